/*
 * Does the same registration as RegisterProgressListenerJob but for a ResultViewModel's
 * progressCallback; UnregisterResultListenerJob removes it again.
 */
package app.communication.observers

import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.registerUtteranceProgress
import com.cylerex.master.ui.main.ResultViewModel

class RegisterResultListenerJob(private val viewModel: ResultViewModel) {
    suspend fun run() {
        HiServiceConnection.registerUtteranceProgress(viewModel.progressCallback)
    }
}
