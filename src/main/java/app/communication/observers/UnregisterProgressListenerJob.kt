/*
 * Removes the view model's progressCallback from HiServiceConnection utterance progress, undoing
 * what RegisterProgressListenerJob registered with the same object.
 */
package app.communication.observers

import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.unregisterUtteranceProgress

class UnregisterProgressListenerJob(
    private val viewModel: CommunicationViewModel
) {
    suspend fun run() {
        HiServiceConnection.unregisterUtteranceProgress(viewModel.progressCallback)
    }
}
