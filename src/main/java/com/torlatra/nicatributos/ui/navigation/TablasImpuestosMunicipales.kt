/*
 * Serializable object with no fields; its type alone distinguishes it from the others.
 */
package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
object TablasImpuestosMunicipales
