/*
 * Drives the listening countdown on the language label of the side now speaking. Each tick
 * rewrites that label with the prompt and the seconds left, and hides the other label. Tick 19
 * hides both labels, clears the result text and switches recording off.
 */
package app.communication.observers

import android.view.View
import com.cylerex.master.ui.main.CommunicationActivity
import io.reactivex.functions.Consumer

class CountdownConsumer(private val activity: CommunicationActivity) : Consumer<Long> {
    override fun accept(t: Long) {
        activity.setRecordingTags(true)
        if (activity.translateViewModel.sourceRole == CommunicationActivity.SpeechSide.SOURCE) {
            activity.mBinding.tvSourceLanguage.visibility = View.VISIBLE
            activity.mBinding.tvTargetLanguage.visibility = View.GONE
            // Seconds left are 20 - t, so tick 0 shows (20) and tick 19 shows (1).
            activity.mBinding.tvSourceLanguage.text = "${activity.listenerToast}...(${20 - t})"
        } else {
            activity.mBinding.tvTargetLanguage.visibility = View.VISIBLE
            activity.mBinding.tvSourceLanguage.visibility = View.GONE
            activity.mBinding.tvTargetLanguage.text = "${activity.targetListenerToast}...(${20 - t})"
        }
        // Countdown finished (take(20) ends on tick 19): hide both labels and stop listening
        if (t == 19L) {
            activity.mBinding.tvSourceLanguage.visibility = View.GONE
            activity.mBinding.tvTargetLanguage.visibility = View.GONE
            activity.showResultText(false, "")
            activity.setRecordingTags(false)
        }
    }


}
