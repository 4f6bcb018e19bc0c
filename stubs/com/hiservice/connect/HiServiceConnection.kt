// Stand-in for the client side of the speech service app (com.cylerex.hiservice), which cannot be
// had. No machine translation or speech output: translate() marks the text with the target
// language, speak() only plays out the progress callbacks over a time based on the text length.
package com.hiservice.connect

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import com.hiservice.aidl.UtteranceProgressCallback
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

object HiServiceConnection {

    /**
     * Stops any utterance and forgets every registered callback.
     */
    fun destroy() {
        stopSpeak()
        callbacks.clear()
    }
}

private const val MS_PER_CHAR = 60L
private const val MIN_SPEAK_MS = 500L

// Java's list has the current codes; Android's Locale.getLanguage() gives the legacy ones.
private val isoLanguages: Set<String> by lazy {
    Locale.getISOLanguages().toSet() + setOf("in", "iw", "ji", "id", "he", "yi")
}

private val callbacks = CopyOnWriteArraySet<UtteranceProgressCallback>()
private val utteranceCount = AtomicInteger()
private val lock = Any()

/** The utterance being spoken, with the handler and runnable that will end it. */
private class Utterance(val id: String, val handler: Handler) {
    val end = Runnable { finish(this) }
    var reported = false
}

private var current: Utterance? = null

fun HiServiceConnection.isLanguageAvailable(language: String): Boolean {
    val code = language.substringBefore('-').substringBefore('_').lowercase(Locale.ROOT)
    return code.isNotEmpty() && code in isoLanguages
}

fun HiServiceConnection.translate(
    text: String,
    sourceLanguage: String,
    targetLanguage: String
): Bundle {
    val failure = when {
        text.isBlank() -> "Nothing to translate"
        !isLanguageAvailable(sourceLanguage) -> "Source language not supported: $sourceLanguage"
        !isLanguageAvailable(targetLanguage) -> "Target language not supported: $targetLanguage"
        else -> null
    }
    val bundle = Bundle()
    if (failure == null) {
        bundle.putInt("translate_state", 0)
        bundle.putString("translate_success_translation", "[$targetLanguage] ${text.trim()}")
    } else {
        bundle.putInt("translate_state", 1)
        bundle.putString("translate_failure_message", failure)
    }
    return bundle
}

/**
 * Starts an utterance (stopping the one playing): onStart now, onDone after 60 ms per character
 * (at least 500 ms) on the main looper, or at once on stopSpeak. False for blank text or an
 * unavailable language.
 */
fun HiServiceConnection.speak(text: String, language: String): Boolean {
    if (text.isBlank() || !isLanguageAvailable(language)) return false
    stopSpeak()
    val id = "utterance-${utteranceCount.incrementAndGet()}"
    val handler = Handler(Looper.getMainLooper())
    val utterance = Utterance(id, handler)
    synchronized(lock) {
        current = utterance
    }
    callbacks.forEach { report { it.onStart(id) } }
    handler.postDelayed(utterance.end, maxOf(MIN_SPEAK_MS, text.length * MS_PER_CHAR))
    return true
}

fun HiServiceConnection.isSpeaking(): Boolean = synchronized(lock) { current != null }

fun HiServiceConnection.stopSpeak() {
    val utterance = synchronized(lock) { current } ?: return
    utterance.handler.removeCallbacks(utterance.end)
    // Speaking stops now; like every callback of the remote service, onDone arrives later.
    synchronized(lock) { if (current === utterance) current = null }
    utterance.handler.post(utterance.end)
}

fun HiServiceConnection.registerUtteranceProgress(callback: UtteranceProgressCallback) {
    callbacks.add(callback)
}

fun HiServiceConnection.unregisterUtteranceProgress(callback: UtteranceProgressCallback) {
    callbacks.remove(callback)
}

/** Ends [utterance] (if still the current one) and reports onDone for it once. */
private fun finish(utterance: Utterance) {
    val first = synchronized(lock) {
        if (current === utterance) current = null
        !utterance.reported.also { utterance.reported = true }
    }
    if (first) callbacks.forEach { report { it.onDone(utterance.id) } }
}

private inline fun report(call: () -> Unit) {
    try {
        call()
    } catch (e: RemoteException) {
        // a dead listener does not stop the others
    }
}
