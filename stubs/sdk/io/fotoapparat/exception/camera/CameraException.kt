/*
 * Stand-in for Fotoapparat's camera errors (io.fotoapparat.exception.camera, served by no registry).
 */
package io.fotoapparat.exception.camera

open class CameraException(message: String) : RuntimeException(message)

class UnavailableSurfaceException : CameraException("No surface is available for the preview")
