package app.i18n.messages

/**
 * Single shared logger for this package.
 */
object LogHolder {

    val logger = Logger()

    /**
     * Every call is discarded, so nothing logged here is ever recorded.
     */
    class Logger {
        // Logging is a no-op
        fun log(tag: String = "STS_LOG", msg: String, e: Throwable? = null){
        }
    }

}
