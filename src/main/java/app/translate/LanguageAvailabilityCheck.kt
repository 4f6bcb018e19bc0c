/*
 * Runs HiServiceConnection.isLanguageAvailable for one language on the IO dispatcher, so
 * suspending callers do not block their own thread.
 */
package app.translate

import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.isLanguageAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageAvailabilityCheck(private val language: String) {

    suspend fun check() = withContext(Dispatchers.IO) {
        HiServiceConnection.isLanguageAvailable(language)
    }
}
