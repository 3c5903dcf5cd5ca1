/*
 * Gson fills one media record from JSON, mapping keys such as alt_text and source_url onto these
 * properties; caption, title and guid each arrive as a nested object read as RenderedText.
 */
package com.torlatra.nicatributos.data.model

import com.google.gson.annotations.SerializedName

data class MinimumWageMedia(
    @SerializedName("id")
    val id: Int,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("alt_text")
    val altText: String,
    @SerializedName("source_url")
    val sourceUrl: String,
    @SerializedName("caption")
    val caption: RenderedText,
    @SerializedName("title")
    val title: RenderedText,
    @SerializedName("guid")
    val guid: RenderedText
)
