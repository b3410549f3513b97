/*
 * Holds one text item's image, link, title, type and html; only richtext may be null.
 */
package com.evraria.module_main.entity

data class TextEntity(
    val img: String,
    val url: String,
    val title: String,
    val richtext:String?,
    val type: String,
    val html:String
)
