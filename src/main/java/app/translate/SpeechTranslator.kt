/*
 * Wraps HiServiceConnection translation and speech calls so that each one runs on Dispatchers.IO.
 * Translation reads the state, text and error message from the returned bundle into a
 * CompleteTextResult and delivers it as a Result through LiveData. A thrown error is delivered as
 * a failure instead. speak calls stopSpeaking first, so speech that is still running is stopped
 * before the new text is sent. The companion exposes one shared instance.
 */
package app.translate

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.isLanguageAvailable
import com.hiservice.connect.isSpeaking
import com.hiservice.connect.speak
import com.hiservice.connect.stopSpeak
import com.hiservice.connect.translate
import com.cylerex.master.translate.CompleteTextResult
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SpeechTranslator {

    private val subscriptions by lazy {
        CompositeDisposable()
    }
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The lock covers only building the flow; the service call runs later, when the LiveData gets
     * an active observer.
     */
    @Synchronized
    fun translateToLiveData(
        text: String,
        sourceLanguage: String, targetLanguage: String
    ): LiveData<Result<CompleteTextResult>> {

        // Created once per call, so a repeated collection of the flow overwrites this same object.
        val result = CompleteTextResult()
        return flow {
            val bundle = HiServiceConnection.translate(text, sourceLanguage, targetLanguage)
            // A missing key yields 0 here and null for the two strings, so an empty bundle still
            // emits a success.
            val state = bundle.getInt("translate_state")
            val translation = bundle.getString("translate_success_translation")
            val errorText = bundle.getString("translate_failure_message")
            result.translationText = translation
            result.state = state
            result.errorText = errorText
            // the service result carries no languages, so they are set from the request
            result.targetLanguage = targetLanguage
            result.sourceLanguage = sourceLanguage
            emit(Result.success(result))
        }.catch { error ->
            emit(Result.failure(error))
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    /**
     * The language check happens after stopping, so an unavailable language still stops current
     * speech and then returns false.
     */
    suspend fun speak(text: String, language: String): Boolean {
        return withContext(Dispatchers.IO) {
            stopSpeaking()
            return@withContext if (HiServiceConnection.isLanguageAvailable(language)) {
                HiServiceConnection.speak(text, language)
            } else
                false
        }
    }

    suspend fun isSpeaking(): Boolean {
        return withContext(Dispatchers.IO) {
            return@withContext HiServiceConnection.isSpeaking()
        }
    }


    suspend fun stopSpeaking() {
        return withContext(Dispatchers.IO) {
            if (isSpeaking()) {
                HiServiceConnection.stopSpeak()
            }
        }
    }

    private object SingletonHolder {
        val instance = SpeechTranslator()
    }

    companion object {

        /**
         * First access initializes SingletonHolder, and every later access returns that same
         * object.
         */
        val instance: SpeechTranslator by lazy {
            SingletonHolder.instance
        }
    }

}
