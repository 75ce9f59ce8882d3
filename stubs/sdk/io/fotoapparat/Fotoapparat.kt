/*
 * Stand-in for Fotoapparat (io.fotoapparat, served by no registry here), with the members the
 * com.wellenix camera sources call. The camera is a device and is not driven: start reports that
 * no camera is available through the error callback, a picture, the capabilities and the current
 * parameters answer null, and the configuration given is kept as the camera's.
 */
package io.fotoapparat

import android.content.Context
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.Configuration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraRenderer
import io.fotoapparat.view.FocalPointSelector

class Fotoapparat(
    private val context: Context,
    private val view: CameraRenderer,
    private val focusView: FocalPointSelector? = null,
    private var lensPosition: Iterable<LensPosition>.() -> LensPosition? = back(),
    private val scaleType: ScaleType = ScaleType.CenterCrop,
    private var cameraConfiguration: CameraConfiguration = CameraConfiguration(),
    private val cameraErrorCallback: (CameraException) -> Unit = {}
) {

    /** A result that is handed to its callback once available; here it is available at once. */
    class PendingResult<T>(private val value: T) {
        fun whenAvailable(callback: (T) -> Unit) = callback(value)
    }

    class Photo(val encodedImage: ByteArray, val rotationDegrees: Int)

    class PhotoResult(private val photo: Photo?) {
        fun toPendingResult() = PendingResult(photo)
    }

    val capabilities = PendingResult<Any?>(null)
    val currentParameters = PendingResult<Any?>(null)

    fun start() = cameraErrorCallback(CameraException("No camera is driven by this stand-in"))

    fun stop() {}

    fun switchTo(lensPosition: Iterable<LensPosition>.() -> LensPosition?, cameraConfiguration: CameraConfiguration) {
        this.lensPosition = lensPosition
        this.cameraConfiguration = cameraConfiguration
    }

    fun updateConfiguration(configuration: Configuration) {
        if (configuration is CameraConfiguration) cameraConfiguration = configuration
    }

    fun focus() {}

    fun takePicture() = PhotoResult(null)
}
