/*
 * Holds the song history list for observers and fills it from MainApplication.appStore on a
 * background thread. Each load first posts an empty list, then posts either the stored items or an
 * empty list again if reading fails. Loading starts when the view model is created, and
 * refreshHistory repeats it.
 */
package uk.tellerex.castmyurl.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import uk.tellerex.castmyurl.MainApplication
import uk.tellerex.castmyurl.database.songItem

class SongItemViewModel : ViewModel() {
    private val _songHistory = MutableLiveData<List<songItem>>()
    val songHistory: LiveData<List<songItem>> = _songHistory
    
    init {
        loadSongHistory()
    }
    
    private fun loadSongHistory() {
        // Observers see an empty list right away, before the query returns.
        _songHistory.postValue(emptyList())
        viewModelScope.launch {
            // Query database for song history
            val result = withContext(Dispatchers.IO) {
                try {
                    // If appStore is null, the cast of null to a non-null List throws, so that
                    // case ends in the failure branch with an empty list.
                    Result.success(MainApplication.appStore?.getAll() as List<songItem>)
                } catch (e: Exception) {
                    AppLog.error("loadSongHistory", e)
                    Result.failure(e)
                }
            }
            result.onSuccess { history ->
                _songHistory.postValue(history)
            }
            result.onFailure { e ->
                // Handle error
                println("Error loading song history: ${e.message}")
                _songHistory.postValue(emptyList())
            }
        }
    }

    fun refreshHistory() {
        loadSongHistory()
    }
}
