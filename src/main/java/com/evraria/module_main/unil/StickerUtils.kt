package com.evraria.module_main.unil

import android.content.Context

/** The asset paths of the clips in the assets folder named folder. */
fun addStickerImages(context: Context, folder: String): MutableList<String> =
    context.assets.list(folder).orEmpty().map { "$folder/$it" }.toMutableList()
