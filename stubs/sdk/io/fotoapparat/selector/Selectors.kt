/*
 * Stand-in for Fotoapparat's selectors (io.fotoapparat.selector, served by no registry): functions
 * that pick one of the values a camera offers, or null when it offers none that fits.
 */
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.AntiBandingMode
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

fun <T> firstAvailable(vararg selectors: Iterable<T>.() -> T?): Iterable<T>.() -> T? =
    { selectors.firstNotNullOfOrNull { it(this) } }

private fun <T> single(value: T): Iterable<T>.() -> T? = { firstOrNull { it == value } }

fun back() = single<LensPosition>(LensPosition.Back)
fun front() = single<LensPosition>(LensPosition.Front)

fun off() = single<Flash>(Flash.Off)
fun autoFlash() = single<Flash>(Flash.Auto)
fun autoRedEye() = single<Flash>(Flash.AutoRedEye)
fun torch() = single<Flash>(Flash.Torch)

fun fixed() = single<FocusMode>(FocusMode.Fixed)
fun autoFocus() = single<FocusMode>(FocusMode.Auto)
fun continuousFocusPicture() = single<FocusMode>(FocusMode.ContinuousFocusPicture)

fun auto() = single<AntiBandingMode>(AntiBandingMode.Auto)
fun hz50() = single<AntiBandingMode>(AntiBandingMode.HZ50)
fun hz60() = single<AntiBandingMode>(AntiBandingMode.HZ60)
fun none() = single<AntiBandingMode>(AntiBandingMode.None)

fun highestFps(): Iterable<FpsRange>.() -> FpsRange? = { maxWithOrNull(compareBy<FpsRange>({ it.max }, { it.min })) }

fun highestResolution(): Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.area } }
fun lowestResolution(): Iterable<Resolution>.() -> Resolution? = { minByOrNull { it.area } }

/** The resolutions of about 16:9, then the selector's pick among them. */
fun wideRatio(selector: Iterable<Resolution>.() -> Resolution?) = aspectRatio(16f / 9f, selector)

/** The resolutions of about 4:3, then the selector's pick among them. */
fun standardRatio(selector: Iterable<Resolution>.() -> Resolution?) = aspectRatio(4f / 3f, selector)

private fun aspectRatio(ratio: Float, selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? = {
    filter { abs(maxOf(it.width, it.height).toFloat() / minOf(it.width, it.height) - ratio) <= 0.05f }.selector()
}
