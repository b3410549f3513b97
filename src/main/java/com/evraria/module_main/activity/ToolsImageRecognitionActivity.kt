/*
 * Opens the content picker for images as soon as the screen is set up. The picked image is read
 * whole, Base64-encoded without line breaks, and passed to the model's judgmentPet. The model's
 * judgment LiveData is observed, and each answer's result list becomes the banner's pages.
 */
package com.evraria.module_main.activity

import android.net.Uri
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.adapter.ToolsEncyclopediaAdapter
import com.evraria.module_main.databinding.ActivityToolsImageRecognitionBinding
import com.evraria.module_main.entity.PetEntity
import com.evraria.module_main.net.PetViewModel

/**
 * Asks for a photo, sends it to the recognition API, and shows each breed it answers as a banner
 * page.
 */
class ToolsImageRecognitionActivity : BaseViewModelActivity<ActivityToolsImageRecognitionBinding, PetViewModel>() {
    /**
     * Registered in a property initializer, before the activity is started, as the activity result
     * API requires.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        // No photo (the picker was left) sends nothing.
        val photo = uri?.let { contentResolver.openInputStream(it)?.use { stream -> stream.readBytes() } }
        if (photo != null) {
            model.judgmentPet(Base64.encodeToString(photo, Base64.NO_WRAP))
        }
    }

    override fun createViewModel(): PetViewModel = PetViewModel(this)

    override fun createViewBinding(): ActivityToolsImageRecognitionBinding =
        ActivityToolsImageRecognitionBinding.inflate(layoutInflater)

    override fun initView() {
        binding.banner.setAdapter(ToolsEncyclopediaAdapter(this))
        model.getJudgment().observe(this, ToolsImageRecognitionObserverAdapter {
            // The observed value is cast to PetEntity, so a value of another type throws a
            // ClassCastException here.
            binding.banner.setDatas((it as PetEntity).result.list)
        })
        pickPhoto.launch("image/*")
    }
}
