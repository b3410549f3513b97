/*
 * Pairs a status code and message with a single Result value.
 */
package com.evraria.module_main.entity

data class Rate(
    val code: Int,
    val msg: String,
    val result: Result
)
