/*
 * Turns the minimum-wage media entries from the repository into at most three year tabs, newest
 * first. fetchData raises the loading flag, then in viewModelScope replaces the whole state with
 * either the tabs or an error message.
 */
package com.torlatra.nicatributos.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlatra.nicatributos.data.model.MinimumWageTab
import com.torlatra.nicatributos.repository.SalarioMinimoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SalarioMinimoViewModel @Inject constructor(
    private val repository: SalarioMinimoRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(SalarioMinimoUiState())
    val uiState: StateFlow<SalarioMinimoUiState> = _uiState.asStateFlow()

    /**
     * Nothing calls this from init, so the screen must call it. Each call starts a new coroutine,
     * and overlapping calls each overwrite the state when they finish.
     */
    fun fetchData() {
        _uiState.value = _uiState.value.copy(isLoading = true)
        viewModelScope.launch {
            val medias = repository.getSalarioMinimoData()
            if (medias != null) {
                val tabs = ArrayList<MinimumWageTab>()
                // The year comes from four digits at the very end of the slug, e.g.
                // "salario-minimo-2024" gives 2024; entries whose slug does not end in four digits
                // are skipped.
                val pattern = Pattern.compile("\\d{4}$")

                for (media in medias) {
                    val matcher = pattern.matcher(media.slug)
                    if (matcher.find()) {
                        val year = matcher.group().toInt()
                        // The caption has every HTML tag removed by the regex, leaving only its
                        // text.
                        tabs.add(
                            MinimumWageTab(
                                year,
                                media.altText,
                                media.caption.rendered.replace("<[^>]*>".toRegex(), ""),
                                media.sourceUrl
                            )
                        )
                    }
                }
                
                tabs.sortByDescending { it.year }
                
                // subList returns a view backed by tabs, holding the first three after the sort.
                val finalTabs = if (tabs.size > 3) tabs.subList(0, 3) else tabs

                _uiState.value = SalarioMinimoUiState(
                    tabsData = finalTabs,
                    isLoading = false
                )
            } else {
                _uiState.value = SalarioMinimoUiState(
                    error = "Error fetching data",
                    isLoading = false
                )
            }
        }
    }
}
