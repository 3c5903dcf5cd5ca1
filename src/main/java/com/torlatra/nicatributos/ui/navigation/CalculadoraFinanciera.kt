package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

/**
 * Serializable object with no fields that stands for one navigation route.
 */
@Serializable
object CalculadoraFinanciera
