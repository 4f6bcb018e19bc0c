package app.communication.observers

import androidx.lifecycle.Observer
import com.cylerex.master.translate.CompleteTextResult
import com.cylerex.master.ui.main.CommunicationActivity

class TranslationResultObserver(private val activity: CommunicationActivity) :
    Observer<Result<CompleteTextResult>> {
    /**
     * Throws if the Result is a failure, because state is read through !!; the other fields may be
     * null.
     */
    override fun onChanged(value: Result<CompleteTextResult>) {
        activity.showTranslation(
            value.getOrNull()!!.state,
            value.getOrNull()?.translationText,
            value.getOrNull()?.errorText,
            value.getOrNull()?.targetLanguage,
            value.getOrNull()?.sourceLanguage,
        )
    }
}
