/*
 * Stand-in for the synthetic view accessors of layout view_liveness that the Kotlin Android
 * Extensions plugin generated (kotlinx.android.synthetic; the plugin is gone from Kotlin): each
 * looks its view up by id under the view it is read on.
 */
package kotlinx.android.synthetic.main.view_liveness.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.motion.widget.MotionLayout
import com.airbnb.lottie.LottieAnimationView
import com.wellenix.mjcs.R
import com.wellenix.mjcs.liveness.view.LivenessFaceOutlineView
import com.wellenix.mjcs.liveness.view.LivenessInstructionsView

val View.livenessMotionLayout: MotionLayout get() = findViewById(R.id.livenessMotionLayout)
val View.livenessFaceOutlineView: LivenessFaceOutlineView get() = findViewById(R.id.livenessFaceOutlineView)
val View.lottieArrowAnimation: LottieAnimationView get() = findViewById(R.id.lottieArrowAnimation)
val View.livenessInstructionsView: LivenessInstructionsView get() = findViewById(R.id.livenessInstructionsView)
val View.livenessErrorInstructionsView: LivenessInstructionsView get() = findViewById(R.id.livenessErrorInstructionsView)
val View.livenessIntroView: View get() = findViewById(R.id.livenessIntroView)
val View.livenessButtonStart: Button get() = findViewById(R.id.livenessButtonStart)
val View.livenessProgressBar: ProgressBar get() = findViewById(R.id.livenessProgressBar)
val View.livenessCancelButton: Button get() = findViewById(R.id.livenessCancelButton)
