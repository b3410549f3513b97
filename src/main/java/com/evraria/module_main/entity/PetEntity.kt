/*
 * Wraps a status code and message around a ResultList holding DataList records.
 */
package com.evraria.module_main.entity

data class PetEntity(
    val code: Int,
    val msg: String,
    val result: ResultList
)
