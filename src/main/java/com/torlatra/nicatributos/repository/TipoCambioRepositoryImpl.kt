/*
 * Loads bank exchange rates for a date by asking the API for that day, and retries with the
 * previous day when the day's list is empty. Each attempt formats the date, parses the returned
 * JSON with Gson, and then either returns the rates or recurses one day earlier.
 */
package com.torlatra.nicatributos.repository

import com.google.gson.Gson
import com.torlatra.nicatributos.apiclient.NicaTributosApiService
import com.torlatra.nicatributos.data.model.BankExchangeRate
import com.torlatra.nicatributos.data.model.BankExchangeResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TipoCambioRepositoryImpl @Inject constructor(
    private val apiService: NicaTributosApiService
) : TipoCambioRepository {

    override suspend fun getBancosData(date: Date): List<BankExchangeRate>? {
        // Logic to fetch exchange rate, potentially with recursion
        return fetchRecursive(date)
    }

    private suspend fun fetchRecursive(date: Date): List<BankExchangeRate>? {
        val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        try {
            val jsonObj = apiService.getTipoCambio(dateString)

            val gson = Gson()
            val result = gson.fromJson(jsonObj, BankExchangeResponse::class.java)

            if (result.exchangeRates.isNotEmpty()) {
                return result.exchangeRates
            } else {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Calendar rolls month and year boundaries, so the first day of a month steps back
                // to the last day of the previous month.
                calendar.add(Calendar.DATE, -1)
                val previousDay = calendar.time

                return fetchRecursive(previousDay)
            }
        } catch (e: Exception) {
            // A failure on any day ends the walk with null, even after earlier days came back
            // empty.
            e.printStackTrace()
            return null
        }
    }
}
