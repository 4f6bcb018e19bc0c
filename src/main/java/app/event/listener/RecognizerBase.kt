/*
 * Shared base for recognizers: exposes the engine's context, a language map filled by initParams
 * during construction, and a listener read from the builder on each access, throwing if unset.
 */
package app.event.listener

import android.content.Context
import android.os.Bundle

abstract class RecognizerBase(val engine: SpeechEngine) {
    protected val context: Context = engine.builder.context
    val supportedLanguages: HashMap<String, String> = hashMapOf()
    protected val extras: Bundle = Bundle()

    init {
        initParams(supportedLanguages)
    }

    abstract fun initParams(params: HashMap<String, String>)

    abstract fun stop()

    abstract fun cancel()

    abstract fun startListening()

    val listener: OnEventListener
        get() = engine.builder.eventListener!!
}
