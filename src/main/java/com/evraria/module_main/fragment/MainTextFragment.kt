/*
 * Shows a scrollable list of text articles parsed from JSON files in the app's assets, and
 * switches between three article sets with three buttons. Each button passes an asset name to
 * getJson, hands the parsed list to the adapter and scrolls back to the top. Tapping an item opens
 * TextHtmlActivity, passing the item's title and html as intent extras.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.activity.TextHtmlActivity
import com.evraria.module_main.adapter.MainTextAdapter
import com.evraria.module_main.databinding.FragmentMainTextBinding
import com.evraria.module_main.entity.TextEntity

class MainTextFragment : BaseViewModelFragment<FragmentMainTextBinding, BaseViewModel>() {

    private val mianStrategyAdapter: MainTextAdapter by lazy { MainTextAdapter() }
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): FragmentMainTextBinding =
        FragmentMainTextBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        binding.strategy.adapter = mianStrategyAdapter
        binding.strategy.layoutManager = LinearLayoutManager(requireContext())
        // The first list shown comes from the same asset as the isMeow button, so the screen opens
        // on that set.
        mianStrategyAdapter.refreshData(getJson("猫语"))
        mianStrategyAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<TextEntity> {
            override fun itemClick(view: View, position: Int, data: TextEntity) {
                super.itemClick(view, position, data)
                // The extras use the keys title and html, so whatever reads this intent has to use
                // these same keys.
                val intent = Intent(requireContext(), TextHtmlActivity::class.java)
                intent.apply {
                    putExtra("title", data.title)
                    putExtra("html",data.html)
                }
                startActivity(intent)
            }

            override fun onItemLongClick(view: View?, position: Int, entity: TextEntity?): Boolean {
                return super.onItemLongClick(view, position, entity)
            }
        })
        binding.isCat.setOnClickListener {
            mianStrategyAdapter.refreshData(getJson("养猫"))
            // Scrolling to 0 keeps the new list from showing at the old list's scroll offset.
            binding.strategy.scrollToPosition(0)
        }
        binding.isAttention.setOnClickListener {
            mianStrategyAdapter.refreshData(getJson("养猫注意事项"))
            binding.strategy.scrollToPosition(0)
        }
        binding.isMeow.setOnClickListener {
            mianStrategyAdapter.refreshData(getJson("猫语"))
            binding.strategy.scrollToPosition(0)
        }
    }

    /**
     * Reads assets/text/<type>.json as one string and parses it with Gson as a JSON array of
     * TextEntity. For example, type 猫语 reads text/猫语.json. No exception is caught here, so a read
     * or parse failure is thrown into initView or into the click handler that called this.
     */
    private fun getJson(type: String): List<TextEntity>{
        val str = ResourceUtils.readAssets2String("text/$type.json")
        return GsonUtils.getGson().fromJson(str, GsonUtils.getListType(TextEntity::class.java))
    }

}
