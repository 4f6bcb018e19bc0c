/*
 * Forwards each translation Result to CommunicationActivity.showTranslation, unpacking state,
 * translated text, error text and both languages from a successful value.
 */
package app.communication.observers

import androidx.lifecycle.Observer
import com.cylerex.master.translate.CompleteTextResult
import com.cylerex.master.ui.main.CommunicationActivity

class TranslationResultObserver(private val activity: CommunicationActivity) :
    Observer<Result<CompleteTextResult>> {
    /**
     * A failed Result leaves every field null, which restores the placeholder text.
     */
    override fun onChanged(value: Result<CompleteTextResult>) {
        // State falls back to 0 when the Result failed, and getOrNull is read once for each field
        // of the same Result.
        CommunicationActivity.showTranslation(activity,
            value.getOrNull()?.state ?: 0,
            value.getOrNull()?.translationText,
            value.getOrNull()?.errorText,
            value.getOrNull()?.targetLanguage,
            value.getOrNull()?.sourceLanguage,
        )
    }
}
