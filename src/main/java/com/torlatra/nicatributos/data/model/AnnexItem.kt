/*
 * Plain row that holds a code, a description and five yearly values, all kept as strings.
 */
package com.torlatra.nicatributos.data.model

data class AnnexItem(
    val code: String,
    val description: String,
    val year1: String,
    val year2: String,
    val year3: String,
    val year4: String,
    val year5: String
)
