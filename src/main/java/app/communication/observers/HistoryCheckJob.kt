/*
 * Toggles playback of a saved history entry: while the shared SpeechTranslator is speaking it
 * pauses through the view model, otherwise it speaks the entry's target result and shows a short
 * toast if speak returns false.
 */
package app.communication.observers

import android.app.Application
import android.widget.Toast
import app.locale.db.HistoryEntity
import app.translate.SpeechTranslator
import com.cylerex.master.R
import java.util.Locale

class HistoryCheckJob(
    private val viewModel: CommunicationViewModel,
    private val history: HistoryEntity
) {
    suspend fun run() {
        val translator = SpeechTranslator.instance
        if (translator.isSpeaking()) {
            viewModel.pauseSpeaking()
            return
        }
        val locale = Locale.forLanguageTag(history.targetLanguageTag)
        // Only the base language subtag is passed, so "pt-BR" becomes "pt".
        val language = locale.language
        if (!translator.speak(history.targetResult, language)) {
            Toast.makeText(viewModel.getApplication<Application>(), R.string.voice_not_supported, Toast.LENGTH_SHORT).show()
        }
    }
}
