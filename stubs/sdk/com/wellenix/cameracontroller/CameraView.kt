/*
 * Stand-in for the ID-scan SDK's camera-controller contracts (com.wellenix.cameracontroller; the
 * vendor SDK is served by no registry) that the camera sources of the first commit implement and
 * call: the camera screen's interface and its builder, the frame view's interface, the callback a
 * host registers, templates shown over the preview and the default template keys.
 */
package com.wellenix.cameracontroller

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import com.wellenix.cameracontroller.view.FrameViewState
import io.fotoapparat.hardware.metering.RectF

/**
 * Declares the camera contracts as interfaces: a Builder sets the buttons, facing, photo size and
 * templates before build gives a CameraView, and a host gets camera-ready, frames, stills, clicks
 * and errors through a registered Callback. Template gives a host's own view, detached from any
 * former parent, or else inflates its layout id, and only ID_TEMPLATE has a default layout; any
 * other key throws.
 */
interface CameraView {
    var isCaptureButtonVisible: Boolean
    var isCancelButtonVisible: Boolean
    var isInfoButtonVisible: Boolean
    var isFacingButtonVisible: Boolean
    var isFlashButtonVisible: Boolean
    var isLogoVisible: Boolean
    var isUIElementsVisible: Boolean
    var flashMode: Int
    var focus: Int
    var isFrameFeedEnabled: Boolean
    var currentFacing: Int

    fun setDefaultCameraLogoContentDescription(contentDescription: String)
    fun registerCallback(callback: Callback)
    fun unregisterCallback()
    fun showPopup(view: View?, duration: Long)
    fun showPopup(text: CharSequence, duration: Long)
    fun hidePopup()
    fun showTitle(title: String, subTitle: String)
    fun hideTitle()
    fun showTemplate(templateKey: String, duration: Long)
    fun hideTemplate()
    fun start()
    fun stop()
    fun stillCapture()
    fun focusRect(rectF: RectF)

    interface Builder {
        fun allowTapToFocus(isAllowed: Boolean): Builder
        fun setPhotoSize(photoSize: Int): Builder
        fun setDefaultFacing(cameraFacing: Int): Builder
        fun setPopupLayoutResourceId(popupLayoutResourceId: Int): Builder
        fun setDefaultTemplates(vararg keys: String): Builder
        fun setCustomTemplates(keyTemplateMap: Map<String, View>): Builder
        fun setCancelButtonVisibility(isCancelButtonVisible: Boolean): Builder
        fun setCaptureButtonVisibility(isCaptureButtonVisible: Boolean): Builder
        fun setInfoButtonVisibility(isInfoButtonVisible: Boolean): Builder
        fun setFacingButtonVisibility(isFacingButtonVisible: Boolean): Builder
        fun setFlashButtonVisibility(isFlashButtonVisible: Boolean): Builder
        fun build(): CameraView
    }
}

interface CameraFrameInteraction {
    fun onStateChange(bannerView: View?, frameViewState: FrameViewState)
    fun onSmartCaptureStateChange(active: Boolean)
    fun onHelpStateChange(active: Boolean)
    fun hideHelpScreen()
    fun onHelpScreenStateChange(showFront: Boolean)
    fun showIdAnimation()
    fun isHelpScreenShowing(): Boolean
    fun setHelpManualCaptureSwitchVisibility(visible: Boolean, enabled: Boolean?)
    fun setManualCaptureStateChangeAction(action: (Boolean) -> Unit)
    fun setCameraManualCaptureSwitchVisibility(visible: Boolean, enabled: Boolean?)
}

interface Callback {
    fun onCameraReady()
    fun onFrame(image: ByteArray, width: Int, height: Int)
    fun onStill(bitmap: Bitmap)
    fun onCaptureClicked()
    fun onFocusStarted()
    fun onCancel()
    fun onError(error: Exception)
}

/** A layout shown over the preview: a default one by its layout id, or a host's own view. */
class Template(private val layoutId: Int = 0, private val customTemplate: View? = null) {

    fun getTemplateInflated(inflater: LayoutInflater): View? =
        customTemplate?.also { (it.parent as? android.view.ViewGroup)?.removeView(it) }
            ?: inflater.inflate(layoutId, null)

    companion object {
        fun getDefaultTemplateLayoutId(key: String): Int = when (key) {
            Constants.ID_TEMPLATE -> R.layout.passid_camera_id_template
            else -> throw IllegalArgumentException("No default template $key")
        }
    }
}

object Constants {
    const val ID_TEMPLATE = "id_template"
    val DEFAULT_TEMPLATE_KEYS_LIST = listOf(ID_TEMPLATE)
}
