/*
 * Holds the builder settings and lazily builds one GoogleSpeechRecognizer; recognizer is a
 * separate settable slot, initially null.
 */
package app.event.listener

import android.app.Application

class SpeechEngine(val builder: Builder) : BaseEngine(builder) {
    data class Builder(
        val context: Application,   //上下文
        var speechLanguage: String?,  //识别语音语言
        var eventListener: OnEventListener?
    )

    val systemRecognizer: GoogleSpeechRecognizer by lazy { GoogleSpeechRecognizer(this) }

    var recognizer: RecognizerBase? = null
}
