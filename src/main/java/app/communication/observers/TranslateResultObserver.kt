package app.communication.observers

import androidx.lifecycle.Observer
import com.cylerex.master.translate.CompleteTextResult
import com.cylerex.master.ui.main.CommunicationActivity

class TranslateResultObserver(private val activity: CommunicationActivity) : Observer<Result<CompleteTextResult>> {
    /**
     * Same as TranslationResultObserver: a failed Result throws on the !! access to state.
     */
    override fun onChanged(value: Result<CompleteTextResult>) {
        activity.showTranslation(
            value.getOrNull()!!.state,
            value.getOrNull()?.translationText, value.getOrNull()?.errorText,
            value.getOrNull()?.targetLanguage, value.getOrNull()?.sourceLanguage)
    }
}
