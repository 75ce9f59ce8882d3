/*
 * Shows one of two text panels, normal or error, over a shared animated avatar, inflated from a
 * layout into this LinearLayout at construction. Assigning instructions or error stores the new
 * value and switches the view to that panel, hiding the other. Each setter compares old and new
 * animation first, so the GIF is only reloaded when that resource changes. Fields left at -1 keep
 * whatever text or image was shown before.
 */
package com.wellenix.mjcs.liveness.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.wellenix.mjcs.R
import pl.droidsonroids.gif.GifImageView

class LivenessInstructionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var instructions: Instructions = Instructions()
        set(value) {
            // Compared before assignment because afterwards field already holds value; e.g. two
            // Instructions differing only in title keep the running GIF instead of restarting it.
            val animationChanged = field.drawableRes != value.drawableRes
            field = value
            setInstructions(animationChanged)
        }

    var error: Instructions = Instructions()
        set(value) {
            val animationChanged = field.drawableRes != value.drawableRes
            field = value
            setErrorInstructions(animationChanged)
        }

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_liveness_instructions, this)
    }

    fun setInstructionsVisibility(visibility: Int) {
        findViewById<TextView>(R.id.livenessInstructionsActionTitle).visibility = visibility
        findViewById<TextView>(R.id.livenessInstructionsActionDescription).visibility = visibility
        // Both visibility methods write this shared background, so the one called last decides it:
        // hiding this panel here gives white, showing it gives transparent.
        findViewById<LinearLayout>(R.id.livenessInstructionsParent).setBackgroundColor(if (visibility == View.VISIBLE) Color.TRANSPARENT else Color.WHITE)
    }

    fun setErrorVisibility(visibility: Int) {
        findViewById<TextView>(R.id.livenessErrorInstructionsActionRetry).visibility = visibility
        findViewById<TextView>(R.id.livenessErrorInstructionsActionTitle).visibility = visibility
        findViewById<TextView>(R.id.livenessErrorInstructionsActionDescription).visibility = visibility
        findViewById<LinearLayout>(R.id.livenessInstructionsParent).setBackgroundColor(if (visibility == View.VISIBLE) Color.WHITE else Color.TRANSPARENT)
    }

    private fun setInstructions(changeGif: Boolean) {
        instructions.run {
            // -1 is the Instructions default, so no resource is passed to setImageResource and the
            // previous GIF stays.
            if (changeGif && drawableRes != -1) {
                findViewById<GifImageView>(R.id.livenessInstructionsAvatarImage).setImageResource(drawableRes)
            }
            if (title != -1) findViewById<TextView>(R.id.livenessInstructionsActionTitle).setText(title)
            if (message != -1) findViewById<TextView>(R.id.livenessInstructionsActionDescription).setText(message)
            setInstructionsVisibility(View.VISIBLE)
            // Called after setInstructionsVisibility, so its GONE branch sets the final background
            // to transparent.
            setErrorVisibility(View.GONE)
        }
    }

    private fun setErrorInstructions(changeGif: Boolean) {
        error.run {
            if (changeGif && drawableRes != -1) {
                findViewById<GifImageView>(R.id.livenessInstructionsAvatarImage).setImageResource(drawableRes)
            }
            if (title != -1) findViewById<TextView>(R.id.livenessErrorInstructionsActionTitle).setText(title)
            if (message != -1) findViewById<TextView>(R.id.livenessErrorInstructionsActionDescription).setText(message)
            // Unlike the id fields this is always written, so the default empty string clears any
            // earlier retry text.
            findViewById<TextView>(R.id.livenessErrorInstructionsActionRetry).text = goal
            setInstructionsVisibility(View.GONE)
            setErrorVisibility(View.VISIBLE)
        }
    }

    /**
     * goal, the retry text, is read only by the error panel; the normal panel ignores it.
     */
    data class Instructions(
        val drawableRes: Int = -1,
        val title: Int = -1,
        val message: Int = -1,
        val goal: String = ""
    )
}
