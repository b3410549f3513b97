/*
 * Holds one pet record as fifteen strings plus the integer pettype; only trust may be null, and
 * every other field must be present.
 */
package com.evraria.module_main.entity

data class DataList(
    val trust: String?,
    val careKnowledge: String,
    val characterFeature: String,
    val characters: String,
    val coverURL: String,
    val desc: String,
    val easyOfDisease: String,
    val engName: String,
    val feature: String,
    val feedPoints: String,
    val life: String,
    val name: String,
    val nation: String,
    val pettype: Int,
    val price: String,
    val url: String
)
