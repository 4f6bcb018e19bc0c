package com.cylerex.master.ui.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.history.dao.HistoryDao
import app.history.rx.StatusEndCoroutine
import app.locale.db.HistoryEntity
import app.core.client.ui.main.Playback.PlaybackState
import com.hiservice.aidl.UtteranceProgressCallback
import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.unregisterUtteranceProgress
import com.cylerex.translate.framework.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(private val application: Application,private val historyDao: HistoryDao) :
    BaseViewModel() {

    /**
     * Creates the LiveData on first call, so every caller gets the same instance for the life of
     * this ViewModel.
     */
    fun getHistoryItems(): MutableLiveData<List<HistoryEntity>> = historyItemsLazy.value

    private val historyItemsLazy = lazy {
        MutableLiveData<List<HistoryEntity>>()
    }
    val stateLiveData = MutableLiveData<PlaybackState>()
    val stateLiveData2 = MutableLiveData<PlaybackState>()
    var loaded = false
    /**
     * -1 means no item is selected or pending.
     */
    var selectedIndex = -1
    var pendingIndex = -1
    var state = PlaybackState.START
    var query = ""
    /**
     * Four slots each, all starting at zero.
     */
    val times = arrayListOf(0, 0, 0, 0); val delays = arrayListOf(0, 0, 0, 0)


    /**
     * Callbacks arrive on a binder thread, so state is sent with postValue rather than setValue;
     * errors post nothing.
     */
    val progressCallback = object : UtteranceProgressCallback.Stub() {
        override fun onError(utteranceId: String?) {
        }

        override fun onStart(utteranceId: String?) {
            stateLiveData2.postValue(PlaybackState.START)
        }


        override fun onDone(utteranceId: String?) {
            stateLiveData2.postValue(PlaybackState.END)
        }
    }


    /**
     * Unregistering runs on the IO dispatcher so the cross-process call stays off the main thread.
     */
    fun unregisterProgressCallback() =
        viewModelScope.launch(Dispatchers.IO) {
            HiServiceConnection.unregisterUtteranceProgress(progressCallback)
        }

    companion object {
        fun HistoryViewModel.clearHistory() {
            viewModelScope.launch(block = StatusEndCoroutine(this, null))
        }
    }


}
