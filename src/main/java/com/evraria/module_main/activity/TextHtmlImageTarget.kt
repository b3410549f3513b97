/*
 * Adapts a Glide bitmap target to HtmlText's image callback: a loaded bitmap goes to
 * onLoadComplete, and a failure goes to onLoadFailed after Glide's default handling. The
 * transition is ignored.
 */
package com.evraria.module_main.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import me.wcy.htmltext.HtmlImageLoader

class TextHtmlImageTarget(private val callback: HtmlImageLoader.Callback):SimpleTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        callback.onLoadFailed()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.onLoadComplete(resource)
    }

}
