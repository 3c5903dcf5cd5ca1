/*
 * Serializable singleton without properties, so there is one instance and nothing to pass.
 */
package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
object SalarioMinimo
