package com.evraria.module_video.utils

import android.content.Context
import android.content.Intent
import com.evraria.module_video.activity.FullScreenVideoActivity

object JumpVideoActivityUtils {
    /** Opens the full-screen player for the video at address vid. */
    fun jumpFullScreenVideo(context: Context, vid: String) {
        context.startActivity(Intent(context, FullScreenVideoActivity::class.java).putExtra(FullScreenVideoActivity.VID, vid))
    }
}
