/*
 * Builds a HistoryEntity from one finished translation and inserts it through the shared DAO.
 * Language display names come from the view model's language list, the source text from its
 * current hint text, and the history type from which side is speaking.
 */
package app.communication.observers

import app.di.AppComponents
import app.locale.db.HistoryEntity
import com.cylerex.master.ui.main.CommunicationActivity.SpeechSide

class SaveHistoryRecordJob(
    private val viewModel: CommunicationViewModel,
    private val sourceLanguage: String?,
    private val targetLanguage: String?,
    private val recordId: String,
    private val translation: String,
    private val voicePlay: Boolean
) {
    suspend fun run() {
        // lastOrNull takes the final entry whose key matches, so a duplicated key resolves to its
        // later name; with no match the name is empty.
        val sourceLanguageName = viewModel.languages.lastOrNull { it.key == sourceLanguage }?.name.orEmpty()
        val targetLanguageName = viewModel.languages.lastOrNull { it.key == targetLanguage }?.name.orEmpty()
        val hint = viewModel.hintText.value.orEmpty()
        val historyType = when (viewModel.sourceRole) {
            SpeechSide.SOURCE -> 0
            SpeechSide.TARGET -> 1
        }
        val history = HistoryEntity(
            recordId,
            hint,
            translation,
            historyType,
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            sourceLanguage.orEmpty(),
            sourceLanguageName,
            targetLanguage.orEmpty(),
            targetLanguageName,
            voicePlay = voicePlay
        )
        AppComponents.dao.insert(history)
    }
}
