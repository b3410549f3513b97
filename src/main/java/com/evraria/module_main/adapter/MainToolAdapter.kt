/*
 * Binds tool entries into rows holding an icon from the entry's drawable resource, a title and a
 * description. A tap on the row is forwarded to the item click listener with its view, position
 * and entry.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.databinding.AdapterMainToolBinding
import com.evraria.module_main.entity.tool

class MainToolAdapter : BaseRvAdapter<tool, AdapterMainToolBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterMainToolBinding {
        return AdapterMainToolBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainToolBinding, entity: tool, position: Int) {
        // imageResId must be a drawable resource id, since setImageResource loads it from the app
        // resources.
        binding.icon.setImageResource(
            entity.imageResId
        )
        binding.title.text = entity.title
        binding.context.text = entity.text
        binding.root.setOnFastClickListener {
            mItemClickListener!!.itemClick(it, position, entity)
        }
    }
}
