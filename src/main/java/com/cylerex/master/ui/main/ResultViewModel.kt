/*
 * Tracks speech output playback for a result view. progressCallback posts START and END from the
 * speech service's callbacks, and pause stops speaking and then posts PAUSE; observers read
 * progressStateLiveData. postValue is used because both paths may run off the main thread.
 */
package com.cylerex.master.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseMarker
import app.locale.db.HistoryEntity
import app.translate.SpeechTranslator
import com.hiservice.aidl.UtteranceProgressCallback
import com.cylerex.translate.framework.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultViewModel(repository: BaseMarker, ctx: Application) : BaseViewModel() {


    /**
     * value gives each state a fixed integer: 0, 1 and 2.
     */
    enum class ProgressState(val value: Int) {
        START(0), PAUSE(1), END(2)
    }

    val progressCallback = object : UtteranceProgressCallback.Stub() {

        override fun onStart(utteranceId: String?) {
            progressStateLiveData.postValue(ProgressState.START)
        }

        override fun onDone(utteranceId: String?) {
            progressStateLiveData.postValue(ProgressState.END)
        }

        // An error posts nothing, so observers keep the last posted state.
        override fun onError(utteranceId: String?) {
        }
    }

    /**
     * Pausing runs on the IO dispatcher; PAUSE is posted only after stopSpeaking returns.
     */
    fun pause() {
        viewModelScope.launch(Dispatchers.IO) {
            SpeechTranslator.instance.stopSpeaking()
            progressStateLiveData.postValue(ProgressState.PAUSE)
        }
    }

    val progressStateLiveData = MutableLiveData<ProgressState>()
    var currentItem: HistoryEntity? = null

    companion object

}
