/*
 * Hosts the camera screen: it inflates the camera layout, turns launch arguments or saved state
 * into visibility flags, rotates its icon buttons with the device, and shows popups, titles and
 * templates over the preview. Settings are written into a Bundle by the nested Builder. They are
 * read back from that same Bundle or from saved state in onCreate and onViewCreated, and
 * onSaveInstanceState writes them out again under the companion's keys. Each visibility property
 * applies its new value to the views as soon as it is set, but only while the fragment is added.
 * The actual camera start and stop are left to the subclass through start() and stop().
 */
package com.wellenix.cameracontroller

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.wellenix.cameracontroller.extensions.updateMargin
import com.wellenix.cameracontroller.view.FrameCameraView

import kotlin.properties.Delegates

abstract class CameraFragment: Fragment(), CameraView {

    /**
     * Created in onCreate and switched on and off in onStart and onStop, so it only reports while
     * the fragment is started.
     */
    private lateinit var orientationListener: OrientationEventListener
    private lateinit var rootView: View

    /**
     * The FrameCameraView found inside mainCameraLayout in onCreateView; only this class can
     * assign it, and reading it before the view exists throws.
     */
    lateinit var cameraFrameInteraction: CameraFrameInteraction
        private set

    @Suppress("ProtectedInFinal")
    protected var defaultFacing: Int = 0

    @Suppress("ProtectedInFinal")
    protected var photoSize: Int = 0

    /**
     * Lets onViewCreated apply the Builder arguments once; later view rebuilds with no saved state
     * reuse the current property values instead.
     */
    private var isFirstRun = true

