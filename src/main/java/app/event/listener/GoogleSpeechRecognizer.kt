/*
 * Adapts the platform SpeechRecognizer to the app's OnEventListener: each RecognitionListener
 * callback is logged and forwarded as a numeric event code, with any payload written into the
 * extras Bundle. startListening attaches this object as the recognition listener and builds the
 * intent from the builder's speechLanguage. stop and cancel act on the same lazily created
 * recognizer. The supported-language map is filled through initParams while the base class is
 * being constructed.
 */
package app.event.listener

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.i18n.messages.Logger
import app.locale.loadLanguageList
import com.google.gson.Gson

class GoogleSpeechRecognizer(engine: SpeechEngine) : RecognizerBase(engine), RecognitionListener {

    /**
     * Created on first use from the base context, so constructing this class does not touch the
     * platform recognizer; the one instance serves every later session.
     */
    val recognizer: SpeechRecognizer by lazy {
        SpeechRecognizer.createSpeechRecognizer(context)
    }

    override fun initParams(params: HashMap<String, String>) {
        // Fills the language map that the base class passes in from its init block.
        engine.builder.context.loadLanguageList(params)
    }

    override fun stop() {
        recognizer.stopListening()
    }

    override fun cancel() {
        recognizer.cancel()
    }

    override fun onReadyForSpeech(params: Bundle?) {
        Logger.d("GoogleRecognitionHelper", "RecognitionListener#onReadyForSpeech")
        listener.onEvent(100, null)
    }

    override fun onBeginningOfSpeech() {
        Logger.d("GoogleRecognitionHelper", "RecognitionListener#onBeginningOfSpeech")
        listener.onEvent(101, null)
    }

    override fun onRmsChanged(rmsdB: Float) {
        Logger.d("GoogleRecognitionHelper", "RecognitionListener#onRmsChanged  rmsdB=$rmsdB")
        // The same Bundle instance is reused for every event, so keys written by earlier callbacks
        // stay in it; the decibel level is stored both as a float and truncated to an int, e.g.
        // 7.8 becomes 7 and -2.5 becomes -2.
        listener.onEvent(
            109, extras.apply {
                putFloat("extra_stt_volume", rmsdB)
                putInt("extra_stt_volume_percent", rmsdB.toInt())
            },
        )
    }

    override fun onBufferReceived(buffer: ByteArray?) {
        Logger.d("GoogleRecognitionHelper", "RecognitionListener#onBufferReceived")
        listener.onEvent(110, null)
    }

    override fun onEndOfSpeech() {
        Logger.d("GoogleRecognitionHelper", "RecognitionListener#onEndOfSpeech")
        listener.onEvent(103, null)
    }

    override fun onError(error: Int) {
        Logger.d("GoogleRecognitionHelper", "RecognitionListener#onError  error=$error")
        listener.onEvent(108, extras.apply {
            putInt("extra_error_code", error)
        })
    }

    override fun onResults(results: Bundle?) {
        // Takes the first hypothesis, or an empty string when the Bundle or the list is missing or
        // empty; e.g. ["hello", "hallo"] yields "hello".
        val result = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).let { if (it.isNullOrEmpty()) "" else it[0] }
        // A new Gson is built for each result only to log every hypothesis; the Bundle itself is
        // not serialised, since reflection over its internals (class loader, parcel) fails.
        Logger.d("GoogleRecognitionHelper", "RecognitionListener#onResults  results=${result}   results=${Gson().toJson(results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION))}")
        // Final results use the same key as partial ones, so only the event code tells them apart.
        listener.onEvent(104, extras.apply {
            putString("extra_stt_partial", result)
        })
    }

    override fun onPartialResults(results: Bundle?) {
        val partialResults = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).let { if (it.isNullOrEmpty()) "" else it[0] }
        Logger.d("GoogleRecognitionHelper", "RecognitionListener#onPartialResults  partialResults=$partialResults  partialResults=${Gson().toJson(results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION))}")
        listener.onEvent(102, extras.apply {
            putString("extra_stt_partial", partialResults)
        })
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
        Logger.d("GoogleRecognitionHelper", "RecognitionListener#onEvent")
    }

    override fun startListening() {
        // Any running session is stopped and cancelled before the listener is attached and
        // listening starts again; the recognizer itself is kept for the next session.
        recognizer.stopListening()
        recognizer.cancel()
        recognizer.setRecognitionListener(this)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Pins the request to one fixed recognition service package instead of letting the system
        // choose.
        intent.setPackage("com.google.android.googlequicksearchbox")
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
        val locale = engine.builder.speechLanguage
        Logger.d("GoogleRecognitionHelper", "local=${locale}")
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale)
        // Partial results are requested, which is what makes onPartialResults fire during a
        // session.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        // Sends the chosen language plus one fixed extra language tag as additional languages.
        intent.putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", arrayOf(locale, "cmn-Hans-CN"))
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, locale)
        intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, locale)
        intent.putExtra("calling_package", context.packageName)
        recognizer.startListening(intent)
    }
}
