package com.torlatra.nicatributos.apiclient

import com.google.gson.JsonObject
import com.torlatra.nicatributos.data.model.MinimumWageMedia
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface NicaTributosApiService {

    // Consulta la configuración de acertijos desde el servidor
    @GET("/api.php/nica_riddles_settings/?transform=1")
    suspend fun getRiddleSettings(): JsonObject

    // Consulta el tipo de cambio para una fecha
    @GET("/Api/api.php")
    suspend fun getTipoCambio(@Query("Fecha") fecha: String): JsonObject

    @GET
    // Obtiene la configuración de publicidad desde la URL indicada
    suspend fun getAds(@Url url: String): JsonObject

    // Consulta los datos de salario mínimo desde la URL indicada
    @GET
    suspend fun getSalarioMinimoMedia(@Url url: String): List<MinimumWageMedia>
}
