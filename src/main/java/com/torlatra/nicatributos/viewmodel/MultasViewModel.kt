/*
 * Loads the fine and fee groups from the repository once, when the view model is built, keeps
 * those full lists, and publishes a filtered view through a StateFlow. Each query change first
 * stores the query in the state. It then rebuilds both published lists from the full lists, so one
 * filter never narrows the next. No coroutine is used, so loading and filtering run on the
 * caller's thread.
 */
package com.torlatra.nicatributos.viewmodel

import androidx.lifecycle.ViewModel
import com.torlatra.nicatributos.data.model.ExpandableGroup
import com.torlatra.nicatributos.repository.MultasRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MultasViewModel @Inject constructor(
    private val repository: MultasRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(MultasUiState())
    val uiState: StateFlow<MultasUiState> = _uiState.asStateFlow()

    /**
     * Unfiltered source lists; the published lists are always derived from these, never from the
     * previous filtered state.
     */
    private var allMultas: List<ExpandableGroup> = emptyList()
    private var allAranceles: List<ExpandableGroup> = emptyList()

    init {
        loadData()
    }

    private fun loadData() {
        allMultas = repository.getMultas()
        allAranceles = repository.getAranceles()
        _uiState.value = MultasUiState(
            multasList = allMultas,
            arancelesList = allAranceles
        )
    }

    fun onSearchQueryChanged(query: String) {
        // The query is written before filtering so that the copy made in filterData carries it
        // forward.
        _uiState.value = _uiState.value.copy(searchQuery = query)
        filterData(query)
    }

    private fun filterData(query: String) {
        // Only the exact empty string restores the full lists; a query of spaces goes through
        // filtering and matches only items containing those spaces.
        if (query.isEmpty()) {
            _uiState.value = _uiState.value.copy(
                multasList = allMultas,
                arancelesList = allAranceles
            )
            return
        }

        val filteredMultas = filterGroups(allMultas, query)
        val filteredAranceles = filterGroups(allAranceles, query)

        _uiState.value = _uiState.value.copy(
            multasList = filteredMultas,
            arancelesList = filteredAranceles
        )
    }

    /**
     * Keeps items whose title or id contains the query ignoring case, then drops groups left
     * empty. For example, the query "ab" on a group with items titled "Abono" and "Pago" keeps
     * only "Abono". Group titles are not searched.
     */
    private fun filterGroups(groups: List<ExpandableGroup>, query: String): List<ExpandableGroup> {
        return groups.map { group ->
            val filteredItems = group.items.filter { item ->
                item.title.contains(query, ignoreCase = true) ||
                        item.id.contains(query, ignoreCase = true)
            }.toMutableList()
            
            ExpandableGroup(group.title, filteredItems)
        }.filter { it.items.isNotEmpty() }
    }
}