    /**
     * Every visibility property follows the same pattern: the observer fires on each assignment,
     * even to the same value, and pushes the value to the matching views. Before the fragment is
     * added only the field changes, and onViewCreated applies it later.
     */
    override var isCaptureButtonVisible: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (isAdded) checkViewVisibility(newValue, requireView().findViewById(R.id.captureButton), requireView().findViewById(R.id.idCaptureButton))
    }

    override var isCancelButtonVisible: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (isAdded) checkViewVisibility(newValue, requireView().findViewById(R.id.cancelButton))
    }

    override var isInfoButtonVisible: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (isAdded) checkViewVisibility(newValue, requireView().findViewById(R.id.infoButton))
    }

    override var isFacingButtonVisible: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (isAdded) checkViewVisibility(newValue, requireView().findViewById(R.id.facingButton))
    }

    override var isFlashButtonVisible: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (isAdded) checkViewVisibility(newValue, requireView().findViewById(R.id.flashButton))
    }

    override var isLogoVisible: Boolean by Delegates.observable(true) { _, _, newValue ->
        if (isAdded) {
            checkViewVisibility(newValue, requireView().findViewById(R.id.defaultCameraLogoImageView), requireView().findViewById(R.id.idLogoImageView))
        }
    }

    /**
     * Sets all five buttons at once, overriding the single-button flags on screen without changing
     * their stored values; this flag is not saved or restored.
     */
    override var isUIElementsVisible: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (isAdded) {
            checkViewVisibility(newValue,
                requireView().findViewById(R.id.captureButton),
                requireView().findViewById(R.id.cancelButton),
                requireView().findViewById(R.id.infoButton),
                requireView().findViewById(R.id.flashButton),
                requireView().findViewById(R.id.facingButton))
        }
    }

    @Suppress("ProtectedInFinal")
    protected var isTapToFocusAllowed: Boolean = true
    /**
     * A value of -1 means no timed hide; hideView with a duration returns early on it.
     */
    protected var templateDuration: Long = -1L
    protected var popupDuration: Long = -1L
    protected val templates: MutableMap<String, Template> = mutableMapOf()

    @Suppress("ProtectedInFinal")
    protected var currentOrientation = -1.0f

    @Suppress("ProtectedInFinal", "PropertyName")
    protected var lastTemplateKey: String? = null

    protected var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority over arguments; with neither, the field defaults stay: size
        // 0, facing 0, tap to focus allowed.
        savedInstanceState?.let {
            photoSize = it.getInt(IMAGE_SIZE_PARAM, 0)
            defaultFacing = it.getInt(CAMERA_FACING_PARAM, 0)
            isTapToFocusAllowed = it.getBoolean(TAP_TO_FOCUS_PARAM, true)
        } ?: run {
            arguments?.let {
                photoSize = it.getInt(IMAGE_SIZE_PARAM, 0)
                defaultFacing = it.getInt(DEFAULT_CAMERA_FACING_PARAM, 0)
                isTapToFocusAllowed = it.getBoolean(TAP_TO_FOCUS_PARAM, true)
            }
        }

        // Snaps the sensor angle to 0/90/180/270 degrees and reports each change once
        orientationListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                // Readings of 0–19 and 340–359 count as upright and, through the else branch,
                // reset to 0 only when the current value is not already 0. Once at 0, readings go
                // through the bucket checks, which have no 0 case, so upright is reported only
                // once. Example: 95 while at 0 gives 270; then 10 gives 0. Readings such as 50 or
                // 130 fall between buckets and change nothing.
                if (orientation in 20..339 || currentOrientation == 0.0f) {
                    when {
                        orientation in 70..110 && currentOrientation != 270f -> {
                            currentOrientation = 270f
                            onDeviceRotate(currentOrientation)
                        }
                        orientation in 160..200 && currentOrientation != 180f -> {
                            currentOrientation = 180f
                            onDeviceRotate(currentOrientation)
                        }
                        orientation in 250..290 && currentOrientation != 90f -> {
                            currentOrientation = 90f
                            onDeviceRotate(currentOrientation)
                        }
                    }
                } else {
                    currentOrientation = 0.0f
                    onDeviceRotate(currentOrientation)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_camera, container, false)

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Insets are applied only on API 28 and later; older devices keep the margins set in
            // the layout.
            rootView.findViewById<ConstraintLayout>(R.id.mainCameraLayout)
                .setOnApplyWindowInsetsListener { _, insets ->
                    insets.displayCutout?.let {
                        requireView().findViewById<AppCompatImageView>(R.id.defaultCameraLogoImageView)
                            ?.updateMargin(top = it.safeInsetTop)
                    }
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val systemGestureInsets = insets.systemGestureInsets
                        // Gesture insets above 60 pixels are dropped to 0, so a 48-pixel bottom
                        // inset lifts the buttons by 48, while 120 leaves them at the layout
                        // margin.
                        val newBottomInset = if (systemGestureInsets.bottom > 60) 0 else systemGestureInsets.bottom
                        requireView().findViewById<AppCompatImageView>(R.id.cancelButton)
                            ?.updateMargin(bottom = newBottomInset)
                        requireView().findViewById<AppCompatImageView>(R.id.infoButton)
                            ?.updateMargin(bottom = newBottomInset)
                        requireView().findViewById<Button>(R.id.captureButton)
                            ?.updateMargin(bottom = newBottomInset)
                        requireView().findViewById<io.fotoapparat.view.CameraView>(R.id.idCameraView)
                            ?.updateMargin(top = systemGestureInsets.top)
                    }
                    // The insets are returned unchanged, so child views still receive them.
                    insets
                }
        }

        cameraFrameInteraction = rootView.findViewById<ConstraintLayout>(R.id.mainCameraLayout)
            .findViewById<FrameCameraView>(R.id.frameCameraView)

        return rootView
    }

    override fun onStart() {
        super.onStart()
        orientationListener.enable()

        // Posting to the main looper runs start() after onStart has returned, not inside the
        // lifecycle callback.
        Handler(Looper.getMainLooper()).post {
            start()
        }
    }

    override fun onStop() {
        super.onStop()
        orientationListener.disable()
        // The listener is disabled before stop(), so no rotation is applied while the camera is
        // stopping.
        stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are applied only on the first run when there is no saved state
        val stateBundle = savedInstanceState ?: if (isFirstRun) {
            isFirstRun = false
            arguments
        } else {
            null
        }

        // Setting the properties here runs their observers, which update the views; each key falls
        // back to the current value when it is absent.
        if (stateBundle != null) {
            isCancelButtonVisible = stateBundle.getBoolean(CANCEL_BUTTON_VISIBILITY_PARAM, isCancelButtonVisible)
            isCaptureButtonVisible = stateBundle.getBoolean(CAPTURE_BUTTON_VISIBILITY_PARAM, isCaptureButtonVisible)
            isInfoButtonVisible = stateBundle.getBoolean(INFO_BUTTON_VISIBILITY_PARAM, isInfoButtonVisible)
            isFlashButtonVisible = stateBundle.getBoolean(FLASH_BUTTON_VISIBILITY_PARAM, isFlashButtonVisible)
            isLogoVisible = stateBundle.getBoolean(LOGO_VISIBILITY_PARAM, isLogoVisible)
            isFacingButtonVisible = stateBundle.getBoolean(FACING_BUTTON_VISIBILITY_PARAM, isFacingButtonVisible)
        } else {
            // With no bundle, the current property values are applied to the freshly inflated
            // views, which otherwise keep their layout defaults.
            checkViewVisibility(isCaptureButtonVisible, requireView().findViewById(R.id.captureButton), requireView().findViewById(R.id.idCaptureButton))
            checkViewVisibility(isCancelButtonVisible, requireView().findViewById(R.id.cancelButton))
            checkViewVisibility(isInfoButtonVisible, requireView().findViewById(R.id.infoButton))
            checkViewVisibility(isFlashButtonVisible, requireView().findViewById(R.id.flashButton))
            checkViewVisibility(isLogoVisible, requireView().findViewById(R.id.defaultCameraLogoImageView),
                requireView().findViewById(R.id.idLogoImageView))
            checkViewVisibility(isFacingButtonVisible, requireView().findViewById(R.id.facingButton))
        }

        requireView().findViewById<FrameLayout>(R.id.popupContainerView).setOnClickListener {
            hidePopup()
        }

        requireView().findViewById<AppCompatImageView>(R.id.cancelButton).setOnClickListener {
            callback?.onCancel()
        }

        // The info popup stays open only while the finger is down or moving; any other action,
        // such as release or cancel, hides it. Returning true consumes the events, so no click is
        // delivered.
        requireView().findViewById<AppCompatImageView>(R.id.infoButton).setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    requireView().findViewById<AppCompatImageView>(R.id.infoButton).isPressed = true
                    showView(requireView().findViewById(R.id.popupContainerView))
                }
                else -> {
                    requireView().findViewById<AppCompatImageView>(R.id.infoButton).isPressed = false
                    hidePopup()
                }
            }
            true
        }

        initIDLogoDescriptionUpdate()
    }

    override fun setDefaultCameraLogoContentDescription(contentDescription: String) {
        requireView().findViewById<AppCompatImageView>(R.id.defaultCameraLogoImageView).contentDescription = contentDescription
    }

    /**
     * The logo description starts in the active state and then follows each auto-capture change
     * reported by the FrameCameraView.
     */
    private fun initIDLogoDescriptionUpdate() {
        requireView().findViewById<AppCompatImageView>(R.id.idLogoImageView).contentDescription =
            "${getString(R.string.MJCS_document_scanning_logo_description)}: ${getString(R.string.MJCS_auto_capture_active)}"

        rootView.findViewById<ConstraintLayout>(R.id.mainCameraLayout)
            .findViewById<FrameCameraView>(R.id.frameCameraView).onAutoCaptureStateChanged = { isAutoCaptureEnabled ->
                requireView().findViewById<AppCompatImageView>(R.id.idLogoImageView).contentDescription =
                    getLogoDescriptionByAutoCaptureState(isAutoCaptureEnabled)
            }
    }

    /**
     * The result is the scanning-logo label, a colon, then the active or inactive text.
     */
    private fun getLogoDescriptionByAutoCaptureState(isAutoCaptureEnabled: Boolean): String {
        val stateDescription = if (isAutoCaptureEnabled)
            getString(R.string.MJCS_auto_capture_active)
        else
            getString(R.string.MJCS_auto_capture_inactive)

        return "${getString(R.string.MJCS_document_scanning_logo_description)}: $stateDescription"
    }

    override fun onResume() {
        super.onResume()
        // Shows the last template again only if the container is empty, so a template still
        // present is not inflated twice.
        if (requireView().findViewById<FrameLayout>(R.id.templateContainerView).childCount < 1) {
            lastTemplateKey?.let {
                showTemplate(it, templateDuration)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(TAP_TO_FOCUS_PARAM, isTapToFocusAllowed)
        outState.putBoolean(INFO_BUTTON_VISIBILITY_PARAM, isInfoButtonVisible)
        outState.putBoolean(CANCEL_BUTTON_VISIBILITY_PARAM, isCancelButtonVisible)
        outState.putBoolean(CAPTURE_BUTTON_VISIBILITY_PARAM, isCaptureButtonVisible)
        outState.putBoolean(FLASH_BUTTON_VISIBILITY_PARAM, isFlashButtonVisible)
        outState.putBoolean(LOGO_VISIBILITY_PARAM, isLogoVisible)
        outState.putBoolean(FACING_BUTTON_VISIBILITY_PARAM, isFacingButtonVisible)

        outState.putInt(IMAGE_SIZE_PARAM, photoSize)
        // Facing is stored under CAMERA_FACING_PARAM from getCurrentFacing(), not from the
        // defaultFacing field.
        outState.putInt(CAMERA_FACING_PARAM, currentFacing)
    }

    /**
     * Only one callback is held; registering again replaces the previous one.
     */
    override fun registerCallback(callback: Callback) {
        this.callback = callback
    }

    override fun unregisterCallback() {
        callback = null
    }

    /**
     * A null view leaves the current popup untouched. Otherwise the container is hidden, its
     * content is replaced, it is shown again, and a delayed hide is scheduled unless the duration
     * is -1.
     */
    override fun showPopup(view: View?, duration: Long) {
        if (view == null) {
            return
        }

        hideView(requireView().findViewById(R.id.popupContainerView))

        requireView().findViewById<FrameLayout>(R.id.popupContainerView).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.popupContainerView).addView(view)

        showView(requireView().findViewById(R.id.popupContainerView))
        hideView(requireView().findViewById(R.id.popupContainerView), duration)

        popupDuration = duration
    }

    override fun showPopup(text: CharSequence, duration: Long) {
        requireView().findViewById<TextView>(R.id.popupText).text = text
        // The same text goes plainly into popupText and, with its HTML markup interpreted, into
        // instructionText; both views share the same timed hide.
        requireView().findViewById<TextView>(R.id.instructionText).text = Html.fromHtml("$text")

        showView(requireView().findViewById<TextView>(R.id.instructionText))
        hideView(requireView().findViewById<TextView>(R.id.instructionText), duration)

        showView(requireView().findViewById(R.id.popupContainerView))
        hideView(requireView().findViewById(R.id.popupContainerView), duration)

        popupDuration = duration

        // Popup and title are kept apart: a text popup hides the title, and showTitle hides the
        // popup.
        hideTitle()
    }

    override fun hidePopup() {
        hideView(requireView().findViewById(R.id.popupContainerView))
    }

    override fun showTitle(title: String, subTitle: String) {
        requireView().findViewById<TextView>(R.id.cameraViewTitle).text = title
        requireView().findViewById<TextView>(R.id.cameraViewSubtitle).text = subTitle

        showView(requireView().findViewById<LinearLayout>(R.id.cameraViewTextGroup))
        hidePopup()
    }

    override fun hideTitle() {
        hideView(requireView().findViewById<LinearLayout>(R.id.cameraViewTextGroup))
    }

    /**
     * The container is hidden and refilled with a fresh inflation of the template for the key,
     * then shown again. The duration is only stored for onResume and does not hide the template.
     */
    override fun showTemplate(templateKey: String, duration: Long) {
        hideView(rootView.findViewById<View>(R.id.defaultCameraView).findViewById(R.id.templateContainerView))

        lastTemplateKey = templateKey
        templateDuration = duration

        rootView.findViewById<View>(R.id.defaultCameraView).findViewById<FrameLayout>(R.id.templateContainerView)?.removeAllViews()
        rootView.findViewById<View>(R.id.defaultCameraView).findViewById<FrameLayout>(R.id.templateContainerView)?.addView(templates[templateKey]?.getTemplateInflated(layoutInflater))
        showView(rootView.findViewById<View>(R.id.defaultCameraView).findViewById(R.id.templateContainerView))
    }

    override fun hideTemplate() {
        hideView(requireView().findViewById(R.id.templateContainerView))
    }

    internal fun onDeviceRotate(rotation: Float) {
        // Only 0 and 90 degrees rotate the buttons; 180 and 270 are only logged.
        when (rotation) {
            0f -> rotateViews(0f)
            90f -> rotateViews(90f)
            else -> Log.d(TAG, rotation.toString())
        }
    }

    /**
     * The animation starts from each view's current rotation, so quick turns blend together; the
     * capture button and the logos are not rotated.
     */
    private fun rotateViews(degree: Float) {
        requireView().findViewById<AppCompatImageView>(R.id.infoButton).animate().rotation(degree)
        requireView().findViewById<AppCompatImageView>(R.id.cancelButton).animate().rotation(degree)
        requireView().findViewById<AppCompatImageView>(R.id.flashButton).animate().rotation(degree)
        requireView().findViewById<AppCompatImageView>(R.id.facingButton).animate().rotation(degree)
    }

    //region UI stuff

    internal fun checkViewVisibility(visibility: Boolean, vararg view: View?) {
        // Null entries are skipped, so views missing from the layout, such as idCaptureButton, are
        // ignored.
        view.forEach {
            if (it != null) {
                if (visibility) {
                    showView(it)
                } else {
                    hideView(it)
                }
            }
        }
    }

    private fun hideView(view: View?, duration: Long) {
        if (duration == -1L) {
            return
        }

        // Schedules a GONE after the given number of milliseconds, so a popup shown again before
        // then can still be hidden by the earlier timer.
        Handler().postDelayed({ hideView(view) }, duration)
    }

    private fun showView(view: View?) {
        view?.visibility = View.VISIBLE
    }

    private fun hideView(view: View?) {
        view?.visibility = View.GONE
    }

    //endregion
    class Builder private constructor(private val bundle: Bundle) : CameraView.Builder {
        constructor(): this(Bundle())

        private val templates: MutableMap<String, Template> = mutableMapOf()

        override fun allowTapToFocus(isAllowed: Boolean) = apply {
            bundle.putBoolean(TAP_TO_FOCUS_PARAM, isAllowed)
        }

        override fun setPhotoSize(photoSize: Int) = apply {
            bundle.putInt(IMAGE_SIZE_PARAM, photoSize)
        }

        override fun setDefaultFacing(cameraFacing: Int) = apply {
            bundle.putInt(DEFAULT_CAMERA_FACING_PARAM, cameraFacing)
        }

        override fun setPopupLayoutResourceId(popupLayoutResourceId: Int) = apply {
            bundle.putInt(POPUP_LAYOUT_RESOURCE_ID_PARAM, popupLayoutResourceId)
        }

        override fun setDefaultTemplates(vararg keys: String) = apply {
            // The intersection is a set, so empty input, any non-default key or a repeated key
            // makes the sizes differ and throws. Example: ("a", "a") with a default key "a" gives
            // a set of size 1 against 2 keys.
            keys.intersect(Constants.DEFAULT_TEMPLATE_KEYS_LIST).takeIf {
                it.isNotEmpty() && it.size == keys.size
            } ?: throw IllegalArgumentException("All values used in templateKeys should be from DefaultTemplateKeys")

            keys.forEach {
                templates[it] = Template(Template.getDefaultTemplateLayoutId(it))
            }
        }

        override fun setCustomTemplates(keyTemplateMap: Map<String, View>) = apply {
            // Custom keys must not overlap the default ones; the error lists every clashing key.
            // An empty map is accepted and adds nothing.
            val intersect = keyTemplateMap.keys.intersect(Constants.DEFAULT_TEMPLATE_KEYS_LIST)

            intersect.takeIf(Collection<*>::isNotEmpty)?.let {
                throw IllegalArgumentException("Map keys contains similar to DefaultTemplateKeys keys, which is: $it")
            }

            // A key set in an earlier call is overwritten by a later one.
            keyTemplateMap.forEach { entry ->
                templates[entry.key] = Template(customTemplate = entry.value)
            }
        }

        override fun setCancelButtonVisibility(isCancelButtonVisible: Boolean) = apply {
            bundle.putBoolean(CANCEL_BUTTON_VISIBILITY_PARAM, isCancelButtonVisible)
        }

        override fun setCaptureButtonVisibility(isCaptureButtonVisible: Boolean) = apply {
            bundle.putBoolean(CAPTURE_BUTTON_VISIBILITY_PARAM, isCaptureButtonVisible)
        }

        override fun setInfoButtonVisibility(isInfoButtonVisible: Boolean) = apply {
            bundle.putBoolean(INFO_BUTTON_VISIBILITY_PARAM, isInfoButtonVisible)
        }

        override fun setFacingButtonVisibility(isFacingButtonVisible: Boolean) = apply {
            bundle.putBoolean(FACING_BUTTON_VISIBILITY_PARAM, isFacingButtonVisible)
        }

        override fun setFlashButtonVisibility(isFlashButtonVisible: Boolean) = apply {
            bundle.putBoolean(FLASH_BUTTON_VISIBILITY_PARAM, isFlashButtonVisible)
        }

        override fun build(): CameraFragment {
            // Returns the concrete subclass with the Bundle as its arguments, which onCreate and
            // onViewCreated read.
            return CameraFragmentImpl().apply {
                arguments = bundle
                templates.putAll(this@Builder.templates)
            }
        }
    }

    companion object {
        private const val TAG = "CameraFragment"

        /**
         * These keys are shared by the Builder, the argument and saved-state reads, and
         * onSaveInstanceState.
         */
        const val IMAGE_SIZE_PARAM = "image_size"
        const val DEFAULT_CAMERA_FACING_PARAM = "default_camera_facing"
        const val CAMERA_FACING_PARAM = "camera_facing"
        const val POPUP_LAYOUT_RESOURCE_ID_PARAM = "popup_layout_resource_id"
        const val TAP_TO_FOCUS_PARAM = "tap_to_focus"

        const val CANCEL_BUTTON_VISIBILITY_PARAM = "cancel_button_visibility"
        const val CAPTURE_BUTTON_VISIBILITY_PARAM = "capture_button_visibility"
        const val INFO_BUTTON_VISIBILITY_PARAM = "info_button_visibility"
        const val FACING_BUTTON_VISIBILITY_PARAM = "facing_button_visibility"
        const val FLASH_BUTTON_VISIBILITY_PARAM = "flash_button_visibility"
        const val LOGO_VISIBILITY_PARAM = "logo_visibility"
    }
}
