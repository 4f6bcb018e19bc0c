/*
 * Robolectric tests of the target-language picker opened from the main screen's he-say label.
 * Picking a row saves the code under targetLocaleKey in the default preferences, updates the view
 * model's target locale and the label, checks only that row, and then closes the picker. Each test
 * starts from cleared preferences, with French as the target and first-open setup already
 * finished, so no setup dialog competes with the picker.
 */
package com.cylerex.master

import android.preference.PreferenceManager
import app.language.adapter.ChoiceLanguageAdapter
import app.lookup.rx.LanguageChoiceDialog
import com.cylerex.master.ui.main.CommunicationActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChooseLanguageTest {

    @Before
    fun targetIsFrenchAndSetupDone() {
        TestHost.clearPrefs()
        TestHost.saveTargetLanguage("fr")
        TestHost.finishFirstOpenSetup()
    }

    @Test
    fun pickingATargetLanguageSavesShowsAndChecksItButNotWhileListening() {
        val activity = TestHost.launch().get()
        // In LISTENER state a click on the label only shows the toast and adds no picker fragment.
        activity.recognitionState = CommunicationActivity.RecognitionState.LISTENER
        activity.mBinding.tvHeSayLanguage.performClick()
        TestHost.settle()
        assertEquals("Ecoutez", ShadowToast.getTextOfLatestToast()) // the French side's "listening" toast
        assertNull(activity.supportFragmentManager.findFragmentByTag(LanguageChoiceDialog.TAG))

        activity.recognitionState = CommunicationActivity.RecognitionState.EMPTY
        val picker = openTargetPicker(activity)
        row(picker, "German").bind.root.performClick()
        // Right after the click the picker is still added, yet French is already unchecked. It
        // closes only later, which is the condition given to settle.
        assertTrue(picker.isAdded)
        assertFalse(row(picker, "French").bind.cbCheckLanguage.isChecked)
        TestHost.settle { !picker.isAdded }

        assertFalse(picker.isAdded)
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(TestHost.app).getString("targetLocaleKey", null))
        assertEquals(Locale.forLanguageTag("de"), activity.translateViewModel.targetLocale.value)
        assertEquals("German", activity.mBinding.tvHeSayLanguage.text.toString())
        // Reopening the picker shows that the check has moved to German for good.
        val again = openTargetPicker(activity)
        assertTrue(row(again, "German").bind.cbCheckLanguage.isChecked)
        assertFalse(row(again, "French").bind.cbCheckLanguage.isChecked)
    }

    @Test
    fun aSecondPickBeforeTheDialogClosesLeavesOnlyThatRowChecked() {
        val picker = openTargetPicker(TestHost.launch().get())
        row(picker, "German").bind.root.performClick()
        // Both clicks land before the picker closes, so the second must clear the check from the
        // first row.
        row(picker, "Greek").bind.root.performClick()
        TestHost.settle { true }

        assertFalse(row(picker, "German").bind.cbCheckLanguage.isChecked)
        assertTrue(row(picker, "Greek").bind.cbCheckLanguage.isChecked)
    }

    /**
     * Clicks the he-say label and fetches the picker by its tag. The cast throws if no picker was
     * added.
     */
    private fun openTargetPicker(activity: CommunicationActivity): LanguageChoiceDialog {
        activity.mBinding.tvHeSayLanguage.performClick()
        TestHost.settle()
        return activity.supportFragmentManager.findFragmentByTag(LanguageChoiceDialog.TAG) as LanguageChoiceDialog
    }

    companion object {
        /** The picker's row for a language name, scrolled into view. */
        fun row(picker: LanguageChoiceDialog, name: String): ChoiceLanguageAdapter.LanguageViewHolder {
            // The position comes from the view model's language list. The label assertion below
            // confirms that this index matches the row on screen.
            val position = picker.viewModel.languages.indexOfFirst { it.name == name }
            val list = picker.mBinding.rvChoiceLanguage
            list.scrollToPosition(position)
            TestHost.settle { list.findViewHolderForAdapterPosition(position) != null }
            val holder = list.findViewHolderForAdapterPosition(position) as ChoiceLanguageAdapter.LanguageViewHolder
            assertEquals(name, holder.bind.labelView.text.toString())
            return holder
        }
    }
}
