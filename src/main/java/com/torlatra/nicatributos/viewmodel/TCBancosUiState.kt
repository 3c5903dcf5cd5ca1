/*
 * Immutable screen state for the bank exchange-rate list: the rates, the update text, the loading
 * flag and an error message.
 */
package com.torlatra.nicatributos.viewmodel

import com.torlatra.nicatributos.data.model.BankExchangeRate

data class TCBancosUiState(
    val bancosData: List<BankExchangeRate> = emptyList(),
    val lastUpdated: String = "",
    val isLoading: Boolean = false,
    val error: String? = null
)
