/*
 * Pairs an image resource id with text and a title; as a plain class it gets no generated equals
 * or copy.
 */
package com.evraria.module_main.entity

 class tool (

    val imageResId: Int,
    val text: String,
    val title: String
)
