/*
 * Declares one suspending call that fetches riddle settings as a nullable JSON object.
 */
package com.torlatra.nicatributos.repository

import com.google.gson.JsonObject

interface RiddleRepository {
    suspend fun getRiddleSettings(): JsonObject?
}
