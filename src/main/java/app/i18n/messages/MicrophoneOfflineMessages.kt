package app.i18n.messages

/**
 * Translations for "Microphone is offline", keyed by language code like the other tables.
 */
object MicrophoneOfflineMessages {
    /**
     * A new map is built on each call. A code that is not listed, such as "ja", gets null from
     * get.
     */
    operator fun invoke(): HashMap<String, String> = hashMapOf(
        "en" to "Microphone is offline",
        "de" to "Mikrofon ist offline",
        "es" to "El micrófono está desconectado",
        "fr" to "Le microphone est hors ligne",
        "zh" to "麦克风已离线"
    )
}
