/*
 * Stand-in for Fotoapparat's lens positions (io.fotoapparat.characteristic, served by no registry).
 */
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Back : LensPosition()
    object Front : LensPosition()
}
