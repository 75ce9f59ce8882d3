/*
 * Shows one password rule as a label with an icon: init inflates the layout and reads the label
 * text and starting state from XML attributes, and setEnabled later flips icon and label color.
 */
package com.meltatro.student.ui.onboarding.password

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltatro.student.R

class PasswordValidationView(context: Context, attrs: AttributeSet?) :
	FrameLayout(context, attrs) {
	private val label: TextView
	private val icon: ImageView
	/**
	 * INVISIBLE rather than GONE keeps the icon's space, so the label does not shift when the
	 * state toggles.
	 */
	override fun setEnabled(enable: Boolean) {
		icon.visibility = if (enable) VISIBLE else INVISIBLE
		if(enable)
			label.setTextColor(ContextCompat.getColor(context, R.color.white))
		else
			label.setTextColor(ContextCompat.getColor(context, R.color.text_white_disabled))
	}

	init {
		val v = inflate(context, R.layout.password_validation_view, this)

		label = v.findViewById(R.id.text_password_validation_view_label)
		icon = v.findViewById(R.id.image_password_validation_view_icon)

		context.theme
			.obtainStyledAttributes(
				attrs,
				R.styleable.PasswordValidationView, 0, 0
			)
			.apply {
				try {
					label.text = getText(R.styleable.PasswordValidationView_label)
					label.setTextColor(
						ContextCompat.getColor(
							context,
							if (getBoolean(R.styleable.PasswordValidationView_enabled, false)) R.color.white else R.color.text_white_disabled
						)
					)
					// The enabled attribute defaults to false, so a row without it starts with its
					// icon hidden.
					label.isEnabled = getBoolean(R.styleable.PasswordValidationView_enabled, false)
					icon.visibility = if (getBoolean(R.styleable.PasswordValidationView_enabled, false)) VISIBLE else INVISIBLE
				} finally {
					// Recycling in finally releases the TypedArray even when reading an attribute
					// throws.
					recycle()
				}
			}
	}
}
