package com.torlatra.nicatributos.repository

import com.torlatra.nicatributos.data.model.MinimumWageMedia

interface SalarioMinimoRepository {
    /**
     * Suspends, so call it from a coroutine. The result is a list and never null.
     */
    suspend fun getSalarioMinimoData(): List<MinimumWageMedia>
}
