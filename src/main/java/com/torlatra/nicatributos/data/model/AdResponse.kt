/*
 * Gson wrapper that reads the JSON "urls" array into the list of ads.
 */
package com.torlatra.nicatributos.data.model

import com.google.gson.annotations.SerializedName

data class AdResponse(
    @SerializedName("urls")
    val ads: List<AdUrl> = emptyList()
)
