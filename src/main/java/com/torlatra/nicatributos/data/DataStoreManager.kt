package com.torlatra.nicatributos.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.dataStore by preferencesDataStore(name = "settings")

@Singleton
class DataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        /**
         * These strings name the stored entries, so renaming one loses the values already saved.
         * salarioMinimoCache emits null until a cache is saved.
         */
        val SALARIO_MINIMO_CACHE = stringPreferencesKey("salario_minimo_cache")
        val LAST_SYNC_DATE = stringPreferencesKey("last_sync_date")
    }

    // Leer el caché al instante (Flow es como un stream asíncrono en tiempo real)
    val salarioMinimoCache: Flow<String?> = context.dataStore.data
        .map { preferences -> preferences[SALARIO_MINIMO_CACHE] }

    // Guardar el caché de salario mínimo
    suspend fun saveSalarioMinimoCache(json: String) {
        // edit applies the change atomically and suspends until it is persisted.
        context.dataStore.edit { preferences ->
            preferences[SALARIO_MINIMO_CACHE] = json
        }
    }

    // Guardar la última fecha de sincronización
    suspend fun saveLastSyncDate(date: String) {
        context.dataStore.edit { preferences ->
            preferences[LAST_SYNC_DATE] = date
        }
    }
}
