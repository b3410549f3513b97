/*
 * Plays a random sound clip when the cat or dog view is released, and shows an animated box while
 * the view is held. The two touch listeners share one RecordingAnimationTool. Each shuffles its
 * own list of asset paths from addStickerImages, so every release picks whichever entry lands
 * first and passes its file descriptor to MediaPlayerUtils.
 */
package com.evraria.module_main.activity

import android.view.MotionEvent
import android.view.View
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityToolsChangeBinding
import com.evraria.module_main.unil.MediaPlayerUtils
import com.evraria.module_main.unil.addStickerImages
import java.util.Collections
import com.evraria.module_main.unil.RecordingAnimationTool

class ToolsChangeActivity : BaseViewModelActivity<ActivityToolsChangeBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityToolsChangeBinding = ActivityToolsChangeBinding.inflate(layoutInflater)

    override fun initView() {
        // A single instance serves both views, so both listeners start and stop the animation
        // through the same object.
        val animationTool = RecordingAnimationTool()
        val dog = addStickerImages(this, "Dag")
        val cat = addStickerImages(this, "Cat")
        binding.cat.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                // Returning true for ACTION_DOWN is what makes Android deliver the following
                // ACTION_UP to this listener; every other action returns false and is left
                // unhandled.
                MotionEvent.ACTION_DOWN -> {
                    animationTool.startRecordingAnimation(binding.changeBox, 100, 200)
                    binding.changeBox.visibility = View.VISIBLE
                    true
                }
                MotionEvent.ACTION_UP -> {
                    animationTool.stopRecordingAnimation()
                    Collections.shuffle(cat)
                    // Shuffling and then taking index 0 picks a random clip; the list is shuffled
                    // in place, so its new order carries over to the next release.
                    val afd = assets.openFd(cat[0])
                    MediaPlayerUtils.audioPrepare(afd, true)
                    binding.changeBox.visibility = View.GONE
                    true
                }
                else -> false
            }
        }

        binding.dog.setOnTouchListener{view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    animationTool.startRecordingAnimation(binding.changeBox, 100, 200)
                    binding.changeBox.visibility = View.VISIBLE
                    true
                }
                MotionEvent.ACTION_UP -> {
                    Collections.shuffle(dog)
                    val afd = assets.openFd(dog[0])
                    MediaPlayerUtils.audioPrepare(afd, true)
                    animationTool.stopRecordingAnimation()
                    binding.changeBox.visibility = View.GONE
                    true
                }
                else -> false
            }
        }


    }

}
