/*
 * Removes a ResultViewModel's progressCallback from HiServiceConnection utterance progress,
 * reversing RegisterResultListenerJob for that same view model.
 */
package app.communication.observers

import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.unregisterUtteranceProgress
import com.cylerex.master.ui.main.ResultViewModel

class UnregisterResultListenerJob(private val viewModel: ResultViewModel) {
    suspend fun run() {
        HiServiceConnection.unregisterUtteranceProgress(viewModel.progressCallback)
    }
}
