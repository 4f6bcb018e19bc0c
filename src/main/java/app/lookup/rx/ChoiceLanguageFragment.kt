/*
 * Shows the current source and target languages in a bottom dialog and opens LanguageChoiceDialog
 * for either side. The view model lives in the activity's store, so this dialog and the picker it
 * opens share the same direction and locale state. Tapping a side first sets the direction and
 * then opens the picker on that side's current locale tag. Tapping the status text stores a
 * first-open flag and closes the dialog.
 */
package app.lookup.rx

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingDialogFragment
import app.binding.TranslateBaseBinding
import app.communication.observers.CommunicationViewModel
import com.cylerex.master.MoLContentProvider
import com.cylerex.master.R

class ChoiceLanguageFragment() : BaseBindingDialogFragment<TranslateBaseBinding>(), View.OnClickListener {

  companion object {
    val TAG: String = ChoiceLanguageFragment::class.java.getSimpleName()
  }

  override fun layoutId(): Int {
    return R.layout.mol_fragment_choice_language
  }

  /**
   * Scoped to the activity rather than this fragment, so other screens of the same activity get
   * the same instance.
   */
  private val viewModel: Lazy<CommunicationViewModel> = createViewModelLazy(
    CommunicationViewModel::class,
    { requireActivity().viewModelStore },
    { ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application) }
  )

  val mainViewModel get() = viewModel.value

  override fun onStart() {
    super.onStart()
    //Window layout settings
    val window = dialog!!.window!!
    window.setWindowAnimations(0)
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val displayMetrics = DisplayMetrics()
    activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
    val params = window.attributes
    params.gravity = Gravity.BOTTOM
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    // 398dp converted to pixels
    params.height = (398 * requireContext().applicationContext.resources.displayMetrics.density + 0.5f).toInt()
    window.attributes = params
    // Taps outside the dialog don't close it, which leaves the status text as the on-screen way
    // out.
    dialog!!.setCanceledOnTouchOutside(false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Masking uiMode keeps only the night bits, so other mode flags don't affect the comparison.
    val isDarkMode = (requireContext().applicationContext.resources
      .configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    binding.viewModel = mainViewModel
    // postValue delivers the value to observers later on the main thread, not during this call.
    mainViewModel.isNightMode.postValue(isDarkMode)
    binding.statusText.setOnClickListener(this)
    binding.sourceText.setOnClickListener(this)
    binding.targetText.setOnClickListener(this)
    binding.sourceTextHolder.setOnClickListener(this)
    binding.targetTextHolder.setOnClickListener(this)
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onClick(v: View) {
    when(v.id) {
        R.id.status_text -> {
          val sp = MoLContentProvider.mApplicationContext.getSharedPreferences("com.cylerex.master", Context.MODE_PRIVATE)
          // apply writes the flag asynchronously, and the dialog closes without waiting for it.
          sp.edit().putBoolean("is_first_open", false).apply()
          dismissAllowingStateLoss()
        }
        R.id.source_text, R.id.source_text_holder -> {
          mainViewModel.setDirection(CommunicationViewModel.Direction.SOURCE)
          // The direction is already set when a missing locale returns early, so no picker opens
          // but the direction change stays.
          val sourceTag = mainViewModel.sourceLocale.value?.toLanguageTag()?:return
          LanguageChoiceDialog.newInstance(mainViewModel, sourceTag).show(activity!!.supportFragmentManager, LanguageChoiceDialog.TAG)
        }
      R.id.target_text, R.id.target_text_holder -> {
        mainViewModel.setDirection(CommunicationViewModel.Direction.TARGET)
        // Same as the source branch, except the TARGET direction decides how the picker's choice
        // is applied.
        val targetTag = mainViewModel.targetLocale.value?.toLanguageTag()?:return
        LanguageChoiceDialog.newInstance(mainViewModel, targetTag).show(activity!!.supportFragmentManager, LanguageChoiceDialog.TAG)
      }
    }
  }
}
