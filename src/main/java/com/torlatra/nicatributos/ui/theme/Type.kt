package com.torlatra.nicatributos.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Tipografía de la app: h1 titula las barras superiores y h2 las secciones; el resto, Material
val Typography = Typography(
    h1 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp),
    h2 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 18.sp)
)
