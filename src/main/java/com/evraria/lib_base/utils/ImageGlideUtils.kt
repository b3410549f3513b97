package com.evraria.lib_base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageGlideUtils {
    /** Loads an image address or a drawable resource id into view. */
    fun glideLoad(context: Context, image: Any, view: ImageView) {
        Glide.with(context).load(image).into(view)
    }
}
