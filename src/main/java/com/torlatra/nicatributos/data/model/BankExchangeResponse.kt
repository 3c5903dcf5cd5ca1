/*
 * Gson wrapper that reads the JSON "data" array into the list of bank rates.
 */
package com.torlatra.nicatributos.data.model

import com.google.gson.annotations.SerializedName

data class BankExchangeResponse(
    @SerializedName("data")
    val exchangeRates: List<BankExchangeRate> = emptyList()
)
