/*
 * Robolectric test of the result card shown to the other person, with one saved English-to-French
 * record. The keyboard button opens a TranslateResultFragment that shows this record. The card's
 * icon speaks, an orientation reading turns the card, and its action button closes it, after which
 * the main screen follows playback again.
 */
package com.cylerex.master

import app.communication.observers.CommunicationViewModel
import app.locale.db.HistoryEntity
import app.lookup.rx.TranslateResultFragment
import com.cylerex.master.ui.main.CommunicationActivity
import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.isSpeaking
import com.hiservice.connect.speak
import com.hiservice.connect.stopSpeak
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowToOtherPersonTest {

    @Before
    fun oneSavedRecord() {
        TestHost.clearPrefs()
        TestHost.finishFirstOpenSetup()
        TestHost.startProcess()
        val now = System.currentTimeMillis()
        // The positional arguments are id, source, target, displayType 0, and mills and endMills
        // both set to now, followed by the two language tags and names.
        TestHost.db {
            it.insert(HistoryEntity("j7-$now", "good night", "[fr] good night", 0, now, now,
                "en", "English", "fr", "French", voicePlay = true))
        }
    }

    /**
     * Stops any utterance the card started so that it cannot reach the next test.
     */
    @After
    fun quiet() = HiServiceConnection.stopSpeak()

    @Test
    fun keyboardButtonShowsTheLatestRecordWhichSpeaksTurnsAndCloses() {
        val activity = TestHost.launch().get()
        activity.mBinding.tvMainKeyboard.performClick()
        TestHost.settle { shownCard(activity)?.mBinding?.subtitleText?.text?.isNotEmpty() == true }
        val card = shownCard(activity)!!
        assertEquals("French", card.mBinding.detailText.text.toString())
        assertEquals("[fr] good night", card.mBinding.subtitleText.text.toString())

        card.mBinding.iconView.performClick()
        TestHost.settle { HiServiceConnection.isSpeaking() }
        assertTrue(HiServiceConnection.isSpeaking())

        // 182 lies in 171..189, the reverse-portrait band, so the card's view rotates to 180
        // degrees.
        card.orientationListener.onOrientationChanged(182)
        assertEquals(180f, card.requireView().rotation)

        card.mBinding.actionButton.performClick()
        TestHost.settle()
        assertFalse(card.isAdded)
        // Once the card is gone, new speech must drive the main screen's voiceState to START.
        HiServiceConnection.speak("hello", "en")
        TestHost.settle { activity.translateViewModel.voiceState.value == CommunicationViewModel.PlaybackState.START }
        assertEquals(CommunicationViewModel.PlaybackState.START, activity.translateViewModel.voiceState.value)
    }

    private fun shownCard(activity: CommunicationActivity) =
        activity.supportFragmentManager.findFragmentByTag(TranslateResultFragment.TAG) as TranslateResultFragment?
}
