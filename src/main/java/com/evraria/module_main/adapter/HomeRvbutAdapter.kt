/*
 * Shows three fixed entry buttons, each a drawable icon paired with a label, and forwards taps to
 * the item click listener. The items come from the list given to the BaseRvAdapter constructor, so
 * positions 0 to 2 follow the order of the pairs written there.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.R
import com.evraria.module_main.databinding.AdapterHomeRvbutBinding

class HomeRvbutAdapter : BaseRvAdapter<Pair<Int, String>,
        AdapterHomeRvbutBinding>(mutableListOf(Pair(R.drawable.icon_home_first, "新手"),
    Pair(R.drawable.icon_home_second, "猫粮"),
    Pair(R.drawable.icon_home_third, "注意事项"),
)) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterHomeRvbutBinding {
        return AdapterHomeRvbutBinding.inflate(from,parent,false)
    }

    override fun bindView(
        binding: AdapterHomeRvbutBinding,
        entity: Pair<Int, String>,
        position: Int
    ) {
        binding.icon.setImageResource(entity.first)
        binding.text.text = entity.second
        binding.root.setOnFastClickListener {
            mItemClickListener!!.itemClick(it,position,entity)
        }
    }
}
