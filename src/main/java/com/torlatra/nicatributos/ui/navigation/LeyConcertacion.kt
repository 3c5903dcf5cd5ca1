/*
 * Serializable value with one flag, isLey, which defaults to false when omitted.
 */
package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class LeyConcertacion(val isLey: Boolean = false)
