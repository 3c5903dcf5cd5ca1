package com.torlatra.nicatributos.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class HomeScreenItem(private val onNavigate: (Any) -> Unit) {
    @Composable
    fun LazyItemScope.Content() {
        Card(
            shape = MaterialTheme.shapes.medium,
            elevation = 2.dp
        ) {
            HomeScreenCardContent(onNavigate).Content()
        }
    }
}
