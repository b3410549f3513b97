package com.evraria.module_main.unil

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Pulses a view while a recording is held: after startOffset ms its alpha fades to 0.3 and back,
 * each way taking duration ms, until stopRecordingAnimation.
 */
class RecordingAnimationTool {
    private var view: View? = null

    fun startRecordingAnimation(view: View, startOffset: Long, duration: Long) {
        stopRecordingAnimation()
        this.view = view
        view.startAnimation(AlphaAnimation(1f, 0.3f).apply {
            this.startOffset = startOffset
            this.duration = duration
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    fun stopRecordingAnimation() {
        view?.clearAnimation()
        view = null
    }
}
