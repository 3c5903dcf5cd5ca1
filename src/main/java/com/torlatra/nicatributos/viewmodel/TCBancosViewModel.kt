/*
 * Loads bank exchange rates from the repository for the current moment and publishes them through
 * one StateFlow, along with a readable update time taken from the data. fetchData first marks the
 * state as loading, then a coroutine in viewModelScope replaces the whole state, either with the
 * data or with an error message.
 */
package com.torlatra.nicatributos.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlatra.nicatributos.repository.TipoCambioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TCBancosViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: TipoCambioRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(TCBancosUiState())
    val uiState: StateFlow<TCBancosUiState> = _uiState.asStateFlow()

    fun fetchData() {
        // Clearing error here means a retry hides an earlier failure while the new request is
        // loading.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)

        viewModelScope.launch {
            val data = repository.getBancosData(Date())
            if (data != null) {
                var timeString = ""
                // An empty list skips timestamp parsing, so lastUpdated stays blank while the
                // empty list is still published.
                if (data.isNotEmpty()) {
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val outFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
                    try {
                        // Only the first entry's date is parsed, and it serves as the update time
                        // for the whole list.
                        val date = format.parse(data[0].date)
                        if (date != null) {
                            val calendar = Calendar.getInstance()
                            calendar.time = date
                            // The parsed time is moved back six hours before display; for example,
                            // a stored 18:30:00 is shown as 06:30 PM minus six hours, that is
                            // 12:30 PM.
                            calendar.add(Calendar.HOUR_OF_DAY, -6)
                            timeString = "Actualizado: " + outFormat.format(calendar.time)
                        }
                    } catch (e: Exception) {
                        // A parse failure is only logged, and the data is still published with an
                        // empty lastUpdated.
                        e.printStackTrace()
                    }
                }
                
                // Building a new state instead of using copy also resets error to null.
                _uiState.value = TCBancosUiState(
                    bancosData = data,
                    lastUpdated = timeString,
                    isLoading = false
                )
            } else {
                // A null result is treated as failure; the new state drops any earlier bancosData
                // and has isLoading false.
                _uiState.value = TCBancosUiState(error = "Error fetching data")
            }
        }
    }
}
