/*
 * Property delegate for an integer flash setting: after each assignment it rebuilds the camera
 * configuration with the mapped flash mode, pushes it to the camera and swaps the flash button
 * icon.
 */
package com.wellenix.cameracontroller

import androidx.appcompat.widget.AppCompatImageView

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FlashModeObservable(initialValue: Int, private val impl: CameraFragmentImpl) :
    ObservableProperty<Int>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        impl.cameraConfiguration = impl.cameraConfiguration.copy(flashMode = impl.getFlashMode(newValue))
        impl.camera.updateConfiguration(impl.cameraConfiguration)
        // 1 is the flash-on mode
        if (newValue == 1) {
            // view!! throws if the fragment currently has no view.
            impl.view!!.findViewById<AppCompatImageView>(R.id.flashButton).setImageResource(R.drawable.ic_flash_on)
        } else {
            impl.view!!.findViewById<AppCompatImageView>(R.id.flashButton).setImageResource(R.drawable.ic_flash_off)
        }
    }
}
