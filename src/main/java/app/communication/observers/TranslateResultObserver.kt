package app.communication.observers

import androidx.lifecycle.Observer
import com.cylerex.master.translate.CompleteTextResult
import com.cylerex.master.ui.main.CommunicationActivity

class TranslateResultObserver(private val activity: CommunicationActivity) : Observer<Result<CompleteTextResult>> {
    /**
     * Same as TranslationResultObserver: a failed Result has no language, so the placeholder text
     * is restored.
     */
    override fun onChanged(value: Result<CompleteTextResult>) {
        CommunicationActivity.showTranslation(activity,
            value.getOrNull()?.state ?: 0,
            value.getOrNull()?.translationText, value.getOrNull()?.errorText,
            value.getOrNull()?.targetLanguage, value.getOrNull()?.sourceLanguage)
    }
}
