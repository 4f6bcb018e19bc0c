/*
 * Registers the view model's progressCallback with HiServiceConnection for utterance progress;
 * UnregisterProgressListenerJob removes that same callback object.
 */
package app.communication.observers

import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.registerUtteranceProgress

class RegisterProgressListenerJob(
    private val viewModel: CommunicationViewModel
) {
    suspend fun run() {
        HiServiceConnection.registerUtteranceProgress(viewModel.progressCallback)
    }
}
