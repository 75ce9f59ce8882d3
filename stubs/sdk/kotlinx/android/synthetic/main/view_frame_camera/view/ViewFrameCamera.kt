/*
 * Stand-in for the synthetic view accessors of layout view_frame_camera that the Kotlin Android
 * Extensions plugin generated (kotlinx.android.synthetic; the plugin is gone from Kotlin): each
 * looks its view up by id under the view it is read on.
 */
package kotlinx.android.synthetic.main.view_frame_camera.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.airbnb.lottie.LottieAnimationView
import com.wellenix.cameracontroller.R
import com.wellenix.cameracontroller.view.FrameCameraHelpView
import com.wellenix.cameracontroller.view.QuietSwitch
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

/**
 * Each getter here has a non-null type, so reading one whose id is not found under the receiver
 * throws NullPointerException in this stub, unlike the plugin's accessors, whose platform types
 * let the same read give null.
 */
val View.cameraMotionLayout: MotionLayout get() = findViewById(R.id.cameraMotionLayout)
val View.fotoapparatCamera: CameraView get() = findViewById(R.id.fotoapparatCamera)
val View.fotoapparatFocusView: FocusView get() = findViewById(R.id.fotoapparatFocusView)
val View.defaultCameraView: FrameLayout get() = findViewById(R.id.defaultCameraView)
val View.newCameraView: FrameLayout get() = findViewById(R.id.newCameraView)
val View.idCameraView: CameraView get() = findViewById(R.id.idCameraView)
val View.idFocusView: FocusView get() = findViewById(R.id.idFocusView)
val View.idCameraFrame: View get() = findViewById(R.id.idCameraFrame)
val View.lottieIdAnimation: LottieAnimationView get() = findViewById(R.id.lottieIdAnimation)
val View.bannerViewContainer: FrameLayout get() = findViewById(R.id.bannerViewContainer)
val View.instructionText: TextView get() = findViewById(R.id.instructionText)
val View.alertImage: ImageView get() = findViewById(R.id.alertImage)
val View.autoCaptureText: TextView get() = findViewById(R.id.autoCaptureText)
val View.cameraManualCaptureSwitch: QuietSwitch get() = findViewById(R.id.cameraManualCaptureSwitch)
val View.cameraManualCaptureSwitchDescription: TextView get() = findViewById(R.id.cameraManualCaptureSwitchDescription)
val View.lottieHelpAnimation: LottieAnimationView get() = findViewById(R.id.lottieHelpAnimation)
val View.idHelpButtonText: TextView get() = findViewById(R.id.idHelpButtonText)
val View.captureButton: Button get() = findViewById(R.id.captureButton)
val View.idCaptureButton: Button get() = findViewById(R.id.idCaptureButton)
val View.helpView: FrameCameraHelpView get() = findViewById(R.id.helpView)
val View.switchText: TextView get() = findViewById(R.id.switchText)
val View.switchDescriptionText: TextView get() = findViewById(R.id.switchDescriptionText)
val View.helpManualCaptureSwitch: QuietSwitch get() = findViewById(R.id.helpManualCaptureSwitch)
val View.closeButtonText: TextView get() = findViewById(R.id.closeButtonText)
