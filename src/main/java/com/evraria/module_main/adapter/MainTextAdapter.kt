/*
 * Binds TextEntity rows that show a title, an image banner and a body text. The image or the body
 * is hidden when its field is an empty string, and a row tap passes the view, position and entity
 * to the item click listener.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.AdapterMianTextBinding
import com.evraria.module_main.entity.TextEntity

class MainTextAdapter : BaseRvAdapter<TextEntity, AdapterMianTextBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterMianTextBinding {
        return AdapterMianTextBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMianTextBinding, entity: TextEntity, position: Int) {
        binding.title.text = entity.title
        // As with the body below, visibility is reset on every bind so a reused row does not keep
        // the previous entity's image or text.
        if (entity.img != "") {
            binding.banner.visibility = View.VISIBLE
            entity.img.let { ImageGlideUtils.glideLoad(context, it, binding.banner) }
        } else {
            binding.banner.visibility = View.GONE
        }
        if (entity.richtext != "") {
            binding.context.visibility = View.VISIBLE
            binding.context.text = entity.richtext
        } else {
            binding.context.visibility = View.GONE
        }

        binding.root.setOnFastClickListener {
            mItemClickListener!!.itemClick(it, position, entity)
        }
    }
}
