/*
 * Shows a list of video entries loaded from a bundled JSON asset chosen by the "type" intent
 * extra, and opens a full-screen player for the tapped entry. initView uses the same type string
 * as the screen title and as the asset file name. It fills HomeCourseAdapter once from getJson,
 * then registers a click listener that hands the entry's vid to JumpVideoActivityUtils.
 */
package com.evraria.module_main.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.adapter.HomeCourseAdapter
import com.evraria.module_main.databinding.ActivityHomeRvbutBinding
import com.evraria.module_main.entity.VideoEntity
import com.evraria.module_video.utils.JumpVideoActivityUtils

class HomeRvbutActivity : BaseViewModelActivity<ActivityHomeRvbutBinding, BaseViewModel>() {
    private val homeCourseAdapter by lazy { HomeCourseAdapter() }
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityHomeRvbutBinding = ActivityHomeRvbutBinding.inflate(layoutInflater)

    override fun initView() {
        val type = intent.getStringExtra("type") ?: ""
        binding.course.adapter = homeCourseAdapter
        binding.course.layoutManager = LinearLayoutManager(this)
        binding.titlebar.setTitle(type)
        // The list is read and parsed synchronously on this call; for type "cat", getJson reads
        // the asset video/cat.json.
        homeCourseAdapter.refreshData(getJson(type))

        homeCourseAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<VideoEntity> {
            override fun itemClick(view: View, position: Int, data: VideoEntity) {
                super.itemClick(view, position, data)
                JumpVideoActivityUtils.jumpFullScreenVideo(this@HomeRvbutActivity, data.vid)
            }
        })
    }


    /**
     * 读取Json文件
     */
    private fun getJson(type: String): MutableList<VideoEntity> {

        // The path is built straight from type, so the extra must match a file name under video/
        // exactly.
        val json = ResourceUtils.readAssets2String("video/$type.json")
        // Gson parses a JSON array of VideoEntity.
        return GsonUtils.getGson().fromJson(json, GsonUtils.getListType(VideoEntity::class.java))

    }


}
