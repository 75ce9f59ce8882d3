/*
 * Stand-in for a Fotoapparat preview frame (io.fotoapparat.preview, served by no registry).
 */
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

class Frame(val size: Resolution, val image: ByteArray)
