/*
 * Handles a tap on a language row by making the tapped index the only checked entry in the shared
 * checkedItems. It then closes the dialog a short time later. The dialog passes itself in so this
 * class can reach its view model, binding and lifecycle.
 */
package app.lookup.rx

import android.view.View
import androidx.core.util.set
import androidx.lifecycle.lifecycleScope
import app.language.adapter.ChoiceLanguageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageItemClickListener(private val fragment: LanguageChoiceDialog) : ChoiceLanguageAdapter.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        // uncheck every other checked entry
        fragment.viewModel.checkedItems.let {
            var i = 0
            // For example, with {2: true, 5: false}, a tap on 5 clears index 2 and redraws that
            // row, then sets 5.
            while (i < it.size()) {
                val key = it.keyAt(i)
                val value = it.valueAt(i)
                if (value && key != position){
                    fragment.viewModel.checkedItems[key] = false
                    fragment.mBinding.rvChoiceLanguage.adapter?.notifyItemChanged(key)
                }
                i++
            }
            // This is written after the loop, so the tapped index is never cleared by it.
            it[position] = true
        }
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // The 600 ms pause leaves the new check mark visible before the dialog closes.
            delay(600)
            withContext(Dispatchers.Main){
                // This variant does not throw when the fragment's state has already been saved.
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
