/*
 * Fetches riddle settings through the injected API service; any exception thrown by the call is
 * printed as a stack trace and turned into a null result.
 */
package com.torlatra.nicatributos.repository

import com.google.gson.JsonObject
import com.torlatra.nicatributos.apiclient.NicaTributosApiService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RiddleRepositoryImpl @Inject constructor(
    private val apiService: NicaTributosApiService
) : RiddleRepository {

    override suspend fun getRiddleSettings(): JsonObject? {
        return try {
            apiService.getRiddleSettings()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
