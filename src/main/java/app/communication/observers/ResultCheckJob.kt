/*
 * Toggles speech for the result screen's current item: it pauses if the shared translator is
 * speaking, else it speaks the item's target result in the base language of its tag, toasting when
 * speak returns false.
 */
package app.communication.observers

import android.widget.Toast
import app.translate.SpeechTranslator
import com.cylerex.master.MoLContentProvider
import com.cylerex.master.R
import com.cylerex.master.ui.main.ResultViewModel
import java.util.Locale

class ResultCheckJob(
    private val viewModel: ResultViewModel
) {
    suspend fun run() {
        val translator = SpeechTranslator.instance
        if (translator.isSpeaking()) {
            viewModel.pause()
            return
        }
        // With no current item there is nothing to speak, so the job ends without feedback.
        val item = viewModel.currentItem ?: return
        val result = item.targetResult
        val locale = Locale.forLanguageTag(item.targetLanguageTag)
        val language = locale.language
        if (!translator.speak(result, language)) {
            Toast.makeText(MoLContentProvider.getContext(), R.string.voice_not_supported, Toast.LENGTH_SHORT).show()
        }
    }
}
