/*
 * Exposes the three annex lists as read-only UI state, loading them from the injected repository
 * once when Hilt creates the ViewModel.
 */
package com.torlatra.nicatributos.viewmodel

import androidx.lifecycle.ViewModel
import com.torlatra.nicatributos.repository.AnexosRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AnexosLCTViewModel @Inject constructor(
    private val repository: AnexosRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(AnexosUiState())
    val uiState: StateFlow<AnexosUiState> = _uiState.asStateFlow()

    /**
     * Loads synchronously on the thread that constructs the ViewModel; nothing in this class
     * writes the state afterwards, so the lists stay fixed for the ViewModel's life.
     */
    init {
        _uiState.value = AnexosUiState(
            anexo1List = repository.getAnexo1(),
            anexo2List = repository.getAnexo2(),
            anexo3List = repository.getAnexo3()
        )
    }
}
