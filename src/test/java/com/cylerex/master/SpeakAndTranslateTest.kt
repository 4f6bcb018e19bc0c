/*
 * Drives CommunicationActivity under Robolectric along the speech path: a tap on one side's mic
 * view, then a result or an error fired on the shadow speech recognizer, then checks of the
 * on-screen texts and of the history record read back through TestHost.db. Each test starts from
 * cleared prefs with French saved as the target. TestHost.installServices marks the speech service
 * app and a recognizer as present, and one test leaves it out to check the refusal. The
 * companion's tap and speak helpers are shared, and speak waits because translation and saving
 * finish off the main thread.
 */
package com.cylerex.master

import android.os.Bundle
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.locale.saveSourceLocale
import com.cylerex.master.ui.main.CommunicationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import util.id.TimestampIdGenerator

@RunWith(RobolectricTestRunner::class)
class SpeakAndTranslateTest {

    @Before
    fun targetIsFrench() {
        // Prefs can outlive a test in this JVM, so each test clears them before saving its own
        // target.
        TestHost.clearPrefs()
        TestHost.saveTargetLanguage("fr")
    }

    @Test
    fun speechOnTheSourceSideIsTranslatedShownAndSaved() {
        TestHost.installServices()
        val activity = TestHost.launch().get()
        // With only the target saved, the source side ends up as "en", as the record's tags below
        // show.
        speak(activity, activity.mBinding.tvMainLanguageYouSay, "good morning")

        assertEquals("good morning", activity.mBinding.tvMainResultSource.text.toString())
        // The bracketed prefix is how the service connection marks a translation: the target tag,
        // then the trimmed text.
        assertEquals("[fr] good morning", activity.mBinding.tvMainResultText.text.toString())
        val record = TestHost.db { it.findById(activity.historyId)!! }
        assertEquals("good morning", record.sourceResult)
        assertEquals("[fr] good morning", record.targetResult)
        assertEquals("en", record.sourceLanguageTag)
        assertEquals("fr", record.targetLanguageTag)
        // The record just made must also be the newest one in the table.
        assertEquals(record.id, TestHost.db { it.findLatest() }!!.id)
    }

    @Test
    fun speechOnTheTargetSideIsTranslatedTheOtherWay() {
        TestHost.installServices()
        val activity = TestHost.launch().get()
        // The other person's side speaks the target language, so the translation goes from fr into
        // en, giving "[en] bonjour".
        speak(activity, activity.mBinding.tvMainLanguageHeSay, "bonjour")

        assertEquals("[en] bonjour", activity.mBinding.tvMainResultText.text.toString())
        assertEquals("fr", TestHost.db { it.findById(activity.historyId)!! }.sourceLanguageTag)
    }

    @Test
    fun recognizerErrorShowsTheSideHint() {
        TestHost.installServices()
        val activity = TestHost.launch().get()
        tap(activity.mBinding.tvMainLanguageYouSay)
        // The tap made a fresh recognizer, so the latest shadow is the one that tap started
        // listening with.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
        TestHost.settle()

        assertEquals(activity.sourceNoSpeechHint, activity.mBinding.tvSourceLanguage.text.toString())
        // After an error the side's recording tag is false rather than null, unlike a refused tap,
        // where it is never set.
        assertEquals(false, activity.mBinding.tvMainLanguageYouSay.getTag(R.id.tag_record))
    }

    @Test
    fun recognizerErrorsShowTheHintInEachSidesLanguage() {
        // Two different saved languages show that each side's hint uses its own side's language,
        // not one shared locale.
        TestHost.app.saveSourceLocale("sr")
        TestHost.saveTargetLanguage("uz")
        TestHost.installServices()
        val activity = TestHost.launch().get()
        with(activity.mBinding) {
            tap(tvMainLanguageYouSay)
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
            TestHost.settle()
            // A long hint may move to the two-line view, so shown() reads whichever view is
            // visible.
            assertEquals(
                "Можда неће бити могуће разумети шта сте рекли, кликните на Поново покушај или поново покрените снимање.",
                shown(tvSourceLanguage, tvSourceTwoLineLanguage)
            )

            tap(tvMainLanguageHeSay)
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
            TestHost.settle()
            assertEquals(
                "Siz aytganlaringizni tushunish mumkin emas, qayta urinib ko'ring yoki yozishni qayta boshlang.",
                shown(tvTargetLanguage, tvTargetTwoLineLanguage)
            )
        }
    }

    @Test
    fun recordIdsMadeInOneSecondDrawEachSuffixDigitFromAllTen() {
        // 200 ids give 800 suffix characters; all ten digits must show up among them, not a narrow
        // subset.
        val digits = (1..200).flatMap { TimestampIdGenerator.generateId().takeLast(4).toList() }.toSet()
        assertEquals(('0'..'9').toSet(), digits)
    }

    @Test
    fun withoutTheServiceAppATapIsRefused() {
        // Without installServices the service package is absent, so the tap is refused before any
        // recording starts.
        val activity = TestHost.launch().get()
        tap(activity.mBinding.tvMainLanguageYouSay)

        assertEquals(activity.getString(R.string.download_hms), ShadowToast.getTextOfLatestToast())
        // Null, not false: the refused tap never sets the recording tag.
        assertNull(activity.mBinding.tvMainLanguageYouSay.getTag(R.id.tag_record))
    }

    /** A long hint moves to the side's two-line view. */
    private fun shown(oneLine: TextView, twoLine: TextView): String =
        (if (twoLine.visibility == View.VISIBLE) twoLine else oneLine).text.toString()

    companion object {
        fun tap(view: View) {
            // Both events share one downTime, with the up event 50 ms later, so the view sees a
            // single short tap.
            val time = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
            TestHost.settle()
        }

        fun speak(activity: CommunicationActivity, mic: View, text: String) {
            tap(mic)
            // Wait until the helper has created its recognizer, or getLatestSpeechRecognizer could
            // return one from an earlier step.
            TestHost.settle { activity.speechHelper.recognizer != null }
            val results = Bundle().apply {
                // One candidate under RESULTS_RECOGNITION; the activity receives it as the
                // recognized text.
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
            }
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
            // Both the bracketed translation and the saved record must be there, since they arrive
            // separately from background work.
            TestHost.settle {
                activity.mBinding.tvMainResultText.text.startsWith("[") &&
                    TestHost.db { it.findById(activity.historyId) } != null
            }
        }
    }
}
