/*
 * Fills the home screen once its view exists. The banner shows two drawables and follows the
 * view's lifecycle. The three-column grid sends a tapped item's label to HomeRvbutActivity as the
 * type extra. The video list is read from a bundled JSON asset, and a tapped entry opens the
 * full-screen player with its vid. Both list adapters are created lazily and held by the fragment,
 * and their click listeners go through BaseRvAdapter's listener hook.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.R
import com.evraria.module_main.activity.HomeRvbutActivity
import com.evraria.module_main.adapter.HomeBannerAdapter
import com.evraria.module_main.adapter.HomeRvbutAdapter
import com.evraria.module_main.adapter.HomeVideoAdapter
import com.evraria.module_main.databinding.FragmentMainHomeBinding
import com.evraria.module_main.entity.VideoEntity
import com.evraria.module_video.utils.JumpVideoActivityUtils

/**
 * The home screen: a banner, the course buttons that open each course list, and the hot videos.
 */
class MainHomeFragment : BaseViewModelFragment<FragmentMainHomeBinding, BaseViewModel>() {
    /**
     * Held by the fragment, so they outlive a recreated view and are attached again to the new
     * lists.
     */
    private val homeRvbutAdapter by lazy { HomeRvbutAdapter() }
    private val homeVideoAdapter by lazy { HomeVideoAdapter() }

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): FragmentMainHomeBinding = FragmentMainHomeBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        // Ties the banner to viewLifecycleOwner, whose lifecycle ends with the view rather than
        // with the fragment.
        binding.banner.setAdapter(HomeBannerAdapter(requireContext()))
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setDatas(listOf(R.drawable.home_banner_1, R.drawable.home_banner_2))

        binding.rvbut.adapter = homeRvbutAdapter
        // Three columns, so a fourth item would start a second row.
        binding.rvbut.layoutManager = GridLayoutManager(requireContext(), 3)
        homeRvbutAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<Pair<Int, String>> {
            override fun itemClick(view: View, position: Int, data: Pair<Int, String>) {
                // The label names the course list that HomeRvbutActivity reads.
                startActivity(Intent(requireContext(), HomeRvbutActivity::class.java).putExtra("type", data.second))
            }
        })

        binding.video.adapter = homeVideoAdapter
        binding.video.layoutManager = LinearLayoutManager(requireContext())
        // Read and parsed on the main thread each time the view is built.
        homeVideoAdapter.refreshData(getJson("热门"))
        homeVideoAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<VideoEntity> {
            override fun itemClick(view: View, position: Int, data: VideoEntity) {
                JumpVideoActivityUtils.jumpFullScreenVideo(requireContext(), data.vid)
            }
        })
    }

    /**
     * Reads assets/video/<type>.json, a JSON array of VideoEntity.
     */
    private fun getJson(type: String): List<VideoEntity> {
        // Parsed with a list type rather than a single object, matching the array in the asset.
        val json = ResourceUtils.readAssets2String("video/$type.json")
        return GsonUtils.getGson().fromJson(json, GsonUtils.getListType(VideoEntity::class.java))
    }
}
