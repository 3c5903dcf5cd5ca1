package com.torlatra.nicatributos.viewmodel

import com.torlatra.nicatributos.repository.MultasRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test

class MultasViewModelTest {
    private val repository = MultasRepositoryImpl()

    @Test
    fun searchMatchesTitleOrLabelIgnoringCaseDropsEmptyGroupsAndEmptyQueryRestoresAll() {
        val vm = MultasViewModel(repository)

        vm.onSearchQueryChanged("CASCO")
        val multas = vm.uiState.value.multasList
        assertEquals(listOf("I. DE MAYOR PELIGROSIDAD", "II. PELIGROSAS"), multas.map { it.title })
        assertEquals(listOf("21)-", "35)-"), multas.flatMap { it.items }.map { it.id })
        assertEquals(emptyList<Any>(), vm.uiState.value.arancelesList)
        assertEquals("CASCO", vm.uiState.value.searchQuery)

        vm.onSearchQueryChanged("13)-")
        assertEquals(listOf("13)-"), vm.uiState.value.multasList.flatMap { it.items }.map { it.id })
        assertEquals(listOf("13)-"), vm.uiState.value.arancelesList.flatMap { it.items }.map { it.id })

        vm.onSearchQueryChanged("")
        assertEquals(repository.getMultas(), vm.uiState.value.multasList)
        assertEquals(repository.getAranceles(), vm.uiState.value.arancelesList)
    }
}
