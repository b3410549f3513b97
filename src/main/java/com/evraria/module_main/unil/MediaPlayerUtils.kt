package com.evraria.module_main.unil

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer

/**
 * Plays one clip at a time: preparing a new clip releases the one before.
 */
object MediaPlayerUtils {
    private var player: MediaPlayer? = null

    /** Prepares the clip that afd points into, closes afd, and starts playing it if start is set. */
    fun audioPrepare(afd: AssetFileDescriptor, start: Boolean) {
        player?.release()
        player = MediaPlayer().apply {
            afd.use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            prepare()
            if (start) start()
        }
    }
}
