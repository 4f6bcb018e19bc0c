/*
 * Applies a finished translation to the communication screen. It runs the target-language
 * availability check on IO, stores the result as the voice flag, and saves a history record under
 * a new timestamp id, which it also stores on the activity. Then showMode 0 shows the text and
 * result buttons and refreshes the voice icon, and 1 restores the previous result text.
 */
package app.communication.observers

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.CommunicationBinding
import app.translate.LanguageAvailabilityCheck
import com.cylerex.master.ui.main.CommunicationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.id.TimestampIdGenerator

class TranslateJob(
    private val activity: CommunicationActivity,
    private val targetLanguage: String?,
    private val translation: String?,
    private val sourceLanguage: String?,
    private val showMode: Int,
) {
    suspend fun run() {
        val viewModel = activity.translateViewModel
        // Throws when the target language is null, so callers must pass one.
        val targetLanguage = targetLanguage!!
        // run suspends here until the check finishes on IO.
        viewModel.setIsVoiceEnable(withContext(Dispatchers.IO) {
            LanguageAvailabilityCheck(targetLanguage).check()
        })
        val recordId = TimestampIdGenerator.generateId()
        // This snapshot is passed to the save job, so later changes to the flag do not affect the
        // record.
        val voiceEnabled = viewModel.getIsVoiceEnable()
        // The save is not awaited, so the screen updates while it is still running.
        activity.historyViewModel.viewModelScope.launch(Dispatchers.IO) {
            SaveHistoryRecordJob(
                viewModel,
                sourceLanguage,
                targetLanguage,
                recordId,
                translation ?: "",
                voiceEnabled
            ).run()
        }
        // The activity keeps the id of the history record saved last
        activity.historyId = recordId

    // Any other showMode leaves the views unchanged.
    when (showMode) {
        0 -> {
            withContext(Dispatchers.Main) {
                with(activity.mBinding) {
                    tvMainResultText.text = translation
                    tvMainResultText.isEnabled = true
                    activity.setResultButtonsVisible(true)
                    activity.setResultButtonsEnabled(true, true)
                    // Tied to the activity's lifecycle, so the icon job is cancelled with the
                    // activity.
                    activity.lifecycleScope.launch {
                        VoiceIconJob(activity, targetLanguage).run()
                    }
                }
            }
        }
        1 -> {
            withContext(Dispatchers.Main) {
                activity.restoreResultText()
            }
        }
    }
    }
}
