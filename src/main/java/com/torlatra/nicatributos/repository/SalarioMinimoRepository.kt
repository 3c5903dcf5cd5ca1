package com.torlatra.nicatributos.repository

import com.torlatra.nicatributos.data.model.MinimumWageMedia

interface SalarioMinimoRepository {
    /**
     * Suspends, so call it from a coroutine. The result is null when neither the cache nor the
     * network gives a list.
     */
    suspend fun getSalarioMinimoData(): List<MinimumWageMedia>?
}
