/*
 * A plain value holder that pairs a year with two display texts and an image URL.
 */
package com.torlatra.nicatributos.data.model

data class MinimumWageTab(
    val year: Int,
    val title: String,
    val subtitle: String,
    val imageUrl: String
)
