/*
 * Reacts to a new source locale by setting targetRole to SOURCE and reloading every source-side
 * text from the LocalizedStrings tables, keyed by the locale's BCP 47 tag. The greeting goes
 * straight onto the source label. The other strings are stored in activity fields for later
 * prompts and hints, and become an empty string when the tag has no entry.
 */
package app.communication.observers

import androidx.lifecycle.Observer
import app.i18n.messages.LocalizedStrings
import com.cylerex.master.ui.main.CommunicationActivity
import java.util.Locale

class LanguageChangeObserver(private val activity: CommunicationActivity) : Observer<Locale> {
    override fun onChanged(locale: Locale) {
        activity.translateViewModel.targetRole = CommunicationActivity.SpeechSide.SOURCE
        val srcLngTag = locale.toLanguageTag()
        activity.mBinding.tvSourceLanguage.setText(LocalizedStrings.greetings.value[srcLngTag])
        activity.sourceEmptyText = LocalizedStrings.emptyText.value[srcLngTag] ?: ""
        activity.listenerToast = LocalizedStrings.listenerToast.value[srcLngTag] ?: ""
        activity.sourceDefaultHint = LocalizedStrings.defaultHint.value[srcLngTag] ?: ""
        // pleaseWaitMessages is indexed directly, unlike the other tables read through value.
        activity.sourceResultText = LocalizedStrings.pleaseWaitMessages[srcLngTag] ?: ""
        activity.sourceBusyHint = LocalizedStrings.busyHint.value[srcLngTag] ?: ""
        activity.sourceNoSpeechHint = LocalizedStrings.noSpeechHint.value[srcLngTag] ?: ""
        activity.sourceRecognizingText = LocalizedStrings.recognizingText.value[srcLngTag] ?: ""
    }
}
