/*
 * Callable wrapper that, when invoked, registers the history view model's progressCallback for
 * utterance progress with HiServiceConnection.
 */
package app.history.rx

import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.registerUtteranceProgress
import com.cylerex.master.ui.history.HistoryViewModel

class RegisterProgressCoroutine(private val viewModel: HistoryViewModel) {
    suspend operator fun invoke(): Unit {
        HiServiceConnection.registerUtteranceProgress(viewModel.progressCallback)
    }
}
