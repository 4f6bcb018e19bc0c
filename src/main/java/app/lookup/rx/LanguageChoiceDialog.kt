/*
 * Shows a bottom-anchored dialog that lists languages from the activity-scoped
 * CommunicationViewModel and marks the one passed in as the default. newInstance stores the
 * default language in the arguments, and onViewCreated reads it back. onViewCreated then fills the
 * view model's checkedItems so that only the matching index is true, and refreshes the list.
 * Clicks go to LanguageItemClickListener, which edits the same checkedItems and closes the dialog.
 */
package app.lookup.rx

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.util.set
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseBindingDialogFragment
import app.binding.HistoryListBaseBinding
import app.communication.observers.CommunicationViewModel
import app.language.adapter.ChoiceLanguageAdapter
import com.cylerex.master.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageChoiceDialog : BaseBindingDialogFragment<HistoryListBaseBinding>() {
    //使用共享 ViewModel
    val viewModel : CommunicationViewModel by createViewModelLazy(CommunicationViewModel::class, {requireActivity().viewModelStore}, {requireActivity().defaultViewModelProviderFactory})
    private var defaultLanguage:String = ""

    override fun layoutId() = R.layout.mol_fragment_choice_language_list

    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog!!
        val window: Window = dialog.window!!
        window.setWindowAnimations(androidx.transition.R.style.Animation_Design)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        (requireActivity().windowManager).defaultDisplay.getMetrics(displayMetrics)
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM // 底部显示
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        // This converts 500 dp to pixels, rounded to the nearest pixel: at density 2.0 it gives
        // 1000.5, which becomes 1000 px.
        layoutParams.height = (requireContext().applicationContext.resources.displayMetrics.density * 500.0f + 0.5f).toInt()
        window.attributes = layoutParams
        // A tap outside the bottom panel closes the dialog without making a choice.
        dialog!!.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the argument is missing this falls back to an empty string.
        defaultLanguage = arguments?.getString("defaultSelectLanguage")?: ""
        mBinding.emptyView.setText(R.string.history_empty)
        mBinding.rvChoiceLanguage.layoutManager = LinearLayoutManager(context)
        mBinding.rvChoiceLanguage.adapter = ChoiceLanguageAdapter(viewModel,LanguageItemClickListener(this))
        // The value 20 is passed as the spacing between rows.
        mBinding.rvChoiceLanguage.addItemDecoration(ChoiceLanguageAdapter.ItemSpacingDecoration(20))
        mBinding.viewModel = viewModel
        val uiMode = requireContext().applicationContext.resources.configuration.uiMode
        // Only the night bits of uiMode are compared, so other mode flags cannot change the
        // result.
        val isNightMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // postValue delivers the value asynchronously, so observers see it after this method
        // returns.
        viewModel.isNightMode.postValue(isNightMode)
        // checkedItems is filled on the main thread, where the adapter reads it, before the
        // refresh below.
        lifecycleScope.launch {
            // mark the entry matching the default language as checked
            viewModel.languages.forEachIndexed { index, value ->
                viewModel.checkedItems[index] = defaultLanguage == value.key
            }
            // lifecycleScope already runs on the main dispatcher, so this block stays on the main
            // thread and runs after every index has been written.
            withContext(Dispatchers.Main){
                (mBinding.rvChoiceLanguage.adapter)?.notifyDataSetChanged()
                mBinding.rvChoiceLanguage.smoothScrollToPosition(0)
            }
        }
    }
    companion object Factory{
        /**
         * This is the fully qualified class name and is usable as the fragment tag when the dialog
         * is shown.
         */
        val TAG = LanguageChoiceDialog::class.java.name

        fun newInstance(vm:CommunicationViewModel,defaultSelectLanguage:String):LanguageChoiceDialog{
           return LanguageChoiceDialog().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onViewCreated.
                    putString("defaultSelectLanguage",defaultSelectLanguage)
                }
            }
        }
    }
}
