/*
 * Stateless serializable object; its identity is all it conveys, with no parameters.
 */
package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
object SalarioNeto
