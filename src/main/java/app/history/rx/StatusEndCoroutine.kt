/*
 * When invoked, stops SpeechTranslator only if it is speaking, then posts END to
 * playbackStateLiveData. postValue lets this run off the main thread.
 */
package app.history.rx

import app.communication.observers.CommunicationViewModel
import app.translate.SpeechTranslator
import com.cylerex.master.ui.history.HistoryViewModel

class StatusEndCoroutine(private val viewModel: HistoryViewModel) {
    suspend operator fun invoke(): Unit {
        if (SpeechTranslator.instance.isSpeaking()) {
            SpeechTranslator.instance.stopSpeaking()
            viewModel.playbackStateLiveData.postValue(CommunicationViewModel.PlaybackState.END)
        }
    }
}
