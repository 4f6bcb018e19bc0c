package com.cylerex.master

import android.app.Activity
import android.content.Intent
import androidx.annotation.Keep
import com.cylerex.master.ui.main.CommunicationActivity

/**
 * 快捷打开面对面翻译模式的工具类。
 */
@Keep
object StartFaceTranslate {
    /**
     * 直接启动面对面翻译模式。
     */
    fun startFaceTranslate(context: Activity) {
        val intent = Intent(context, CommunicationActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task first, so
        // CommunicationActivity becomes its only activity and Back does not return to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
