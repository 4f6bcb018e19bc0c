/*
 * Holds the communication screen's state as LiveData: the source and target locales with their
 * display names, the playback state of spoken output and translation results. At construction it
 * reads the saved locales on the IO dispatcher, posts them, then looks up their display names in
 * the language list. translate builds the language pair from the two locales, swapping them when
 * sourceRole is not SOURCE, and hands the text to SpeechTranslator. progressCallback turns
 * utterance start, done and error events into voiceState values, and pauseSpeaking posts PAUSE
 * once speech stops. When the ViewModel is cleared, a speech shutdown job runs in a scope of its
 * own.
 */
package app.communication.observers

import android.app.Application
import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.locale.getSourceLocale
import app.locale.getTargetLocale
import app.locale.loadLanguageList
import app.locale.saveSourceLocale
import app.locale.saveTargetLocale
import app.translate.SpeechTranslator
import com.hiservice.aidl.UtteranceProgressCallback
import com.cylerex.master.translate.CompleteTextResult
import com.cylerex.master.ui.main.CommunicationActivity
import com.transsion.trancare.Athena
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale

class CommunicationViewModel(
    val app: Application,

) : AndroidViewModel(app) {
    @JvmField val isNightMode = MutableLiveData<Boolean>()
    /**
     * Stays empty until loadLocales posts a value; until then translate falls back to an empty
     * language code.
     */
    val sourceLocale by lazy { MutableLiveData<Locale>() }
    val targetLocale by lazy { MutableLiveData<Locale>() }
    /**
     * Built on first access, which happens inside updateLanguageNames on the IO dispatcher.
     */
    val languages by lazy { app.loadLanguageList(null) }

    /**
     * TranslateJob sets this from the language availability check before it saves a history
     * record.
     */
    private var isVoiceEnable = false
    @JvmField val sourceName = MutableLiveData<String>()
    @JvmField val targetName = MutableLiveData<String>()
    @JvmField val hintText = MutableLiveData<String>()
    @JvmField val lastText = MutableLiveData<String>()
    @JvmField val supportIndicator = MutableLiveData<Boolean>()
    @JvmField val highlighted = MutableLiveData<Boolean>()

    /**
     * Written with postValue, so the binder callbacks and the IO coroutine in pauseSpeaking can
     * update it from any thread.
     */
    val voiceState = MutableLiveData<PlaybackState>()
    /**
     * Written by the text-input dialog and observed by the main screen.
     */
    val translateResult = MutableLiveData<Result<CompleteTextResult>>()

    enum class PlaybackState(code: Int) { START(0), PAUSE(1), END(2), ERROR(3) }
    enum class Direction(val direction: Int) { SOURCE(1), TARGET(2) }

    private var targetLangDirection: Direction = Direction.SOURCE
    val map by lazy { HashMap<String, String>() }

    var checkedItems = SparseArray<Boolean>()
    /**
     * Any value other than SOURCE makes translate swap the two languages.
     */
    var sourceRole = CommunicationActivity.SpeechSide.SOURCE
    var targetRole = CommunicationActivity.SpeechSide.SOURCE

    /**
     * If several states are posted before the main thread runs, LiveData delivers only the last
     * one.
     */
    val progressCallback = object : UtteranceProgressCallback.Stub() {
        override fun onStart(utteranceId: String?) {
            println("++++++++++++")
            voiceState.postValue(PlaybackState.START)
        }

        override fun onError(utteranceId: String?) {
            voiceState.postValue(PlaybackState.ERROR)
        }

        override fun onDone(utteranceId: String?) {
            // Update UI back on the main thread
            voiceState.postValue(PlaybackState.END)
        }
    }

    init {
        loadLocales()
    }


    private val logKey = "mol"
    private val logType = 1
    private val athenaEventId = 256660000009L

    /**
     * With source en, target fr and sourceRole not SOURCE, the text is translated from fr to en.
     */
    fun translate(txt: String): LiveData<Result<CompleteTextResult>> {
        var sourceLang = sourceLocale.value?.language ?: ""
        var targetLang = targetLocale.value?.language ?: ""
        if (sourceRole != CommunicationActivity.SpeechSide.SOURCE) {
            sourceLang = targetLocale.value?.language ?: ""
            targetLang = sourceLocale.value?.language ?: ""
        }
        return SpeechTranslator.instance.translateToLiveData(txt, sourceLang, targetLang)
    }

    //Logging
    fun logLanguages(sourceLanguage: String?, targetLanguage: String?) {
        // Nothing is logged while this event id is disabled.
        if (!Athena.getInstance().isEnable(athenaEventId)) return

        val bundle = Bundle()
        bundle.putString("act", "face")
        bundle.putString("lan1", sourceLanguage)
        bundle.putString("lan2", targetLanguage)
        Athena.getInstance().log(athenaEventId, logKey, logType, bundle)
    }

    private fun loadLocales() {
        // Load source and target locales asynchronously
        viewModelScope.launch(Dispatchers.IO) {
            val sourceLocale = app.getSourceLocale()
            val targetLocale = app.getTargetLocale()

            // Update LiveData
            this@CommunicationViewModel.sourceLocale.postValue(sourceLocale)
            this@CommunicationViewModel.targetLocale.postValue(targetLocale)

            // Passes the tags just read rather than the LiveData values, because the posted
            // locales may not have been applied yet.
            updateLanguageNames(sourceLocale.toLanguageTag(), targetLocale.toLanguageTag())
        }
    }

    // Update display names for labels
    private fun updateLanguageNames(source: String?, target: String?) {
        // A null tag falls back to the locale currently held in the LiveData.
        val sourceKey = source ?: sourceLocale.value?.toLanguageTag()
        val targetKey = target ?: targetLocale.value?.toLanguageTag()

        viewModelScope.launch(Dispatchers.IO) {
            // If several entries share the key, the last one wins; if none matches, the name is
            // empty.
            val nameSource =
                languages.lastOrNull { item -> item.key == sourceKey }?.name
                    ?: ""
            val nameTarget =
                languages.lastOrNull { item -> item.key == targetKey }?.name
                    ?: ""

            sourceName.postValue(nameSource)
            targetName.postValue(nameTarget)
        }
    }


    /**
     * Saves the picked source language and posts it, so the main screen's observers reload its
     * names and texts.
     */
    fun updateSourceLocale(key: String, name: String) {
        // Persists the key before posting. The display name comes from the caller and is not
        // looked up in the language list.
        app.saveSourceLocale(key)
        sourceLocale.postValue(Locale.forLanguageTag(key))
        sourceName.postValue(name)
    }

    fun updateTargetLocale(key: String, name: String) {
        app.saveTargetLocale(key)
        targetLocale.postValue(Locale.forLanguageTag(key))
        targetName.postValue(name)
    }

    fun pauseSpeaking() {
        // PAUSE is posted only after stopSpeaking returns.
        viewModelScope.launch(Dispatchers.IO) {
            SpeechTranslator.instance.stopSpeaking()
            voiceState.postValue(PlaybackState.PAUSE)
        }
    }

    fun getIsNightMode() = isNightMode

    fun getIsVoiceEnable() = isVoiceEnable
    fun setIsVoiceEnable(enable: Boolean) {
        isVoiceEnable = enable
    }

    fun getSourceName() = sourceName
    fun getTargetName() = targetName
    fun getHintText() = hintText
    fun getLastText() = lastText
    fun getSupportIndicator() = supportIndicator
    fun getHighlighted() = highlighted

    fun getTranslator() = progressCallback
    fun getStatus() = voiceState
    fun getResult() = translateResult
    fun getPositionSourceClick() = checkedItems

    fun getLanguageFirst() = sourceRole
    fun getLanguageTarget() = targetRole
    fun getTargetLangDirection() = targetLangDirection
    /**
     * Returns the same value as getTargetLangDirection.
     */
    val direction get() = targetLangDirection
    fun setDirection(newVal: Direction) {
        targetLangDirection = newVal
    }

    override fun onCleared() {
        super.onCleared()




        // viewModelScope is cancelled by the time onCleared runs, so the shutdown gets a scope of
        // its own.
        CoroutineScope(Dispatchers.IO).launch {
            // This scope is not tied to the ViewModel, so clearing it does not cancel the
            // shutdown.
            SpeechShutdownJob().run()
        }
    }
}
