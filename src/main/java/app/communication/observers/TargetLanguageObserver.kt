/*
 * Target-side counterpart of LanguageChangeObserver. For a new target locale it puts the greeting
 * for its language tag on the target label and reloads the target prompt, hint and placeholder
 * fields from LocalizedStrings, using an empty string for any missing tag. Unlike that observer,
 * it leaves the view model's roles unchanged.
 */
package app.communication.observers

import androidx.lifecycle.Observer
import app.i18n.messages.LocalizedStrings
import com.cylerex.master.ui.main.CommunicationActivity
import java.util.Locale

class TargetLanguageObserver(private val activity: CommunicationActivity) : Observer<Locale> {
    override fun onChanged(lng: Locale) {
        val targetLngTag = lng.toLanguageTag()
        activity.mBinding.tvTargetLanguage.setText(LocalizedStrings.greetings.value[targetLngTag])
        activity.targetEmptyText = LocalizedStrings.emptyText.value[targetLngTag] ?: ""
        activity.targetListenerToast = LocalizedStrings.listenerToast.value[targetLngTag] ?: ""
        activity.targetDefaultHint = LocalizedStrings.defaultHint.value[targetLngTag] ?: ""
        activity.targetResultText = LocalizedStrings.pleaseWaitMessages[targetLngTag] ?: ""
        activity.targetBusyHint = LocalizedStrings.busyHint.value[targetLngTag] ?: ""
        activity.targetNoSpeechHint = LocalizedStrings.noSpeechHint.value[targetLngTag] ?: ""
        activity.targetRecognizingText = LocalizedStrings.recognizingText.value[targetLngTag] ?: ""
    }
}
