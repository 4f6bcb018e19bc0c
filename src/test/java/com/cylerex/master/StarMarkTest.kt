/*
 * Covers the bookmark screen StarMarkActivity, opened from the communication_bookmark menu item of
 * CommunicationActivity. One test reaches it through that menu item. It shows the single starred
 * row, unstars that row, then checks the empty state, the database flag and the result sent back.
 * Another checks that in the LISTENER state the item starts nothing and shows the listening toast.
 * The last builds the screen directly after TestHost.startProcess. It checks that once the screen
 * is destroyed, its view model's history list no longer changes when a starred record is inserted.
 */
package com.cylerex.master

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.locale.db.HistoryEntity
import com.cylerex.master.ui.main.CommunicationActivity
import com.cylerex.master.ui.mark.StarMarkActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StarMarkTest {

    @Before
    fun freshInstall() = TestHost.clearPrefs()

    @Test
    fun bookmarksShowTheStarredRecordAndUnstarringItLeavesTheEmptyState() {
        val main = TestHost.launch().get()
        // The timestamp keeps ids and texts distinct from records left by other tests. The starred
        // record gets mills now+2, so it is the newest.
        val now = System.currentTimeMillis()
        val starred = record("mark-on-$now", "starred $now", true, now + 2)
        TestHost.db { dao ->
            dao.observeStartMarked().blockingFirst().forEach { dao.update(it.copy(startMarker = false)) }
            dao.insert(record("mark-off-$now", "plain $now", false, now + 1))
            dao.insert(starred)
        }
        main.historyId = starred.id
        shadowOf(main).clickMenuItem(R.id.communication_bookmark)

        // Reading the next started activity also consumes it; it is read once here.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(StarMarkActivity::class.java.name, started.intent.component?.className)
        val marks = Robolectric.buildActivity(StarMarkActivity::class.java, started.intent).setup().get()
        val rv = marks.mBinding.rvMark
        TestHost.settle { rv.adapter!!.itemCount == 1 }
        // Without a measure and layout pass the RecyclerView has no view holders, and row() would
        // fail.
        TestHost.layout(marks)
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals(starred.sourceResult, row(rv, 0).findViewById<TextView>(R.id.title_text).text.toString())

        // The row's image_end view unstars the record; the list then empties and the empty view
        // replaces the list.
        row(rv, 0).findViewById<View>(R.id.image_end).performClick()
        val empty = marks.findViewById<View>(R.id.cl_empty)
        TestHost.settle { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, rv.visibility)
        assertFalse(TestHost.db { it.findById(starred.id) }!!.startMarker)

        marks.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(marks).resultCode)
        // The default passed is true, so a missing extra fails too; only an explicit false passes.
        assertFalse(shadowOf(marks).resultIntent.getBooleanExtra("IS_STAR_MARK", true))
    }

    @Test
    fun whileListeningTheBookmarkItemIsRefusedWithTheListeningToast() {
        val main = TestHost.launch().get()
        // Waits until the toast text has loaded, so the final check compares a real text, not two
        // empty ones.
        TestHost.settle { main.listenerToast.isNotEmpty() }
        main.recognitionState = CommunicationActivity.RecognitionState.LISTENER

        shadowOf(main).clickMenuItem(R.id.communication_bookmark)

        // Null means the menu item started no activity.
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertTrue(main.listenerToast.isNotEmpty())
        assertEquals(main.listenerToast, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aClosedBookmarkScreenNoLongerFollowsTheDatabase() {
        // No main activity is launched here, so the provider and the view-model factory are set up
        // by hand.
        TestHost.startProcess()
        val controller = Robolectric.buildActivity(StarMarkActivity::class.java).setup()
        val viewModel = controller.get().viewModel
        // Waits for the first list value, so the later check reads a delivered list rather than
        // null.
        TestHost.settle { viewModel.getHistoryItems().value != null }

        controller.pause().stop().destroy()
        val now = System.currentTimeMillis()
        TestHost.db { it.insert(record("mark-closed-$now", "starred after closing $now", true, now)) }
        // Gives any still-live subscription time to deliver the insert before the list is checked.
        TestHost.settle()

        assertTrue(viewModel.getHistoryItems().value!!.none { it.id == "mark-closed-$now" })
    }

    /**
     * The target text follows the service connection's "[tag] text" format, always going from en
     * to fr.
     */
    private fun record(id: String, source: String, starred: Boolean, mills: Long) = HistoryEntity(
        id = id, sourceResult = source, targetResult = "[fr] $source", displayType = 0, mills = mills,
        endMills = mills, sourceLanguageTag = "en", sourceLanguageName = "English", targetLanguageTag = "fr",
        targetLanguageName = "French", startMarker = starred, voicePlay = true,
    )

    /**
     * The !! throws if the row has no view holder, such as before layout.
     */
    private fun row(rv: RecyclerView, position: Int): View = rv.findViewHolderForAdapterPosition(position)!!.itemView
}
