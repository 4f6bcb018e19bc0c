/*
 * Robolectric tests of the history screen over records inserted straight into the database. They
 * cover ordering newest first, starring a row and returning the star to the main screen, playing a
 * row's translation until the screen pauses, dropping observers after destroy, and copying on a
 * row tap. Each test clears preferences and stops any leftover speech. saveThree stamps its
 * records just after the current time so they sit at the top of the list.
 */
package com.cylerex.master

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.locale.db.HistoryEntity
import com.cylerex.master.ui.history.HistoryActivity
import com.hiservice.connect.HiServiceConnection
import com.hiservice.connect.isSpeaking
import com.hiservice.connect.speak
import com.hiservice.connect.stopSpeak
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @Before
    fun freshInstall() {
        TestHost.clearPrefs()
        HiServiceConnection.stopSpeak() // no utterance left over from another test
    }

    @Test
    fun historyListsNewestFirstStarsARowAndReturnsItsStar() {
        val main = TestHost.launch().get()
        val (first, second, third) = saveThree("list")
        // The main screen passes its current historyId to the history screen as the HISTORY_ID
        // extra.
        main.historyId = second.id
        main.mBinding.tvHistory.performClick()

        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(HistoryActivity::class.java.name, started.intent.component?.className)
        assertEquals(second.id, started.intent.getStringExtra("HISTORY_ID"))

        val history = open(started.intent).get()
        val rv = history.mBinding.rvHistory
        // Mills are now+1, now+2 and now+3, so newest first puts the third record at position 0
        // and the second at 1.
        assertEquals(listOf(third.sourceResult, second.sourceResult, first.sourceResult), (0..2).map { text(rv, it, R.id.title_text) })
        assertEquals(second.targetResult, text(rv, 1, R.id.subtitle_text))

        // Row 1 holds the second record, and image_end is its star.
        row(rv, 1).findViewById<View>(R.id.image_end).performClick()
        // The row is rebound when the list reloads, so its star is looked up again after a layout.
        TestHost.settle { TestHost.layout(history); icon(rv, 1, R.id.image_end) == R.drawable.bg_list_mark_on }
        assertEquals(R.drawable.bg_list_mark_on, icon(rv, 1, R.id.image_end))
        // The star must reach the stored record as well as the icon.
        assertTrue(TestHost.db { it.findById(second.id) }!!.startMarker)

        // Going back returns RESULT_OK with IS_STAR_MARK set. Passing that result to the main
        // screen turns its result star into icon_marked.
        history.onBackPressed()
        val result = shadowOf(history)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertTrue(result.resultIntent.getBooleanExtra("IS_STAR_MARK", false))
        shadowOf(main).receiveResult(started.intent, result.resultCode, result.resultIntent)
        assertEquals(R.drawable.icon_marked, shadowOf(main.mBinding.tvMainResultStart.drawable).createdFromResId)
    }

    @Test
    fun playingARowSpeaksItsTranslationUntilTheScreenLeaves() {
        TestHost.startProcess()
        saveThree("play")
        val controller = open(Intent(TestHost.app, HistoryActivity::class.java))
        val rv = controller.get().mBinding.rvHistory

        row(rv, 1).findViewById<View>(R.id.image_more).performClick()
        TestHost.settle { TestHost.layout(controller.get()); icon(rv, 1, R.id.image_more) == R.drawable.anim_voice_start }
        assertEquals(R.drawable.anim_voice_start, icon(rv, 1, R.id.image_more))
        // The stand-in speaks 60 ms a character: only the long translation of the second row (not
        // its short source text, nor another row) is still being spoken 1.5 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // The second translation has 49 characters, about 2.9 s at that rate, while the source
        // "two play" has 8, about 0.5 s.
        assertTrue(HiServiceConnection.isSpeaking())

        // Pausing the screen must end the utterance, and settle is given isSpeaking as its
        // condition.
        controller.pause()
        TestHost.settle { !HiServiceConnection.isSpeaking() }
        assertFalse(HiServiceConnection.isSpeaking())
    }

    @Test
    fun aClosedHistoryNoLongerFollowsPlaybackOrTheDatabase() {
        TestHost.startProcess()
        saveThree("closed")
        val controller = open(Intent(TestHost.app, HistoryActivity::class.java))
        val viewModel = controller.get().viewModel

        // After full teardown, neither speech nor new records may reach the view model. Its
        // playback state stays null and its item list lacks the newest record.
        controller.pause().stop().destroy()
        TestHost.settle()
        HiServiceConnection.speak("after the history closed", "en")
        val (_, _, newest) = saveThree("after-closing")
        TestHost.settle()

        assertNull(viewModel.playbackStateLiveData.value)
        assertTrue(viewModel.getHistoryItems().value!!.none { it.id == newest.id })
    }

    @Test
    fun copyingARowPutsItsTranslationOnTheClipboard() {
        TestHost.startProcess()
        val (_, _, third) = saveThree("copy")
        val history = open(Intent(TestHost.app, HistoryActivity::class.java)).get()

        // A tap on row 0, the newest record, copies its translation, not its source.
        row(history.mBinding.rvHistory, 0).performClick()

        val clipboard = TestHost.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(third.targetResult, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Three records newer than any other test's, oldest first; only the second has a long translation. */
    private fun saveThree(tag: String): List<HistoryEntity> {
        // Offsets of 1 to 3 ms fix the order and place these rows above records left by earlier
        // tests.
        val now = System.currentTimeMillis()
        val records = listOf(
            record("$tag-1-$now", "one $tag", "[fr] un", now + 1),
            record("$tag-2-$now", "two $tag", "[fr] deux, une traduction assez longue pour durer", now + 2),
            record("$tag-3-$now", "three $tag", "[fr] trois", now + 3),
        )
        TestHost.db { dao -> records.forEach { dao.insert(it) } }
        return records
    }

    /**
     * Every record goes from English to French, is unstarred and has voicePlay on, with mills
     * equal to endMills.
     */
    private fun record(id: String, source: String, target: String, mills: Long) = HistoryEntity(
        id = id, sourceResult = source, targetResult = target, displayType = 0, mills = mills, endMills = mills,
        sourceLanguageTag = "en", sourceLanguageName = "English", targetLanguageTag = "fr",
        targetLanguageName = "French", startMarker = false, voicePlay = true,
    )

    /**
     * Settles until the adapter holds at least three rows, then lays out the screen so view
     * holders exist.
     */
    private fun open(intent: Intent): ActivityController<HistoryActivity> {
        val controller = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup()
        TestHost.settle { (controller.get().mBinding.rvHistory.adapter?.itemCount ?: 0) >= 3 }
        TestHost.layout(controller.get())
        return controller
    }

    /**
     * Returns the resource id the row's image was created from, which tells the icon states apart.
     */
    private fun icon(rv: RecyclerView, position: Int, id: Int): Int =
        shadowOf(row(rv, position).findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * Throws if no view holder exists at that position, so callers lay out first.
     */
    private fun row(rv: RecyclerView, position: Int): View = rv.findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(rv: RecyclerView, position: Int, id: Int): String =
        row(rv, position).findViewById<TextView>(id).text.toString()
}
