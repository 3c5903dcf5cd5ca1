/*
 * Serializable object with no fields, so any encoded form carries no values.
 */
package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
object Multas
