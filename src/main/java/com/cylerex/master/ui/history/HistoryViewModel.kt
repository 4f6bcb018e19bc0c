package com.cylerex.master.ui.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.history.dao.HistoryDao
import app.history.rx.HistoryListConsumer
import app.history.rx.RegisterProgressCoroutine
import app.history.rx.StatusEndCoroutine
import app.locale.db.HistoryEntity
import app.communication.observers.CommunicationViewModel.PlaybackState
import com.cylerex.master.R
import com.hiservice.aidl.UtteranceProgressCallback
import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.unregisterUtteranceProgress
import com.cylerex.translate.framework.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HistoryViewModel(val application: Application,val historyDao: HistoryDao) :
    BaseViewModel() {

    /**
     * Creates the LiveData on first call, so every caller gets the same instance for the life of
     * this ViewModel.
     */
    fun getHistoryItems(): MutableLiveData<List<HistoryEntity>> = historyItemsLazy.value

    private val historyItemsLazy = lazy {
        MutableLiveData<List<HistoryEntity>>()
    }
    val playbackStateLiveData = MutableLiveData<PlaybackState>()
    var isStarMark = false
    /**
     * -1 means no item is selected or pending.
     */
    var selectedIndex = -1
    var pendingIndex = -1
    var state = PlaybackState.START
    var historyId = ""
    val context: Application get() = application
    /**
     * Row backgrounds, cycled by position.
     */
    val targetBackground = intArrayOf(R.drawable.bg_history_item_1, R.drawable.bg_history_item_2, R.drawable.bg_history_item_3, R.drawable.bg_history_item_4)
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
            playbackStateLiveData.postValue(PlaybackState.START)
        }


        override fun onDone(utteranceId: String?) {
            playbackStateLiveData.postValue(PlaybackState.END)
        }
    }


    /**
     * The 30 newest records, read on io and posted to the history items, until the returned
     * subscription is disposed.
     */
    fun observeHistoryList(): Disposable =
        historyDao.observeRecent().subscribeOn(Schedulers.io()).subscribe(HistoryListConsumer(this))

    fun registerProgressCallback() =
        viewModelScope.launch(Dispatchers.IO) {
            RegisterProgressCoroutine(this@HistoryViewModel)()
        }

    /**
     * Unregistering runs on the IO dispatcher so the cross-process call stays off the main thread,
     * in its own scope: from the activity's onDestroy, viewModelScope is already cancelled.
     */
    fun unregisterProgressCallback() =
        CoroutineScope(Dispatchers.IO).launch {
            HiServiceConnection.unregisterUtteranceProgress(progressCallback)
        }

    /**
     * Stops speech and posts END; the returned job lets a caller wait for it.
     */
    fun stopPlayback() =
            viewModelScope.launch { StatusEndCoroutine(this@HistoryViewModel)() }


}
