/*
 * Supplies fixed item content for the home screen's lazy list as lambdas stored once in an object:
 * two blank spacers and three section headers with Spanish titles.
 */
package com.torlatra.nicatributos.ui.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed items of the home screen list: spacers and section headers.
 */
internal object ComposableSingletons {
    /**
     * Vertical gap of 8 dp, a third of the bottom spacer's 24 dp.
     */
    val topSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    /**
     * All three headers call SectionHeader with a literal title and an empty trailing lambda.
     */
    val laborSection: @Composable LazyItemScope.() -> Unit = { SectionHeader("Legislación Laboral") {} }
    val taxNationalSection: @Composable LazyItemScope.() -> Unit = { SectionHeader("Impuestos Nacionales") {} }
    val taxMunicipalSection: @Composable LazyItemScope.() -> Unit = { SectionHeader("Impuestos Municipales") {} }
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
