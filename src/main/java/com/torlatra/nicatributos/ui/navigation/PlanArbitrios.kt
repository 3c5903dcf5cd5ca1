/*
 * Serializable value with one flag, isLey; building it without arguments gives false.
 */
package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PlanArbitrios(val isLey: Boolean = false)
