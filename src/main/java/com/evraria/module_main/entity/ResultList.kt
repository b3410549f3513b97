/*
 * Carries the DataList records inside a PetEntity as one non-null list.
 */
package com.evraria.module_main.entity

data class ResultList(
    val list: List<DataList>
)
