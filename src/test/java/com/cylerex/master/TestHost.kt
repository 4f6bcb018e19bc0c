package com.cylerex.master

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.speech.RecognitionService
import androidx.test.core.app.ApplicationProvider
import com.cylerex.master.ui.main.CommunicationActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part for tests and the start example: the speech service app and a recognition
 * service are "installed", the microphone is granted, and the app starts through its launcher.
 */
object TestHost {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** What Android does at process start: the manifest's provider is created before any activity. */
    fun startProcess() {
        Robolectric.setupContentProvider(MoLContentProvider::class.java, "com.cylerex.master.molprovider")
    }

    fun installServices() {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.cylerex.hiservice"
            applicationInfo = ApplicationInfo().apply { packageName = "com.cylerex.hiservice" }
        })
        val recognizer = ComponentName("com.google.android.googlequicksearchbox", "host.RecognitionService")
        pm.addServiceIfNotPresent(recognizer)
        pm.addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    fun launch(): ActivityController<CommunicationActivity> {
        startProcess()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(CommunicationActivity::class.java, intent).setup()
        settle()
        return controller
    }

    /** Lets background work (IO coroutines, Rx io) finish and runs what it posted to the main thread. */
    fun settle(until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 1500
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
