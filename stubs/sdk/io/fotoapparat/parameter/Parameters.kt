/*
 * Stand-in for Fotoapparat's camera parameters (io.fotoapparat.parameter, served by no registry):
 * flash and focus modes, frame-rate ranges, anti-banding modes, resolutions and the preview's
 * scale type.
 */
package io.fotoapparat.parameter

sealed class Flash {
    object Off : Flash()
    object On : Flash()
    object Auto : Flash()
    object AutoRedEye : Flash()
    object Torch : Flash()
}

sealed class FocusMode {
    object Fixed : FocusMode()
    object Auto : FocusMode()
    object ContinuousFocusPicture : FocusMode()
}

sealed class AntiBandingMode {
    object Auto : AntiBandingMode()
    object HZ50 : AntiBandingMode()
    object HZ60 : AntiBandingMode()
    object None : AntiBandingMode()
}

data class FpsRange(val min: Int, val max: Int)

data class Resolution(val width: Int, val height: Int) {
    val area: Int get() = width * height
}

sealed class ScaleType {
    object CenterCrop : ScaleType()
    object CenterInside : ScaleType()
}
