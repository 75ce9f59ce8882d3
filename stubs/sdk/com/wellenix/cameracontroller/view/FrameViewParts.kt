/*
 * Stand-in for the ID-scan SDK's frame-view parts (com.wellenix.cameracontroller.view; the vendor
 * SDK is served by no registry) that the frame and help views of the first commit use: the frame's
 * and the help animation's states, fading a view in and out, resetting a Lottie animation, and the
 * switch that can be set without notifying its listener.
 */
package com.wellenix.cameracontroller.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.lottie.LottieAnimationView

enum class FrameViewState { DEFAULT, ERROR, SUCCESS }

enum class HelpAnimationState { CONTINUOUS, STOP }

fun fadeIn(view: View) {
    view.animate().alpha(1f).withStartAction { view.visibility = View.VISIBLE }
}

fun fadeOut(view: View) {
    view.animate().alpha(0f)
}

@JvmName("resetAnimationOf")
fun resetAnimation(view: LottieAnimationView) = view.resetAnimation()

fun LottieAnimationView.resetAnimation() {
    cancelAnimation()
    progress = 0f
}

class QuietSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {

    private var listener: CompoundButton.OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.listener = listener
        super.setOnCheckedChangeListener(listener)
    }

    fun setQuietCheck(checked: Boolean) {
        super.setOnCheckedChangeListener(null)
        isChecked = checked
        super.setOnCheckedChangeListener(listener)
    }
}
