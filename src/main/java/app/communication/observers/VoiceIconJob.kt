package app.communication.observers

import app.binding.CommunicationBinding
import app.translate.LanguageAvailabilityCheck
import com.cylerex.master.R
import com.cylerex.master.ui.main.CommunicationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoiceIconJob(
    private val activity: CommunicationActivity,
    private val language: String
) {
    /**
     * Enables the voice button only when the check passes for this language; the check runs on
     * the IO dispatcher, then the view is touched on the caller's context.
     */
    suspend fun run() {
        val binding = activity.mBinding
        val voiceButton = binding.tvMainResultVoice
        val available = withContext(Dispatchers.IO) { LanguageAvailabilityCheck(language).check() }

        if (available) {
            voiceButton.setImageResource(R.drawable.ic_voice_trumpet)
            voiceButton.isEnabled = true
        } else {
            voiceButton.setImageResource(R.drawable.icon_clear_disable)
            voiceButton.isEnabled = false
        }
    }
}
