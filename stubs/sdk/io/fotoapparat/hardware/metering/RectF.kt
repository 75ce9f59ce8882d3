/*
 * Stand-in for the focus area of the Fotoapparat build the camera sources use
 * (io.fotoapparat.hardware.metering, served by no registry).
 */
package io.fotoapparat.hardware.metering

data class RectF(val left: Float, val top: Float, val right: Float, val bottom: Float)
