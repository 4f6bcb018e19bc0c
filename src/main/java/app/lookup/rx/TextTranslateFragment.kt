/*
 * Shows a bottom-anchored input dialog where the user types in one of two languages and sends the
 * text for translation. onViewCreated reads both locales and the starting side from the shared
 * activity view model. Tapping the title or subtitle switches side through setInputText, which
 * keeps a separate draft per side, and tapping the counter view starts a translation and closes
 * the dialog. The result arrives later through a one-shot observer that writes it into the view
 * model's translateResult. On dismissal the listener hears whether a translation was started and
 * from which language.
 */
package app.lookup.rx

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.BaseBindingDialogFragment
import app.binding.InputBarBinding
import app.communication.observers.CommunicationViewModel
import app.i18n.messages.LocalizedStrings
import app.translate.SpeechTranslator
import com.cylerex.master.MoLContentProvider
import com.cylerex.master.R
import com.cylerex.master.translate.CompleteTextResult
import com.cylerex.master.ui.main.CommunicationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextTranslateFragment : BaseBindingDialogFragment<InputBarBinding>(), View.OnClickListener {
    companion object {
        val className: String = TextTranslateFragment::class.java.name
    }

    private val viewModel: CommunicationViewModel by activityViewModels()
    /**
     * Drafts kept per side: sourceText holds what was typed while isTargetMode was false, and
     * targetText what was typed while it was true. setInputText saves the field into one and loads
     * the other.
     */
    private var sourceText = ""
    private var targetText = ""
    /**
     * Language tags copied once from the view model in onViewCreated and not re-read while the
     * dialog is open.
     */
    private var targetLanguage: String? = null
    private var sourceLanguage: String? = null
    /**
     * Selects the input side: when true the text is read as sourceLanguage and sent into
     * targetLanguage, and when false the reverse.
     */
    private var isTargetMode = false
    public interface TranslateStateListener {
        fun onTranslationStateChanged(isTranslating: Boolean, languageTag: String)
    }
    /**
     * Told in onDismiss whether a translation was started and its input language tag; when null,
     * nothing is told.
     */
    var listener: TranslateStateListener? = null
    override fun layoutId(): Int = R.layout.mol_dialog_text_translate


    override fun onStart() {
        super.onStart()
        // The transparent background lets only the layout's own drawables show; the window is then
        // pinned to the bottom at full width and content height, with the keyboard kept open.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm =  DisplayMetrics().apply {
            activity?.windowManager?.defaultDisplay?.getMetrics(this)
        }
        dialog?.setCanceledOnTouchOutside(true)
        dialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog!!.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // hide the soft keyboard shortly after the dialog goes away
        lifecycleScope.launch(Dispatchers.IO) {
            // The wait runs off the main thread, while the hide call switches back to Main because
            // it uses the view's window token.
            delay(200)
            withContext(Dispatchers.Main) {
                binding.searchInput?.let {
                    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
        }
        // Runs at once, before the delayed keyboard hide. translating is true only if the
        // counter_text branch passed its checks, and lastLanguage is then the tag the text was
        // sent from; otherwise it is the empty string.
        listener?.onTranslationStateChanged(translating, lastLanguage)
        super.onDismiss(dialog)
    }

    /**
     * Set by the counter_text branch just before a translation is requested, and read only in
     * onDismiss.
     */
    private var translating: Boolean = false
    private var  lastLanguage:String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchInput.requestFocus();
        binding.searchInput.isFocusable = true
        binding.searchInput.isCursorVisible = true
        binding.searchInput.isFocusableInTouchMode = true
        binding.searchInput.addTextChangedListener(textWatcher)

        // Pair of (target locale, source locale); a null locale gives a null tag and no matching
        // language name.
        val pair =  viewModel.targetLocale.value to  viewModel.sourceLocale.value
        targetLanguage = pair.first?.toLanguageTag()
        sourceLanguage = pair.second?.toLanguageTag()
        // Every role other than SOURCE starts in target mode.
        isTargetMode =  viewModel.targetRole != CommunicationActivity.SpeechSide.SOURCE
        // lastOrNull takes the last entry whose key matches, so a duplicate key resolves to the
        // later entry. Subtitle shows the target language name and counter shows the source
        // language name.
        binding.subtitleText.text = viewModel.languages.lastOrNull { it.key == pair.first?.toLanguageTag() }?.name
        // Label picked by the same rule as getCurrentLanguage: the source tag in target mode, the
        // target tag otherwise.
        binding.titleText.text = LocalizedStrings.translateLabels.value?.get(if (isTargetMode) sourceLanguage else targetLanguage )
        binding.counterText.text = viewModel.languages.lastOrNull { it.key == pair.second?.toLanguageTag() }?.name
        binding.item = viewModel
        // The background choices below depend on the night flag, so it is set at once for the reads
        // below.
        viewModel.isNightMode.setValue( requireContext().applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
        binding.subtitleText.setBackgroundResource(if (viewModel.isNightMode.value == true) R.drawable.switch_selector else 0)
        binding.subtitleText.setTextColor(if (viewModel.isNightMode.value == true) resources.getColor(R.color.white) else resources.getColor(R.color.white))
        binding.titleText.setBackgroundResource(if (viewModel.isNightMode.value == true) R.drawable.switch_selector_gray else 0)
        binding.subtitleText.setOnClickListener(this)
        binding.counterText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each branch acts only when the tap changes the side, so a repeat tap leaves the
            // field and both drafts alone.
            R.id.title_text -> if (!isTargetMode) {
                isTargetMode =  true
                setInputText(targetText, false)
            }
            R.id.subtitle_text -> if (isTargetMode) {
                isTargetMode =  false
                setInputText(sourceText, true)
            }
            R.id.counter_text ->{
                val inputText =binding.searchInput.text.toString().trim()
                // With no connection the user gets a toast and an early return, so the dialog
                // stays open and translating stays false.
                val connectivityManager = MoLContentProvider.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                }else{
                    Toast.makeText(requireContext().applicationContext,R.string.network_error,Toast.LENGTH_SHORT).show()
                    return
                }
                // Whitespace-only input is cleared from the field and nothing is sent.
                if (inputText.isBlank()) {
                    binding.searchInput.setText("")
                    return
                }
                translating = true;
                viewModel.hintText.postValue(inputText)
                // Example: with sourceLanguage "en", targetLanguage "fr" and isTargetMode false,
                // the text goes from "fr" to "en" and lastLanguage becomes "fr"; in target mode it
                // goes from "en" to "fr".
                lastLanguage = getCurrentLanguage().toString()
                val source =SpeechTranslator.instance.translateToLiveData(inputText, getCurrentLanguage().toString(), (if (isTargetMode) targetLanguage else sourceLanguage).toString())
                // forwards the first result, then unregisters itself
                var oneShotObserver:Observer<Result<CompleteTextResult>>?=null
                // Declared first as a nullable var so the lambda can refer to itself when removing
                // itself. observeForever is not tied to this fragment's lifecycle, so the result
                // still reaches the view model after the dismissal below.
                oneShotObserver = Observer<Result<CompleteTextResult>> { value ->
                    viewModel.translateResult.postValue(value)
                    oneShotObserver?.let { source?.removeObserver(it) }
                }
                source?.observeForever(oneShotObserver)
                // The state-loss variant lets the dismissal proceed even if the host's state has
                // already been saved.
                dismissAllowingStateLoss()
            }else -> {}
        }
    }

    /**
     * Only onTextChanged acts; the other two callbacks are required by the interface.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        // A non-empty field drops the title background; an empty field restores it only when
        // isNightMode is true.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                if (s.isNotEmpty()) {
                    binding.titleText.setBackgroundResource(0)
                } else {
                    binding.titleText.setBackgroundResource(if (viewModel.isNightMode.value == true) R.drawable.switch_selector_gray else 0)
                }
            }
        }
        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Input language of the field: sourceLanguage in target mode, targetLanguage otherwise, or
     * null if that locale was null.
     */
    fun getCurrentLanguage(): String? {
        return if(isTargetMode) sourceLanguage else targetLanguage
    }


    /**
     * Called after isTargetMode has changed. isSource true means leaving target mode, so the field
     * is saved as targetText, the subtitle gets the highlight and the counter loses it. false
     * saves the field as sourceText and swaps the highlights.
     */
    fun setInputText(inputStr: String, isSource:Boolean) {
        if(isSource){
            targetText =binding.searchInput.text.toString().trim()
            binding.subtitleText.setBackgroundResource(if (viewModel.isNightMode.value == true) R.drawable.switch_selector else 0)
            binding.subtitleText.setTextColor(if (viewModel.isNightMode.value == true) resources.getColor(R.color.white) else resources.getColor(R.color.white))
            binding.counterText.background = null
            binding.counterText.setTextColor(if (viewModel.isNightMode.value == true) resources.getColor(R.color.white) else resources.getColor(R.color.white))

        }else{
            sourceText=binding.searchInput.text.toString().trim()
            binding.counterText.setBackgroundResource(if (viewModel.isNightMode.value == true) R.drawable.switch_selector else 0)
            binding.counterText.setTextColor(if (viewModel.isNightMode.value == true) resources.getColor(R.color.white) else resources.getColor(R.color.white))
            binding.subtitleText.background = null
            binding.subtitleText.setTextColor(if (viewModel.isNightMode.value == true) resources.getColor(R.color.white) else resources.getColor(R.color.white))
        }
        // setText also fires textWatcher, so the title background follows the loaded draft; the
        // cursor goes to its end and the title label follows the new input language.
        binding.searchInput.setText(inputStr)
        binding.searchInput.setSelection(inputStr.length)
        binding.titleText.text = LocalizedStrings.translateLabels.value?.get(getCurrentLanguage())
    }
}
