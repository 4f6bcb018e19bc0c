// Stand-in for the vendor analytics SDK (Athena); every event is enabled and written to the log.
package com.transsion.trancare

import android.os.Bundle
import android.util.Log

object Athena {

    private const val TAG = "Athena"

    @JvmStatic
    fun getInstance(): Athena = this

    fun isEnable(eventId: Long): Boolean = true

    @Suppress("DEPRECATION")
    fun log(eventId: Long, key: String, type: Int, bundle: Bundle) {
        val values = bundle.keySet().sorted().joinToString(", ") { "$it=${bundle.get(it)}" }
        Log.i(TAG, "event $eventId key=$key type=$type {$values}")
    }
}
