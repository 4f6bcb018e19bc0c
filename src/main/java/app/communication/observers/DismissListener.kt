/*
 * When the translate result fragment reports a dismissal, this logs the speak flag and nothing
 * else uses it. It then runs RegisterProgressListenerJob on the IO dispatcher within the view
 * model's scope, so clearing the view model cancels the job.
 */
package app.communication.observers

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.lookup.rx.TranslateResultFragment.DismissCallback
import com.cylerex.master.ui.main.CommunicationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DismissListener (private val host: CommunicationActivity.DismissHost)  : DismissCallback {
    override fun onDismissed(isSpeak: Boolean) {
        Log.d("FaceToFace", "onDismiss: $isSpeak")
        val activity: CommunicationActivity = host.activity
        val viewModel = activity.translateViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            RegisterProgressListenerJob(viewModel).run()
        }
    }
}
