/*
 * Contract for loading bank exchange rates for a given date.
 */
package com.torlatra.nicatributos.repository

import com.torlatra.nicatributos.data.model.BankExchangeRate
import java.util.Date

interface TipoCambioRepository {
    suspend fun getBancosData(date: Date): List<BankExchangeRate>?
}
