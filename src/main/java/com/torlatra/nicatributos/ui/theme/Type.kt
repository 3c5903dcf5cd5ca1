package com.torlatra.nicatributos.ui.theme

import androidx.compose.material.Typography

// Tipografía de la app: los estilos de Material por defecto
val Typography = Typography()
