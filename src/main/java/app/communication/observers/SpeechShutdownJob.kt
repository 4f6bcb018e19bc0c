/*
 * Tears down the shared HiServiceConnection by calling its destroy method.
 */
package app.communication.observers

import com.hiservice.connect.HiServiceConnection

class SpeechShutdownJob() {
    suspend fun run() {
        HiServiceConnection.destroy()
    }
}
