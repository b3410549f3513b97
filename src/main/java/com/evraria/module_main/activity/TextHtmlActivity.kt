/*
 * Renders an HTML string from the "html" intent extra into a TextView with HtmlText, and takes the
 * screen title from the "title" extra. Images in the markup are fetched with Glide through
 * TextHtmlImageTarget, which passes the bitmap or the failure back to HtmlText's callback. Tag
 * clicks go to TextHtmlTagClickListener.
 */
package com.evraria.module_main.activity

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivetyMainTextBinding
import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText

class TextHtmlActivity :BaseViewModelActivity<ActivetyMainTextBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivetyMainTextBinding = ActivetyMainTextBinding.inflate(layoutInflater)

    override fun initView() {
        // These are plain text replacements applied to every occurrence, so "<img width=300>"
        // becomes "<img style = 'object-fit:contain'  max-width =300>", and any "width=" outside
        // img tags is rewritten too.
        val htmlStr = intent.getStringExtra("html")?.replace("<img", "<img style = 'object-fit:contain' ")?.replace("width=","max-width =")
        setTitle(intent.getStringExtra("title"))

        HtmlText.from(htmlStr).setImageLoader(object : HtmlImageLoader{
            override fun loadImage(url: String, callback: HtmlImageLoader.Callback) {
                Glide.with(this@TextHtmlActivity)
                    .asBitmap()
                    .load(url)
                    .into(TextHtmlImageTarget(callback))
            }

            override fun getDefaultDrawable(): Drawable {
                return ContextCompat.getDrawable(this@TextHtmlActivity, R.drawable.image_placeholder_loading)!!
            }

            override fun getErrorDrawable(): Drawable {
                return ContextCompat.getDrawable(this@TextHtmlActivity, R.drawable.image_placeholder_fail)!!
            }

            // Returns the view's width at the moment HtmlText asks, and that value is used as the
            // image size limit.
            override fun getMaxWidth(): Int {
                return binding.htmlText.width
            }

            override fun fitWidth(): Boolean {
                return false
            }

        }).setOnTagClickListener(TextHtmlTagClickListener())
            .into(binding.htmlText)
    }


}
