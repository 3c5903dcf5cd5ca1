/*
 * Stateless serializable singleton; only its type identifies it, with no data attached.
 */
package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
object Liquidacion
