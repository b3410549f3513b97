/*
 * Binds VideoEntity rows for a course list: title and type fill two text views, the image loads
 * through ImageGlideUtils, and a row tap reaches the BaseRvAdapter item click listener with the
 * view, position and entity.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.AdapterHomeCourseBinding
import com.evraria.module_main.entity.VideoEntity

class HomeCourseAdapter : BaseRvAdapter<VideoEntity, AdapterHomeCourseBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterHomeCourseBinding {
        return AdapterHomeCourseBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: AdapterHomeCourseBinding,
        entity: VideoEntity,
        position: Int
    ) {

        binding.title.text = entity.title
        binding.tab.text = entity.type
        entity.img.let { ImageGlideUtils.glideLoad(context, it, binding.Image) }
        binding.root.setOnFastClickListener {
            // A listener must be set before rows are tapped, because the !! call throws when none
            // is registered.
            mItemClickListener!!.itemClick(it, position, entity)
        }
    }
}
