/*
 * Holds an uploaded image's name and a flag telling whether the upload succeeded.
 */
package com.meltatro.student.network.models

data class ImageUpload(val imageName: String,
                       val isSuccess: Boolean)
