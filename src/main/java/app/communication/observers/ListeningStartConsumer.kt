/*
 * Called with a subscription's Disposable, which it ignores. It sets the recognition state to
 * LISTENER and shows the full listening prompt on the label of the side now speaking, hiding the
 * other label.
 */
package app.communication.observers

import android.view.View
import com.cylerex.master.ui.main.CommunicationActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ListeningStartConsumer(private val activity: CommunicationActivity) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        activity.recognitionState = CommunicationActivity.RecognitionState.LISTENER
        if (activity.translateViewModel.sourceRole == CommunicationActivity.SpeechSide.SOURCE) {
            activity.mBinding.tvTargetLanguage.visibility = View.GONE
            activity.mBinding.tvSourceLanguage.visibility = View.VISIBLE
            // The (20) here matches what CountdownConsumer writes for tick 0, so the first tick
            // does not change the count.
            activity.mBinding.tvSourceLanguage.text = "${activity.listenerToast}...(20)"
        } else {
            activity.mBinding.tvSourceLanguage.visibility = View.GONE
            activity.mBinding.tvTargetLanguage.visibility = View.VISIBLE
            activity.mBinding.tvTargetLanguage.text = "${activity.targetListenerToast}...(20)"
        }
    }
}
