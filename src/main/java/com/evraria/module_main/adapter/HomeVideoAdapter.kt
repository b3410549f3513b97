/*
 * Binds VideoEntity rows for a video list, with an optional type label, a fixed tab caption and an
 * image loaded through ImageGlideUtils. A row tap passes the view, position and entity to the item
 * click listener.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.AdapterHomeVideoBinding
import com.evraria.module_main.entity.VideoEntity

class HomeVideoAdapter : BaseRvAdapter<VideoEntity, AdapterHomeVideoBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterHomeVideoBinding {
        return AdapterHomeVideoBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterHomeVideoBinding, entity: VideoEntity, position: Int) {
        binding.title.text = entity.title
        // Both branches set visibility because row views are reused. A row that last showed a type
        // would otherwise keep its label when bound to an entity whose type is an empty string.
        if (entity.type != "") {
            binding.type.visibility = View.VISIBLE
            binding.type.text = entity.type
        } else {
            binding.type.visibility = View.GONE
        }
        binding.tab.text = "热门"
        entity.img.let { ImageGlideUtils.glideLoad(context, it, binding.hotImage) }
        binding.root.setOnFastClickListener {
            mItemClickListener!!.itemClick(it, position, entity)
        }
    }
}
