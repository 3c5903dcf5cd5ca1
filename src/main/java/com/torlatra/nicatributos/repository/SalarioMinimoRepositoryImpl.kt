/*
 * Returns the minimum-wage media list by reading a JSON string cached in the DataStore first and
 * falling back to the API. A non-null API result is serialized back into that cache. Each call
 * either returns the parsed cache or makes one network request, and any error is printed and
 * turned into null.
 */
package com.torlatra.nicatributos.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlatra.nicatributos.apiclient.NicaTributosApiService
import com.torlatra.nicatributos.data.DataStoreManager
import com.torlatra.nicatributos.data.model.MinimumWageMedia
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class SalarioMinimoRepositoryImpl @Inject constructor(
    private val apiService: NicaTributosApiService,
    private val dataStoreManager: DataStoreManager
) : SalarioMinimoRepository {

    private val MEDIA_URL = (System.getProperty("nicatributos.server") ?: "https://tax-portal.example") + "/wp-json/wp/v2/media"
    private val gson = Gson()

    override suspend fun getSalarioMinimoData(): List<MinimumWageMedia>? {
        // 1. Check Cache First
        val cachedJson = dataStoreManager.salarioMinimoCache.first()
        // Whenever the cached string parses, the network is never called, so this method never
        // refreshes a stored list.
        if (cachedJson != null) {
            try {
                // The TypeToken keeps the generic element type, so Gson builds MinimumWageMedia
                // items instead of plain maps.
                val type = object : TypeToken<List<MinimumWageMedia>>() {}.type
                return gson.fromJson(cachedJson, type)
            } catch (e: Exception) {
                e.printStackTrace()
                // Continue to fetch from network if cache is corrupted
            }
        }

        // 2. Fetch from Network if Cache is missing or invalid
        return try {
            val result = apiService.getSalarioMinimoMedia(MEDIA_URL)
            
            // 3. Save to Cache
            if (result != null) {
                val jsonToSave = gson.toJson(result)
                dataStoreManager.saveSalarioMinimoCache(jsonToSave)
            }
            result
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
