/*
 * Wraps a JSON object whose "rendered" key holds the text that Gson reads.
 */
package com.torlatra.nicatributos.data.model

import com.google.gson.annotations.SerializedName

data class RenderedText(
    @SerializedName("rendered")
    val rendered: String
)
