/*
 * Robolectric test of the first-open setup dialog. Setup is left unfinished, so launching the main
 * screen shows the dialog with English as source and the saved French as target. Its target label
 * opens the language picker. Its status label confirms the choice and writes is_first_open as
 * false, so the next launch shows no setup dialog.
 */
package com.cylerex.master

import android.content.Context
import android.widget.TextView
import app.lookup.rx.ChoiceLanguageFragment
import app.lookup.rx.LanguageChoiceDialog
import com.cylerex.master.ui.main.CommunicationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstOpenDialogTest {

    @Before
    fun targetIsFrench() {
        TestHost.clearPrefs()
        TestHost.saveTargetLanguage("fr")
    }

    @Test
    fun firstStartShowsBothLanguagesOpensThePickerAndConfirmingEndsIt() {
        val activity = TestHost.launch().get()
        val dialog = setupDialog(activity)!!
        // The target name fills in only after launch, so settle is given that condition before any
        // label is read.
        TestHost.settle { view(dialog, R.id.target_text).text.isNotEmpty() }
        assertEquals("English", view(dialog, R.id.source_text).text.toString())
        assertEquals("French", view(dialog, R.id.target_text).text.toString())

        view(dialog, R.id.target_text).performClick()
        TestHost.settle()
        val picker = activity.supportFragmentManager.findFragmentByTag(LanguageChoiceDialog.TAG) as LanguageChoiceDialog
        assertTrue(ChooseLanguageTest.row(picker, "French").bind.cbCheckLanguage.isChecked)
        assertFalse(ChooseLanguageTest.row(picker, "English").bind.cbCheckLanguage.isChecked)

        view(dialog, R.id.status_text).performClick()
        TestHost.settle()
        // The flag is read with a default of true, so false here means the dialog wrote it.
        assertFalse(TestHost.app.getSharedPreferences("com.cylerex.master", Context.MODE_PRIVATE).getBoolean("is_first_open", true))
        assertFalse(dialog.isAdded)
        assertNull(setupDialog(TestHost.launch().get()))
    }

    /**
     * Returns null when no setup dialog is added, which the last assertion relies on.
     */
    private fun setupDialog(activity: CommunicationActivity) =
        activity.supportFragmentManager.findFragmentByTag(ChoiceLanguageFragment.TAG) as ChoiceLanguageFragment?

    private fun view(dialog: ChoiceLanguageFragment, id: Int) = dialog.requireView().findViewById<TextView>(id)
}

