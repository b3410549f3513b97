/*
 * Supplies pages for a youth banner view, each page an image whose Int item is handed to
 * ImageGlideUtils.glideLoad. The adapter starts with an empty list, so pages appear only once data
 * is given to it.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.AdapterBannerImgBinding
import com.youth.banner.adapter.BannerAdapter
import java.util.ArrayList

class HomeBannerAdapter(val context: Context) :
    BannerAdapter<Int, HomeBannerAdapter.DetailsVieHolder>(ArrayList()) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): DetailsVieHolder {
        return DetailsVieHolder(
            AdapterBannerImgBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindView(holder: DetailsVieHolder, data: Int, position: Int, size: Int) {
        // Position and size are unused; the page depends only on its Int item.
        holder.binding.img.let { ImageGlideUtils.glideLoad(context, data, it) }
    }

    class DetailsVieHolder(val binding: AdapterBannerImgBinding) :
        RecyclerView.ViewHolder(binding.root)
}
