/*
 * Copies each emitted source text onto the main source result view, replacing what was shown.
 */
package app.communication.observers

import androidx.lifecycle.Observer
import com.cylerex.master.ui.main.CommunicationActivity

class SourceTextObserver(private val activity: CommunicationActivity) : Observer<String> {
    override fun onChanged(text: String) {
        activity.mBinding.tvMainResultSource.setText(text)
    }
}
