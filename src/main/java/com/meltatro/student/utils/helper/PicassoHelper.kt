/*
 * Image loading through Picasso: into an ImageView with a placeholder (also shown on error), with
 * an optional callback once loaded or one on failure, or as a bitmap for code that inspects it.
 * Only the latest bitmap request is held, so cancelRequest stops that one.
 */
package com.meltatro.student.utils.helper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

object PicassoHelper {

    /**
     * Picasso holds targets weakly, so the pending one is kept here until it completes.
     */
    private var target: Target? = null

    fun loadUrl(url: String?, @DrawableRes placeholder: Int, imageView: ImageView, onLoaded: (() -> Unit)? = null) {
        Picasso.get().load(url?.takeIf { it.isNotBlank() })
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView, object : Callback {
                override fun onSuccess() {
                    onLoaded?.invoke()
                }

                override fun onError(e: Exception?) {}
            })
    }

    fun loadUrlWithErrorCallback(url: String, @DrawableRes placeholder: Int, imageView: ImageView, onError: () -> Unit) {
        Picasso.get().load(url)
            .placeholder(placeholder)
            .into(imageView, object : Callback {
                override fun onSuccess() {}

                override fun onError(e: Exception?) {
                    onError()
                }
            })
    }

    fun convertUrlIntoBitmapImg(url: String, onSuccess: (Bitmap?) -> Unit, onError: () -> Unit) {
        val newTarget = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                if (target === this) target = null
                onSuccess(bitmap)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                if (target === this) target = null
                onError()
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        target = newTarget
        Picasso.get().load(url).into(newTarget)
    }

    fun cancelRequest() {
        target?.let { Picasso.get().cancelRequest(it) }
        target = null
    }
}
