/*
 * Lists four tools in a vertical RecyclerView and opens the matching activity when one is tapped.
 * initView builds the entries in a fixed order, binds them through MainToolAdapter and registers a
 * click listener. That listener's when block picks the activity from the tapped position alone, so
 * the list order and the branches must stay in step.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.R
import com.evraria.module_main.activity.ToolsChangeActivity
import com.evraria.module_main.activity.ToolsEncyclopediaActivity
import com.evraria.module_main.activity.ToolsImageRecognitionActivity
import com.evraria.module_main.activity.ToolsPetActivity
import com.evraria.module_main.adapter.MainToolAdapter
import com.evraria.module_main.databinding.FragmentMainToolsBinding
import com.evraria.module_main.entity.tool

class MainToolsFragment : BaseViewModelFragment<FragmentMainToolsBinding, BaseViewModel>() {

    private val mainToolAdapter: MainToolAdapter by lazy { MainToolAdapter() }
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): FragmentMainToolsBinding = FragmentMainToolsBinding.inflate(layoutInflater)
    override fun initView(view: View) {
        // Order matters: the click handler maps positions 0 to 3 to activities by index, so
        // reordering or inserting here must be mirrored there.
        val list = ArrayList<tool>()
        // Each entry passes an icon drawable, then a longer description, then a short label, in
        // the same argument order in all four calls.
        list.add(tool(R.drawable.icon_tools_encyclopedia,"包含猫咪、犬类、爬行动物、小动物、水族类等宠物的生活习性、喂养方法、价格、祖籍、体态特点和图片等信息。","宠物大全"))
        // Entries at positions 1 to 3 share the same icon drawable; only position 0 has its own
        // icon.
        list.add(tool(R.drawable.icon_home_sel,"可以将我们的声音转为动物可以识别的声音","人音翻译"))
        list.add(tool(R.drawable.icon_home_sel,"将动物大致翻译出来","动物翻译"))
        list.add(tool(R.drawable.icon_home_sel,"拍一张照片，识别宠物的品种","宠物识别"))

        binding.tool.adapter = mainToolAdapter
        binding.tool.layoutManager = LinearLayoutManager(requireContext())
        mainToolAdapter.refreshData(list)
        mainToolAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<tool> {
            // The data argument is not read, so only position decides what opens. For example,
            // position 3 opens ToolsImageRecognitionActivity whatever that entry holds.
            override fun itemClick(view: View, position: Int, data: tool) {
                super.itemClick(view, position, data)
                // Positions outside 0..3 do nothing, so a fifth entry needs its own branch.
                when(position){
                    0 ->{
                        startActivity(Intent(requireContext(), ToolsEncyclopediaActivity::class.java))
                    }
                    1 ->{
                        startActivity(Intent(requireContext(), ToolsChangeActivity::class.java))
                    }
                    2 ->{
                        startActivity(Intent(requireContext(), ToolsPetActivity::class.java))
                    }
                    3 ->{
                        startActivity(Intent(requireContext(), ToolsImageRecognitionActivity::class.java))
                    }
                }
            }

            // A long press does nothing specific to a tool here; the result is whatever the
            // interface's default returns.
            override fun onItemLongClick(view: View?, position: Int, item: tool?): Boolean {
                return super.onItemLongClick(view, position, item)
            }
        })
    }


}
