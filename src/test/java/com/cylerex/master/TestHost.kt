package com.cylerex.master

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.preference.PreferenceManager
import android.speech.RecognitionService
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponents
import app.history.dao.HistoryDao
import com.cylerex.master.ui.main.CommunicationActivity
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part for tests and the start example: the speech service app and a recognition
 * service are "installed", the microphone is granted, and the app starts through its launcher.
 */
object TestHost {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** A fresh install: no saved languages, first-open flag unset (prefs can outlive a test here). */
    fun clearPrefs() {
        // The app keeps settings in both the default file and its own named file. commit writes
        // synchronously, so the next launch sees the cleared state.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        app.getSharedPreferences("com.cylerex.master", Context.MODE_PRIVATE).edit().clear().commit()
    }

    fun saveTargetLanguage(tag: String) {
        // The key must match the one the app reads for the target language.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("targetLocaleKey", tag).commit()
    }

    fun finishFirstOpenSetup() {
        app.getSharedPreferences("com.cylerex.master", Context.MODE_PRIVATE).edit().putBoolean("is_first_open", false).commit()
    }

    /** Measures and lays out the whole window as a 1080x1920 screen. */
    fun layout(activity: Activity) {
        val decor = activity.window.decorView
        decor.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        decor.layout(0, 0, 1080, 1920)
    }

    /** What Android does at process start: the manifest's provider is created before any activity. */
    fun startProcess() {
        // A new process starts without the shared view-model factory that an earlier test in this
        // JVM made for its own application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // Creates the provider and calls its onCreate, as process start would.
        Robolectric.setupContentProvider(MoLContentProvider::class.java, "com.cylerex.master.molprovider")
    }

    fun installServices() {
        val pm = shadowOf(app.packageManager)
        // The speech service app counts as present once its package is known to the package
        // manager.
        pm.installPackage(PackageInfo().apply {
            packageName = "com.cylerex.hiservice"
            applicationInfo = ApplicationInfo().apply { packageName = "com.cylerex.hiservice" }
        })
        // A service answering RecognitionService.SERVICE_INTERFACE makes SpeechRecognizer see
        // recognition as available.
        val recognizer = ComponentName("com.google.android.googlequicksearchbox", "host.RecognitionService")
        pm.addServiceIfNotPresent(recognizer)
        pm.addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        // Granting the microphone avoids a permission request when recording starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    fun launch(): ActivityController<CommunicationActivity> {
        // Every launch resets the shared factory and recreates the provider.
        startProcess()
        // Goes through the manifest's launcher entry. The !! fails the test if there is none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(CommunicationActivity::class.java, intent).setup()
        // Ready once both saved (or default) languages are loaded and named on screen.
        val model = controller.get().translateViewModel
        settle { model.sourceLocale.value != null && model.targetLocale.value != null && model.targetName.value != null }
        // Runs what the loaded languages posted to the main thread.
        settle()
        return controller
    }

    /** Runs a DAO call off the main thread, as Room requires. */
    fun <T> db(block: (HistoryDao) -> T): T =
        Executors.newSingleThreadExecutor().submit(Callable { block(AppComponents.dao) }).get()

    /** Lets background work (IO coroutines, Rx io) finish and runs what it posted to the main thread. */
    fun settle(until: (() -> Boolean)? = null) {
        // Without a condition it runs 1.5 s; a condition may take up to 10 s on a busy machine.
        val end = System.currentTimeMillis() + if (until == null) 1500 else 10000
        do {
            // One frame of the paused main looper's clock, so data binding's frame callbacks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Returns as soon as the condition holds.
            if (until?.invoke() == true) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // A condition that never holds does not fail here: the main looper is idled once more and
        // the caller's assertion reports it.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
