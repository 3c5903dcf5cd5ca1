/*
 * Serializable singleton holding no state, so it needs no arguments to build.
 */
package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
object TablasINSS
