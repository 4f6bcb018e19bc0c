package app.communication.observers

import android.app.Application
import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.locale.LocaleUtils
import app.translate.SpeechTranslator
import com.hiservice.aidl.UtteranceProgressCallback
import com.cylerex.master.translate.CompleteTextResult
import com.cylerex.master.ui.main.CommunicationActivity
import com.transsion.trancare.Athena
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale

class CommunicationViewModel(
    private val ctx: Application,

) : AndroidViewModel(ctx) {
    private var isLoading = MutableLiveData<Boolean>()
    private val sourceLocale by lazy { MutableLiveData<Locale>() }
    private val targetLocale by lazy { MutableLiveData<Locale>() }
    private val history by lazy { LocaleUtils.loadLanguageList(ctx, null) }

    private var isVoiceEnable = false
    private val sourceLangName = MutableLiveData<String>()
    private val targetLangName = MutableLiveData<String>()
    private val placeholder = MutableLiveData<String>()
    private val lastResult = MutableLiveData<String>()
    private val sourceLang = MutableLiveData<Boolean>()
    private val targetLang = MutableLiveData<Boolean>()

    private val status = MutableLiveData<PlaybackState>()
    /**
     * Never posted to here; getResult exposes it for outside writers.
     */
    private val translation = MutableLiveData<Result<CompleteTextResult>>()

    enum class PlaybackState(code: Int) { START(0), PAUSE(1), END(2) }
    enum class Direction(val direction: Int) { SOURCE(1), TARGET(2) }

    private var targetLangDirection: Direction = Direction.SOURCE
    /**
     * Created on first access and not otherwise used in this class.
     */
    val map by lazy { HashMap<String, String>() }

    private var positionSourceClick = SparseArray<Boolean>()
    private var languageFirst = CommunicationActivity.SpeechSide.SOURCE
    private var languageTarget = CommunicationActivity.SpeechSide.SOURCE

    /**
     * Speech engine callbacks arrive off the main thread, so status is updated with postValue
     * rather than setValue.
     */
    private val progressCallback = object : UtteranceProgressCallback.Stub() {
        override fun onStart(utteranceId: String?) {
            println("++++++++++++")
            status.postValue(PlaybackState.START)
        }

        // Errors post no state, so observers keep the last START until another event arrives.
        override fun onError(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            // Update UI back on the main thread
            status.postValue(PlaybackState.END)
        }
    }

    /**
     * Runs after the property initializers above it, so loadLocales sees the lazy locale holders;
     * properties declared after this block are not yet set.
     */
    init {
        loadLocales()
    }


    private val logKey = "mol"
    private val logType = 1
    private val athenaEventId = 256660000009L

    /**
     * Returns a new LiveData per call; nothing is stored in the translation field.
     */
    fun translate(txt: String): LiveData<Result<CompleteTextResult>> {
        var sourceLang = sourceLocale.value?.language ?: ""
        var targetLang = targetLocale.value?.language ?: ""
        // When the speaking side is not SOURCE the pair is swapped, so the target locale becomes
        // the source language. A locale not loaded yet gives an empty language code.
        if (languageFirst != CommunicationActivity.SpeechSide.SOURCE) {
            sourceLang = targetLocale.value?.language ?: ""
            targetLang = sourceLocale.value?.language ?: ""
        }
        var translate = SpeechTranslator.instance.translateToLiveData(txt, sourceLang, targetLang)

        return translate
    }

    //Logging
    fun logLanguages(sourceLanguage: String?, targetLanguage: String?) {
        // Skips building the bundle when this event is switched off.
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
            val sourceLocale = LocaleUtils.getSourceLocale(ctx)
            val targetLocale = LocaleUtils.getTargetLocale(ctx)

            // Update LiveData
            this@CommunicationViewModel.sourceLocale.postValue(sourceLocale)
            this@CommunicationViewModel.targetLocale.postValue(targetLocale)

            // Tags are passed directly because the LiveData values are posted asynchronously and
            // may not be set yet.
            updateLanguageNames(sourceLocale.toLanguageTag(), targetLocale.toLanguageTag())
        }
    }

    // Update display names for labels
    private fun updateLanguageNames(source: String?, target: String?) {
        // A null tag falls back to the current LiveData value, which can still be null before
        // loading finishes.
        val sourceKey = source ?: sourceLocale.value?.toLanguageTag()
        val targetKey = target ?: targetLocale.value?.toLanguageTag()

        viewModelScope.launch(Dispatchers.IO) {
            // lastOrNull picks the final matching entry when keys repeat; an unknown key gives an
            // empty name.
            val nameSource =
                history.lastOrNull { item -> item.key == sourceKey }?.name
                    ?: ""
            val nameTarget =
                history.lastOrNull { item -> item.key == targetKey }?.name
                    ?: ""

            sourceLangName.postValue(nameSource)
            targetLangName.postValue(nameTarget)
        }
    }


    /**
     * Stopping speech runs on IO, then PAUSE is posted whether or not anything was speaking.
     */
    fun pauseSpeaking() {
        viewModelScope.launch(Dispatchers.IO) {
            SpeechTranslator.instance.stopSpeaking()
            status.postValue(PlaybackState.PAUSE)
        }
    }

    fun getIsLoading() = isLoading
    fun getSourceLocale() = sourceLocale
    fun getTargetLocale() = targetLocale
    fun getHistory() = history

    fun getIsVoiceEnable() = isVoiceEnable
    fun setIsVoiceEnable(enable: Boolean) {
        isVoiceEnable = enable
    }

    fun getSourceLangName() = sourceLangName
    fun getTargetLangName() = targetLangName
    fun getPlaceholder() = placeholder
    fun getLastResult() = lastResult
    fun getSourceLang() = sourceLang
    fun getTargetLang() = targetLang

    fun getTranslator() = progressCallback
    fun getStatus() = status
    fun getResult() = translation
    fun getPositionSourceClick() = positionSourceClick

    fun getLanguageFirst() = languageFirst
    fun getLanguageTarget() = languageTarget
    fun getTargetLangDirection() = targetLangDirection
    fun setTargetLangDirection(newVal: Direction) {
        targetLangDirection = newVal
    }

    override fun onCleared() {
        super.onCleared()




        // viewModelScope is cancelled by the time onCleared runs, so this launch may never execute
        // the shutdown.
        viewModelScope.launch(Dispatchers.IO) {
            SpeechShutdownJob()
        }
    }
}
