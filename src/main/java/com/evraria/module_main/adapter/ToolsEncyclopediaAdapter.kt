/*
 * Supplies banner pages that each show one DataList record: a cover image loaded through
 * ImageGlideUtils plus text views filled from the record's fields, several of them joined into one
 * string. The adapter starts with an empty list, so pages exist only after data is supplied to the
 * banner.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.AdapterToolsEncyclopediaBinding
import com.evraria.module_main.entity.DataList
import com.youth.banner.adapter.BannerAdapter
import java.util.ArrayList

class ToolsEncyclopediaAdapter(val context: Context) : BannerAdapter<DataList, ToolsEncyclopediaAdapter.DetailsVieHolder>(ArrayList()){
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): DetailsVieHolder {
        return DetailsVieHolder(AdapterToolsEncyclopediaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindView(
        holder: DetailsVieHolder,
        data: DataList,
        position: Int,
        size: Int,
    ) {

        holder.binding.apply {
            // A null trust empties Similar; otherwise it becomes a percentage, for example 85 to
            // "85%".
            if (data.trust != null) {
                Similar.text = "${data.trust}%"
            } else {
                Similar.text = ""
            }
            // Joins three fields, so name A, engName B and nation C give "A / B(C)".
            PetName.text = "${data.name} / ${data.engName}(${data.nation})"
            data.coverURL.let { ImageGlideUtils.glideLoad(context, it, img) }
            PetFeatures.text = data.characters
            easyOfDisease.text = data.easyOfDisease
            // Price and life share one view, for example 100 and 12 giving "100/12".
            PriceLife.text = "${data.price}/${data.life}"
            // Description and feature are joined by a comma with no space, for example "calm" and
            // "small" giving "calm,small".
            feature.text = "${data.desc}," + "${data.feature}"
            // The care knowledge and feed points are split by a line break, so each starts on its
            // own line.
            careKnowledge.text = "${data.careKnowledge}\n" + data.feedPoints
        }
    }

    class DetailsVieHolder(val binding: AdapterToolsEncyclopediaBinding) :
        RecyclerView.ViewHolder(binding.root)
}
