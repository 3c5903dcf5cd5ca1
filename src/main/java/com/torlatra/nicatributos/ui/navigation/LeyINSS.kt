/*
 * Serializable singleton with no properties, so it carries no arguments.
 */
package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
object LeyINSS
