/*
 * Robolectric tests of the four buttons under a translation result: copy, bookmark star, voice
 * playback and retry. Each test begins from cleared preferences and installed services, with "see
 * you soon" spoken on the you-say side, and the result then shows as "[en] see you soon".
 */
package com.cylerex.master

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import com.cylerex.master.SpeakAndTranslateTest.Companion.speak
import com.cylerex.master.ui.main.CommunicationActivity
import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.isSpeaking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultActionsTest {
    /**
     * translateSomething sets this anew before every test.
     */
    private lateinit var activity: CommunicationActivity

    @Before
    fun translateSomething() {
        TestHost.clearPrefs()
        TestHost.installServices()
        activity = TestHost.launch().get()
        speak(activity, activity.mBinding.tvMainLanguageYouSay, "see you soon")
    }

    /**
     * Returns the resource id the ImageView's current drawable was created from, which tells the
     * icon states apart.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun copyPutsTheResultOnTheClipboard() {
        activity.mBinding.tvMainResultCopy.performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("[en] see you soon", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun bookmarkTogglesTheStarOfTheLatestRecord() {
        val star = activity.mBinding.tvMainResultStart
        // historyId is the record saved for the setup translation, and the star toggles that
        // record's startMarker.
        val id = activity.historyId
        star.performClick()
        // The settle condition covers both the stored flag and the icon, so neither assertion runs
        // early.
        TestHost.settle { TestHost.db { it.findById(id)!!.startMarker } && icon(star) == R.drawable.icon_marked }
        assertTrue(TestHost.db { it.findById(id)!!.startMarker })
        assertEquals(R.drawable.icon_marked, icon(star))

        // A second tap clears the flag and restores icon_mark.
        star.performClick()
        TestHost.settle { icon(star) == R.drawable.icon_mark }
        assertFalse(TestHost.db { it.findById(id)!!.startMarker })
        assertEquals(R.drawable.icon_mark, icon(star))
    }

    @Test
    fun voiceSpeaksTheResultWithTheAnimatedIconAndASecondTapStopsIt() {
        val voice = activity.mBinding.tvMainResultVoice
        voice.performClick()
        // While speaking, the icon is a running AnimationDrawable. A second tap stops the speech
        // and puts back the static ic_voice_trumpet.
        TestHost.settle { voice.drawable is AnimationDrawable }
        assertTrue(HiServiceConnection.isSpeaking())
        assertTrue((voice.drawable as AnimationDrawable).isRunning)

        voice.performClick()
        TestHost.settle { icon(voice) == R.drawable.ic_voice_trumpet }
        assertFalse(HiServiceConnection.isSpeaking())
        assertEquals(R.drawable.ic_voice_trumpet, icon(voice))
    }

    @Test
    fun retryTranslatesTheShownSourceTextAgain() {
        val first = activity.historyId
        activity.mBinding.tvMainResultRetry.performClick()
        // Retry must save a new record, so the condition needs a historyId that differs from the
        // first and exists in the database.
        TestHost.settle { activity.historyId != first && TestHost.db { it.findById(activity.historyId) } != null }

        assertEquals("[en] see you soon", activity.mBinding.tvMainResultText.text.toString())
        assertEquals("see you soon", TestHost.db { it.findById(activity.historyId)!!.sourceResult })
    }
}
