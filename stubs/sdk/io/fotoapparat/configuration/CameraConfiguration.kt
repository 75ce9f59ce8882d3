/*
 * Stand-in for Fotoapparat's configurations (io.fotoapparat.configuration, served by no registry):
 * the whole camera configuration, made of selectors, and the partial one an update carries.
 */
package io.fotoapparat.configuration

import io.fotoapparat.parameter.AntiBandingMode
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame

/**
 * Camera configurations whose selectors all default to the first option on offer, unlike
 * Fotoapparat's defaults, which prefer, for example, the highest resolution.
 */
interface Configuration

data class CameraConfiguration(
    val flashMode: Iterable<Flash>.() -> Flash? = { firstOrNull() },
    val focusMode: Iterable<FocusMode>.() -> FocusMode? = { firstOrNull() },
    val frameProcessor: ((Frame) -> Unit)? = null,
    val previewFpsRange: Iterable<FpsRange>.() -> FpsRange? = { firstOrNull() },
    val antiBandingMode: Iterable<AntiBandingMode>.() -> AntiBandingMode? = { firstOrNull() },
    val previewResolution: Iterable<Resolution>.() -> Resolution? = { firstOrNull() },
    val pictureResolution: Iterable<Resolution>.() -> Resolution? = { firstOrNull() }
) : Configuration

data class UpdateConfiguration(
    val flashMode: (Iterable<Flash>.() -> Flash?)? = null,
    val focusMode: (Iterable<FocusMode>.() -> FocusMode?)? = null
) : Configuration
