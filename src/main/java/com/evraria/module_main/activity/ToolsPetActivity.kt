/*
 * Turns a press on the cat or dog view into a short interaction. While the finger is down, a
 * RecordingAnimationTool animation plays on changeBox. On release the box hides and a DialogX
 * message dialog shows one of ten fixed phrases. Both touch listeners share the one tool and the
 * one phrase list built in initView, so each shuffle carries over to the next press on either
 * view. DialogX.init must run before any dialog is built, which is why it is the first step of
 * initView.
 */
package com.evraria.module_main.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityToolsChangeBinding
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.evraria.module_main.unil.RecordingAnimationTool
import java.util.Collections

class ToolsPetActivity : BaseViewModelActivity<ActivityToolsChangeBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * Inflated from the activity's own layoutInflater; the cat, dog and changeBox views used in
     * initView all come from this binding.
     */
    override fun createViewBinding(): ActivityToolsChangeBinding {
        return ActivityToolsChangeBinding.inflate(layoutInflater)
    }

        /**
         * Lint is silenced because the touch listeners consume events without calling
         * performClick.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun initView() {
            DialogX.init(this)
            val tool = RecordingAnimationTool();
            val text = java.util.ArrayList<String>();
            text.add("饿了")
            text.add("撒娇")
            text.add("没睡醒")
            text.add("想喝水")
            text.add("想出去玩")
            text.add("摸摸头")
            text.add("握手")
            text.add("陪我玩")
            text.add("我想要玩具")
            text.add("我想上厕所")
            // Returning true for ACTION_DOWN claims the gesture, which is what makes the view
            // deliver the later ACTION_UP; any other action returns false and is left unhandled.
            binding.cat.setOnTouchListener { button, motionEvent ->
                when (motionEvent.action){
                    MotionEvent.ACTION_DOWN ->{
                        tool.startRecordingAnimation(binding.changeBox, 100, 200);
                        binding.changeBox.visibility = View.VISIBLE
                        true;
                    }
                    MotionEvent.ACTION_UP ->{
                        // The shared list is shuffled in place and its first entry is shown, so
                        // each release picks one of the ten phrases and can repeat the previous
                        // one.
                        Collections.shuffle(text);
                        tool.stopRecordingAnimation();
                        binding.changeBox.visibility = View.GONE
                        MessageDialog.build().setTitle("主人~,")
                            .setMessage(text[0]).setOkButton(
                                "确定",
                                object : OnDialogButtonClickListener<MessageDialog> {
                                    override fun onClick(
                                        baseDialog: MessageDialog,
                                        v: View
                                    ): Boolean {
                                        // Returning false lets DialogX close the dialog after the
                                        // button tap.
                                        return false
                                    }
                                }).show()
                        true;
                    }
                    else -> false
                }
            }
            binding.dog.setOnTouchListener { button, motionEvent ->
                when (motionEvent.action){
                    MotionEvent.ACTION_DOWN ->{
                        tool.startRecordingAnimation(binding.changeBox, 100, 200);
                        binding.changeBox.visibility = View.VISIBLE
                        true;
                    }
                    MotionEvent.ACTION_UP ->{
                        // Same flow as the cat listener, except the animation stops before the
                        // shuffle; the order does not change which phrase appears.
                        tool.stopRecordingAnimation();
                        Collections.shuffle(text);
                        binding.changeBox.visibility = View.GONE
                        MessageDialog.build().setTitle("主人~,")
                            .setMessage(text[0]).setOkButton(
                                "确定",
                                object : OnDialogButtonClickListener<MessageDialog> {
                                    override fun onClick(
                                        baseDialog: MessageDialog,
                                        v: View
                                    ): Boolean {
                                        return false
                                    }
                                }).show()
                        true;
                    }
                    else -> false
                }
            }
        }
}
