package app.i18n.messages

import android.util.Log

/**
 * Logger used by the speech engine and the main screen; writes to the Android log.
 */
object Logger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * Log.d accepts a null throwable, so e may be left out.
     */
    fun log(tag: String = "STS_LOG", message: String, e: Throwable? = null) {
        Log.d(tag, message, e)
    }
}
