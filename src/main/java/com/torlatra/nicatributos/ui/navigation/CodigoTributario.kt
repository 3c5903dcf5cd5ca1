package com.torlatra.nicatributos.ui.navigation

import kotlinx.serialization.Serializable

// Ruta serializable de navegación
@Serializable
object CodigoTributario
