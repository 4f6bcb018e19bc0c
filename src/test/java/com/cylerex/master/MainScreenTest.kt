/*
 * Robolectric tests of the main conversation screen. From cleared preferences, the launch shows
 * the toolbar and English on both sides. Closing the screen silences speech-service callbacks.
 * StartFaceTranslate starts the screen in a new, cleared task. The global setting
 * mol_service_enable set to "false" sends the user to the service settings and finishes the
 * screen, while "true" or no value keeps it open.
 */
package com.cylerex.master

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.cylerex.master.ui.main.CommunicationActivity
import com.hiservice.aidl.UtteranceProgressCallback
import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.registerUtteranceProgress
import com.hiservice.connect.speak
import com.hiservice.connect.stopSpeak
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun freshInstall() = TestHost.clearPrefs()

    @Test
    fun launcherOpensMainScreenWithToolbarAndLanguageNames() {
        val activity = TestHost.launch().get()
        TestHost.settle { activity.mBinding.tvHeSayLanguage.text.isNotEmpty() }

        assertNotNull(activity.findViewById<Toolbar>(R.id.toolbar))
        assertEquals(View.VISIBLE, activity.mBinding.toolbar.visibility)
        assertEquals("English", activity.mBinding.tvYouSayLanguage.text.toString())
        assertEquals("English", activity.mBinding.tvHeSayLanguage.text.toString())
        // The context captured by the provider must be the test application.
        assertEquals(TestHost.app, MoLContentProvider.appContext)
    }

    @Test
    fun closingTheMainScreenReleasesTheSpeechService() {
        val controller = TestHost.launch()
        // onStart flips this flag. The callback is registered while the screen is alive and must
        // stay silent once the screen is destroyed.
        var started = false
        HiServiceConnection.registerUtteranceProgress(object : UtteranceProgressCallback.Stub() {
            override fun onStart(utteranceId: String?) { started = true }
            override fun onDone(utteranceId: String?) {}
            override fun onError(utteranceId: String?) {}
        })

        controller.pause().stop().destroy()
        TestHost.settle()
        HiServiceConnection.speak("after the main screen closed", "en")
        // Stopping speech and then idling the main looper lets any queued callback run before the
        // check.
        HiServiceConnection.stopSpeak()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(started)
    }

    @Test
    fun startFaceTranslateStartsTheMainScreenInAClearedTask() {
        // A plain Activity acts as the caller, so the started intent can only come from
        // StartFaceTranslate.
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        StartFaceTranslate.startFaceTranslate(caller)

        val started = shadowOf(caller).nextStartedActivity
        assertEquals(CommunicationActivity::class.java.name, started.component?.className)
        // Both flags must be set, and each is tested by masking the intent's flags.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun serviceSwitchOffSendsTheUserToTheServiceSettings() {
        Settings.Global.putString(TestHost.app.contentResolver, "mol_service_enable", "false")
        val activity = TestHost.launch().get()

        // The launch itself must start the service-settings action and finish the screen.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.transsion.mol.SETTING_MAIN", started.action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serviceSwitchOnOrAbsentKeepsTheScreen() {
        Settings.Global.putString(TestHost.app.contentResolver, "mol_service_enable", "true")
        val activity = TestHost.launch().get()
        assertFalse(activity.isFinishing)

        // With the value set to null, the screen must also survive a pause and resume.
        Settings.Global.putString(TestHost.app.contentResolver, "mol_service_enable", null)
        val controller = TestHost.launch()
        controller.pause().resume()
        assertFalse(controller.get().isFinishing)
    }
}
