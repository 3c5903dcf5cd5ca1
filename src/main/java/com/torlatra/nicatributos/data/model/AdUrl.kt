/*
 * Gson model of one ad, holding its "webUrl" link and its "bannerUrl" image.
 */
package com.torlatra.nicatributos.data.model

import com.google.gson.annotations.SerializedName

data class AdUrl(
    @SerializedName("webUrl")
    val websiteUrl: String,
    @SerializedName("bannerUrl")
    val imageUrl: String,
    val lg: String? = null,
    val lgPhp: String? = null
)
