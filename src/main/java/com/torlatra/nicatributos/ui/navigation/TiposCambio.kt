/*
 * Stateless serializable singleton with no properties, so it carries no data.
 */
package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
object TiposCambio
