/*
 * Gson model of one bank's exchange rate, mapped from the JSON keys Banco, Compra, Venta and
 * Fecha.
 */
package com.torlatra.nicatributos.data.model

import com.google.gson.annotations.SerializedName

data class BankExchangeRate(
    @SerializedName("Banco")
    val bankName: String,
    @SerializedName("Compra")
    val buyRate: Double,
    @SerializedName("Venta")
    val sellRate: Double,
    @SerializedName("Fecha")
    val date: String
)
