/*
 * Looks up a pet breed through PetViewModel and fills a card with the first result. The user can
 * then search by name, load another random breed, or save the card as an image. The observer on
 * getPet() is registered before any getPet(name) call, so every query result, including the first,
 * lands in the same card-filling block.
 */
package com.evraria.module_main.activity

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.ActivityToolsEncyclopediaBinding
import com.evraria.module_main.net.PetViewModel
import com.evraria.module_permission.PermissionGroup
import com.evraria.module_permission.requestPermission
import java.util.Collections

class ToolsEncyclopediaActivity : BaseViewModelActivity<ActivityToolsEncyclopediaBinding, PetViewModel>() {

    /**
     * Thirteen breed names used for random lookups; each shuffle reorders this list in place.
     */
    private val hot = mutableListOf(
        "哈士奇", "泰迪", "法老王猎犬","比熊犬","拉布拉多猎犬","阿拉斯加雪橇犬",
        "狸花猫", "折耳猫", "布偶猫", "德文卷毛猫", "中华田园猫", "暹罗猫", "波斯猫",
    )

    override fun createViewModel(): PetViewModel = PetViewModel(this)

    override fun createViewBinding(): ActivityToolsEncyclopediaBinding {
        return ActivityToolsEncyclopediaBinding.inflate(layoutInflater)
    }

    override fun initView() {
        Collections.shuffle(hot)
        // Only the first entry of the result list is shown. Every field below reads from list[0];
        // an empty list leaves the card as it is.
        model.getPet().observe(this) {
            if (it.result.list.isEmpty()) return@observe
            // Shown as "name / engName(nation)"; the price and life below are joined as
            // "price/life".
            binding.PetName.text = "${it.result.list[0].name} / ${it.result.list[0].engName}(${it.result.list[0].nation})"
            ImageGlideUtils.glideLoad(this,it.result.list[0].coverURL,binding.img)
            binding.PetFeatures.text = it.result.list[0].characters
            binding.easyOfDisease.text = it.result.list[0].easyOfDisease
            binding.PriceLife.text = "${it.result.list[0].price}/${it.result.list[0].life}"
            binding.feature.text = "${it.result.list[0].desc}," + it.result.list[0].feature
            binding.careKnowledge.text = it.result.list[0].careKnowledge + "\n" + it.result.list[0].feedPoints
        }
        // The first lookup uses whichever name the shuffle above put at index 0.
        model.getPet(hot[0])

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The typed text is sent as the query unchanged, but only when the search
                    // action key is pressed.
                    model.getPet(v.text.toString())
                    return false
                }
                return true
            }
        })
        binding.refresh.setOnClickListener {
            Collections.shuffle(hot)
            // Takes index 3 after a fresh shuffle; with thirteen entries, that index always
            // exists.
            model.getPet(hot[3])
        }

        binding.download.setOnClickListener {
            requestPermission(
                PermissionGroup.STORAGE_IMAGE,
                "需要您同意以下权限才能正常使用"
            ) {
                // Runs inside the block given to requestPermission: it renders binding.item to a
                // bitmap, saves it as a PNG, and picks one of two toasts by whether save2Album
                // returned a non-null value.
                val saved = ImageUtils.save2Album(
                    ImageUtils.view2Bitmap(binding.item),
                    Bitmap.CompressFormat.PNG
                )
                toastShort(if (saved != null) "下载成功" else "下载失败")
            }
        }

    }
}
