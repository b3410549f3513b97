/*
 * Holds one video's vid, title, type and image as non-null strings.
 */
package com.evraria.module_main.entity

data class VideoEntity(
    val vid: String,
    val title: String,
    val type: String,
    val img: String
)
