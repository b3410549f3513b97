/*
 * Receives HtmlText's image and link clicks; both handlers have empty bodies, so taps on either do
 * nothing.
 */
package com.evraria.module_main.activity

import android.content.Context
import me.wcy.htmltext.OnTagClickListener

class TextHtmlTagClickListener:OnTagClickListener {
    override fun onImageClick(context: Context?, urlList: MutableList<String>?, position: Int) {

    }

    override fun onLinkClick(context: Context?, url: String?) {

    }

}
