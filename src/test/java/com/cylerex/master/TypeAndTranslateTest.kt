/*
 * Covers the typed-text path: a tap on tvMainResultText opens TextTranslateFragment. Text set in
 * its searchInput is submitted with counterText, while subtitleText picks the side. Blank input is
 * refused and the dialog stays. Real text closes the dialog, shows the translation and saves a
 * history record, which the tests read back through TestHost.db. Each test starts from cleared
 * prefs, French saved as the target, and the first-open flag set false.
 */
package com.cylerex.master

import app.lookup.rx.TextTranslateFragment
import com.cylerex.master.ui.main.CommunicationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypeAndTranslateTest {

    @Before
    fun targetIsFrenchAndSetupDone() {
        TestHost.clearPrefs()
        TestHost.saveTargetLanguage("fr")
        TestHost.finishFirstOpenSetup()
    }

    @Test
    fun typedTextIsTranslatedShownAndSavedButBlankInputIsNot() {
        val activity = TestHost.launch().get()
        val dialog = openInput(activity)
        // Whitespace-only input: the dialog must stay added and the field is emptied rather than
        // submitted.
        dialog.mBinding.searchInput.setText("   ")
        dialog.mBinding.counterText.performClick()
        TestHost.settle()
        assertTrue(dialog.isAdded)
        assertEquals("", dialog.mBinding.searchInput.text.toString())

        // Typing starts on the other person's side (French), so the text goes into English.
        dialog.mBinding.searchInput.setText("thank you")
        dialog.mBinding.counterText.performClick()
        // Waits for both the bracketed translation and the saved record, which background work
        // finishes separately.
        TestHost.settle { activity.mBinding.tvMainResultText.text.startsWith("[") && record(activity) != null }

        assertFalse(dialog.isAdded)
        assertEquals("[en] thank you", activity.mBinding.tvMainResultText.text.toString())
        val record = record(activity)!!
        assertEquals("thank you", record.sourceResult)
        assertEquals("[en] thank you", record.targetResult)
    }

    @Test
    fun tappingTheSideAlreadyTypedInKeepsTheText() {
        val dialog = openInput(TestHost.launch().get())
        dialog.mBinding.searchInput.setText("thank you")
        // subtitleText is the side typing already started on, so tapping it leaves the typed text
        // in place.
        dialog.mBinding.subtitleText.performClick()

        assertEquals("thank you", dialog.mBinding.searchInput.text.toString())
    }

    private fun openInput(activity: CommunicationActivity): TextTranslateFragment {
        activity.mBinding.tvMainResultText.performClick()
        TestHost.settle()
        // The fragment is looked up by the tag it was added under,
        // TextTranslateFragment.className.
        return activity.supportFragmentManager.findFragmentByTag(TextTranslateFragment.className) as TextTranslateFragment
    }

    /**
     * Null until the record for the current historyId is saved.
     */
    private fun record(activity: CommunicationActivity) = TestHost.db { it.findById(activity.historyId) }
}
