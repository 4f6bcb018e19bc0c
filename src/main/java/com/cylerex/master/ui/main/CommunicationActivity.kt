/*
 * Runs a two-sided speech translation screen: a record button starts speech recognition in that
 * side's language, recognition events arrive through onEvent, and a final text is stored in
 * hintText and passed to translateViewModel.translate, whose observers fill the result panel.
 * recognitionState and translateViewModel.sourceRole are the shared state that decide which side's
 * hints, icons and controls change. disposables holds the listening countdown of the current
 * recording. The result panel's voice, bookmark and keyboard buttons load the latest history
 * record on the io scheduler and handle it on the main thread. Progress listening is registered in
 * onResume and unregistered in onPause.
 */
package com.cylerex.master.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.CommunicationBinding
import app.event.listener.OnEventListener
import app.event.listener.SpeechEngine
import app.communication.observers.LanguageChangeObserver
import app.communication.observers.TargetLanguageObserver
import app.communication.observers.TranslationResultObserver
import app.communication.observers.SourceTextObserver
import app.communication.observers.VoiceStateObserver
import app.communication.observers.DismissListener
import app.communication.observers.ListeningStartConsumer
import app.communication.observers.ShowCommunicationAction
import app.communication.observers.ErrorConsumer
import app.communication.observers.CountdownConsumer
import app.communication.observers.TranslateResultObserver
import app.communication.observers.TranslateJob
import app.communication.observers.CommunicationViewModel
import app.communication.observers.HistoryCheckJob
import app.communication.observers.RegisterProgressListenerJob
import app.communication.observers.UnregisterProgressListenerJob
import app.communication.observers.AppViewModel
import app.lookup.rx.ChoiceLanguageFragment
import app.lookup.rx.TranslateResultFragment
import app.lookup.rx.TextTranslateFragment
import app.lookup.rx.LanguageChoiceDialog
import app.history.dao.HistoryDao
import app.i18n.messages.LocalizedStrings
import app.i18n.messages.LogHolder
import app.i18n.messages.Logger
import app.i18n.messages.VibratorHolder
import app.rx.SchedulerTransformer
import app.di.AppComponents
import app.locale.db.HistoryEntity
import app.translate.SpeechTranslator
import ui.base.BaseBindingActivity
import com.cylerex.master.MoLContentProvider
import com.cylerex.master.R
import com.cylerex.master.translate.CompleteTextResult
import com.cylerex.master.ui.history.HistoryActivity
import com.cylerex.master.ui.mark.StarMarkActivity
import com.cylerex.master.widget.RecordImageView
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity is its own click, record-button and recognition-event listener: init registers this
 * instance with each view, and speechHelper passes it to the SpeechEngine builder, which
 * startRecording later requires as eventListener.
 */
class CommunicationActivity : BaseBindingActivity<CommunicationBinding>(),
    View.OnClickListener,
    RecordImageView.OnRecordListener,
    OnEventListener {

    companion object {
        @JvmField
        var lastRequestId = 0

        /**
         * Returns true only when RECORD_AUDIO is already granted. Otherwise it starts the system
         * permission request with request code 200 and returns false at once, so startRecording
         * stops and the user has to press the record button again after granting.
         */
        fun checkRecordPermission(
            context: CommunicationActivity,
            showGuide: Boolean,
            requestCode: Int
        ): Boolean {
            val recordAudioPermission = ActivityCompat.checkSelfPermission(
                context, Manifest.permission.RECORD_AUDIO
            )
            if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
                val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)

                context.requestPermissions(permissions, 200)
                return false
            }
            return true
        }

        /**
         * A null or empty target language means there is no usable result, so the panel returns to
         * its empty state through restoreResultText, which touches views and so needs the main
         * thread. Otherwise TranslateJob runs on the IO dispatcher in the activity's
         * lifecycleScope and is cancelled if the activity is destroyed first.
         */
        fun showTranslation(
            context: CommunicationActivity,
            state: Int,
            translationText: String?,
            errorText: String?,
            targetLanguage: String?,
            sourceLanguage: String?
        ) {
            if (targetLanguage.isNullOrEmpty()) {
                context.restoreResultText()
            } else {
                context.lifecycleScope.launch(Dispatchers.IO) {
                    TranslateJob(context, targetLanguage, translationText, sourceLanguage, state).run()
                }
            }
        }


        /**
         * Returns the wrapped activity's viewModelStore on each invoke rather than a copy taken at
         * construction. ViewModelStoreSupplier below has the same body.
         */
        class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
            override fun invoke(): ViewModelStore = activity.viewModelStore
        }

        /**
         * Blocks on the shared DAO, so callers subscribe on the io scheduler. Inside
         * Maybe.fromCallable a null return completes the Maybe empty, so with no stored record the
         * subscriber never runs; HistoryLoader and StarredLoader have the same body.
         */
        object PendingLoader : Callable<HistoryEntity?> {
            override fun call(): HistoryEntity? = AppComponents.dao.findLatest()
        }


        class ViewModelStoreSupplier(private val activity: ComponentActivity) : Function0<ViewModelStore> {
            override fun invoke(): ViewModelStore = activity.viewModelStore
        }

        /**
         * Every invocation builds a new ChoiceLanguageFragment; nothing is cached.
         */
        object RepositoryFactory : Function0<ChoiceLanguageFragment> {
            override fun invoke(): ChoiceLanguageFragment = ChoiceLanguageFragment()
        }

        object DisposableFactory : Function0<CompositeDisposable> {
            override fun invoke(): CompositeDisposable = CompositeDisposable()
        }

        /**
         * Returns the shared AppComponents.dao instance; nothing new is created.
         */
        object DatabaseFactory : Function0<HistoryDao> {
            override fun invoke(): HistoryDao = AppComponents.dao
        }

        object ConfigFactory : Function0<TextTranslateFragment> {
            override fun invoke(): TextTranslateFragment =
                TextTranslateFragment()
        }

        object HistoryLoader : Callable<HistoryEntity?> {
            override fun call(): HistoryEntity? = AppComponents.dao.findLatest()
        }

        object StarredLoader : Callable<HistoryEntity?> {
            override fun call(): HistoryEntity? = AppComponents.dao.findLatest()
        }

        /**
         * Flips startMarker on the loaded object and writes it back before returning that same
         * object, so the subscriber reads the new value, e.g. false becomes true and the icon
         * becomes icon_marked. It runs on the io scheduler because no observeOn precedes the map.
         * A failing update throws into the stream, where StarErrorConsumer logs it.
         */
        object StarToggleFunction : Function<HistoryEntity, HistoryEntity> {
            override fun apply(entity: HistoryEntity): HistoryEntity {
                entity.startMarker = !entity.startMarker
                AppComponents.dao.update(entity)
                return entity
            }
        }

        /**
         * Logs a fixed message only; the throwable's own message and stack are not written.
         */
        object StarErrorConsumer : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                Logger.log(message = "star Failure")
            }
        }

    

    }

    /**
     * Both view models come from the activity's ViewModelStore through the
     * AndroidViewModelFactory, so they outlive configuration changes of this activity, and their
     * viewModelScope outlives the activity instance.
     */
    val translateViewModel by viewModels<CommunicationViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    val historyViewModel by viewModels<AppViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    /**
     * Built on first use with a fixed default language tag. startRecording overwrites
     * builder.speechLanguage with the chosen side's locale before each session, and onPause,
     * stopRecording and startRecording all act on this one instance.
     */
    val speechHelper: SpeechEngine by kotlin.lazy {
        SpeechEngine(
            SpeechEngine.Builder(
                this.application,
                "cmn-Hans-CN",  /* default SpeechLanguage type  */
                this
            )
        )
    }

    val firstOpenDialog: ChoiceLanguageFragment by kotlin.lazy { ChoiceLanguageFragment() }

    /**
     * Set by a long press and cleared by the next release. onEventUp ignores releases that do not
     * follow a long press, so a plain tap keeps recording until the button is tapped again.
     */
    var recordPressed = false

    /**
     * Hint and result texts for the error, recording and result paths. Each starts empty, and the
     * Source or Target member of a pair is picked by translateViewModel.sourceRole.
     */
    var sourceEmptyText = ""
    var targetEmptyText = ""
    var sourceDefaultHint = ""
    var targetDefaultHint = ""
    var sourceBusyHint = ""
    var targetBusyHint = ""
    var sourceNoSpeechHint = ""
    var targetNoSpeechHint = ""
    var listenerToast = ""
    var targetListenerToast = ""
    var sourceRecognizingText = ""
    var targetRecognizingText = ""
    var sourceResultText = ""
    var targetResultText = ""
    /**
     * Passed as the HISTORY_ID extra to both the bookmark screen and the history screen.
     */
    var historyId = ""

    override fun getLayoutId(): Int {
        return R.layout.mol_activity_conversation
    }

    /**
     * Becomes LISTENER when recognition begins, COMPLATE on a final result and EMPTY on an error.
     * While it is LISTENER, the bookmark menu item and both language pickers only show a toast.
     */
    var recognitionState = RecognitionState.EMPTY

    /**
     * Shows the first-open language dialog when needed, seeds isNightMode before the options menu
     * is built, and wires the toolbar back arrow.
     */
    override fun setupViews() {
        Log.d("FaceToFace", "onCreate")

        val host = MoLContentProvider.appHolder.context()
        val sp = host.getSharedPreferences(
            "com.cylerex.master",
            MODE_PRIVATE)
        // A missing key counts as first open. This method only reads the flag, so as long as the
        // stored value stays true or absent, each setup shows the dialog.
        var firstOpen = sp.getBoolean("is_first_open", true)

        if(firstOpen){

            /* 首次打开显示对话框 */
            firstOpenDialog.show(supportFragmentManager, ChoiceLanguageFragment.TAG)

        }

        val resources = applicationContext.resources
        // The night bits of uiMode are masked out; only UI_MODE_NIGHT_YES counts as dark. The flag
        // goes into isNightMode, and onCreateOptionsMenu reads that to pick the vector menu.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDarkTheme = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        translateViewModel.isNightMode.postValue(isDarkTheme)

        /* 设置toolbar */
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The back arrow pauses speech output and stops the recognizer before finishing, so
        // neither continues after the user leaves this way.
        binding.toolbar.setNavigationOnClickListener {
            pauseIfSpeaking()
            stopRecording()

            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        // A null value counts as light mode. The two menu resources differ only in which file is
        // inflated; the value is the one posted in setupViews or onConfigurationChanged.
        val isNightMode = translateViewModel.isNightMode.value == true

        val menuId = if (isNightMode) {
            R.menu.communication_toolbar_menu_vector
        } else {
            R.menu.communication_toolbar_menu
        }

        this.menuInflater.inflate(menuId, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.communication_bookmark -> {
                // While listening, the bookmark item only shows a toast. Otherwise speech is
                // paused and StarMarkActivity opens with request code 100, whose result
                // onActivityResult turns into the bookmark icon. super's result is returned in
                // every case.
                if (recognitionState == RecognitionState.LISTENER) {
                    Toast.makeText(this.applicationContext, listenerToast, Toast.LENGTH_SHORT).show()
                } else {
                    pauseIfSpeaking()

                    startActivityForResult(Intent(this, StarMarkActivity::class.java)
                        .putExtra("HISTORY_ID", historyId)
                        , 100)
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Every observer is bound to this activity's lifecycle, so it stops on destroy.
     * translateResult is nullable, and its observer is attached only when it exists. The plain
     * click listeners all lead to onClick; the two record buttons lead to onRecordClick,
     * onRecordLongClick and onEventUp.
     */
    override fun init() {

        /* 设置viewModel */
        binding.model = translateViewModel

        translateViewModel.sourceLocale.observe(
            this@CommunicationActivity,
            LanguageChangeObserver(this@CommunicationActivity)
        )

        translateViewModel.targetLocale.observe(
            this@CommunicationActivity,
            TargetLanguageObserver(this@CommunicationActivity)
        )

        translateViewModel.translateResult?.observe(
            this@CommunicationActivity,
            TranslationResultObserver(this@CommunicationActivity)
        )

        translateViewModel.hintText.observe(
            this@CommunicationActivity,
            SourceTextObserver(this@CommunicationActivity)
        )

        translateViewModel.voiceState.observe(
            this@CommunicationActivity,
            VoiceStateObserver(this@CommunicationActivity)
        )

        /* 设置单击事件 */
        binding.tvYouSayLanguage.setOnClickListener(this@CommunicationActivity)
        binding.tvHeSayLanguage.setOnClickListener(this@CommunicationActivity)
        binding.tvMainLanguageYouSay.setOnRecordListener(this@CommunicationActivity)
        binding.tvMainLanguageHeSay.setOnRecordListener(this@CommunicationActivity)
        binding.tvMainResultCopy.setOnClickListener(this@CommunicationActivity)
        binding.tvMainResultStart.setOnClickListener(this@CommunicationActivity)
        binding.tvMainResultRetry.setOnClickListener(this@CommunicationActivity)
        binding.tvMainResultText.setOnClickListener(this@CommunicationActivity)
        binding.tvMainResultVoice.setOnClickListener(this@CommunicationActivity)
        binding.tvHistory.setOnClickListener(this@CommunicationActivity)
        binding.tvHeSayLanguageArrow.setOnClickListener(this@CommunicationActivity)
        binding.tvLanguageYouSayArrow.setOnClickListener(this@CommunicationActivity)
        binding.tvMainKeyboard.setOnClickListener(this@CommunicationActivity)
    }

    /* 界面点击 */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_main_result_voice -> {
                // Loads the latest record off the main thread and hands it to HistoryCheckJob in
                // the view model's scope. With an empty table the Maybe completes empty and
                // nothing happens.
                Maybe.fromCallable<HistoryEntity>(HistoryLoader)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { entity: HistoryEntity ->
                        translateViewModel.viewModelScope.launch {
                            HistoryCheckJob(translateViewModel, entity).run()
                        }
                    }
            }

            /* Result Copy */
            R.id.tv_main_result_copy -> {
                // Copies whatever the result view currently shows, including a placeholder text
                // that showResultText may have put there.
                val text = binding.tvMainResultText.text.toString()
                val cm = v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("Label", text)
                cm.setPrimaryClip(mClipData)

                Toast.makeText(
                    translateViewModel.getApplication<Application>(),
                    R.string.toast_copy_text,
                    Toast.LENGTH_SHORT
                ).show()
            }

            /* Result Bookmark */
            R.id.tv_main_result_start -> {
                // StarToggleFunction runs on the IO scheduler. With no record yet the Maybe is empty
                // and nothing happens.
                Maybe.fromCallable<HistoryEntity>(StarredLoader)
                    .subscribeOn(Schedulers.io())
                    .map(StarToggleFunction)
                    .doOnError(StarErrorConsumer)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { entity: HistoryEntity? ->
                        val view = v as ImageView
                        // A Maybe never emits null, so the !! only narrows the type. The icon
                        // follows the toggled value: true shows icon_marked and false shows
                        // icon_mark.
                        if (entity!!.startMarker) {
                            view.setImageResource(R.drawable.icon_marked)
                        } else {
                            view.setImageResource(R.drawable.icon_mark)
                        }
                        Toast.makeText(
                            this@CommunicationActivity.applicationContext,
                            R.string.homeInter_TransHist_cancel_bookmark,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }

            /* Recent History */
            R.id.tv_history -> {
                pauseIfSpeaking()
                startActivityForResult(Intent(this, HistoryActivity::class.java)
                    .putExtra("HISTORY_ID", historyId)
                    , 100)
            }

            /* source  Change Language */
            R.id.tv_language_you_say_arrow, R.id.tv_you_say_language -> {
                // While listening, only listenerToast is shown. Otherwise the direction is set to
                // SOURCE before the locale is read, so if sourceLocale is still null the return
                // leaves onClick with the direction already changed and no dialog open.
                if (recognitionState == RecognitionState.LISTENER ) {
                    Toast.makeText(this.applicationContext, listenerToast, Toast.LENGTH_SHORT).show()
                } else {
                    pauseIfSpeaking()

                    translateViewModel.setDirection(CommunicationViewModel.Direction.SOURCE)
                    val id = translateViewModel.sourceLocale.value?.toLanguageTag() ?: return
                    val dialog = LanguageChoiceDialog.newInstance(translateViewModel, id)
                    dialog.show(supportFragmentManager, LanguageChoiceDialog.TAG)
                }
            }

            /* target  Change Language */
            R.id.tv_he_say_language_arrow, R.id.tv_he_say_language -> {
                // Same flow as the source picker, with targetListenerToast, Direction.TARGET and
                // targetLocale.
                if (recognitionState == RecognitionState.LISTENER) {
                    Toast.makeText(this.applicationContext, targetListenerToast, Toast.LENGTH_SHORT).show()
                } else {
                    pauseIfSpeaking()

                    translateViewModel.setDirection(CommunicationViewModel.Direction.TARGET)
                    val id = translateViewModel.targetLocale.value?.toLanguageTag() ?: return
                    val dialog = LanguageChoiceDialog.newInstance(translateViewModel, id)
                    dialog.show(supportFragmentManager, LanguageChoiceDialog.TAG)
                }
            }
            R.id.tv_main_keyboard -> {
                pauseIfSpeaking()
                // The dialog opens only when a latest record exists, and it gets that record's id.
                // With an empty table only the pause above takes effect.
                Maybe.fromCallable<HistoryEntity>(PendingLoader)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<HistoryEntity> {
                        override fun accept(entity: HistoryEntity) {
                            // Progress listening is unregistered while the history dialog is open
                            // and registered again when it is dismissed.
                            translateViewModel.viewModelScope.launch(Dispatchers.IO) {
                                UnregisterProgressListenerJob(translateViewModel).run()
                            }
                            val bundle = Bundle()
                            bundle.putString(TranslateResultFragment.HISTORY_ID_KEY, entity.id)
                            val dialog = TranslateResultFragment()
                            dialog.arguments = bundle
                            dialog.show(supportFragmentManager, TranslateResultFragment.TAG)
                            // DismissHost carries this activity into DismissListener, which the
                            // dialog calls when it closes.
                            dialog.dismissListener = DismissListener(DismissHost(this@CommunicationActivity))
                        }
                    })
            }
            /* 输入框 */
            R.id.tv_main_result_text ->{
                // Being offline only shows a warning; the dialog still opens. A null
                // activeNetworkInfo, meaning no default network, counts as offline.
                var dialogFragment: TextTranslateFragment = TextTranslateFragment()

                var networkState:Boolean
                var connectivityManager = MoLContentProvider.appHolder.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var activeNetInfo = connectivityManager.activeNetworkInfo
                networkState = activeNetInfo != null && activeNetInfo.isConnected
                if(!networkState){
                    Toast.makeText(
                        this.applicationContext,
                        R.string.networkError_Toast_number_2,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                pauseIfSpeaking()

                dialogFragment.show(supportFragmentManager, TextTranslateFragment.className)
                // When the dialog reports that translation started, showResultText(true, language)
                // shows that language's wait message, or an empty text if pleaseWaitMessages has
                // no entry for it.
                dialogFragment.listener = object : TextTranslateFragment.TranslateStateListener {
                    override fun onTranslationStateChanged(isTranslate: Boolean, sourceLangType: String) {
                        if (isTranslate) {
                            showResultText(true, sourceLangType)
                        }
                    }
                }
            }
            /* translate */
            R.id.tv_main_result_retry ->{
                // Puts targetResultText back in the result view, then translates the source line's
                // current text again. A failed Result gives state 0 and null texts, and a null
                // target language makes showTranslation restore the empty panel.
                binding.tvMainResultText.text = targetResultText
                var text = binding.tvMainResultSource.text.toString()
                translateViewModel.translate(text).observe(
                    this@CommunicationActivity,
                    Observer { result ->
                        showTranslation(
                            this@CommunicationActivity,
                            result.getOrNull()?.state ?: 0,
                            result.getOrNull()?.translationText,
                            result.getOrNull()?.errorText,
                            result.getOrNull()?.targetLanguage,
                            result.getOrNull()?.sourceLanguage
                        )
                    }
                )
            }
        }
    }

    /* 自适应导航栏颜色 */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reached only for configuration changes the activity handles itself, so it is not
        // recreated. Night mode is recomputed and posted, and the navigation bar color is reloaded
        // from resources, which then resolve for the new mode.
        super.onConfigurationChanged(newConfig)
        Log.d("FaceToFace", "onConfigurationChanged: YES")
        val resources = applicationContext.resources
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDarkTheme = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        translateViewModel.isNightMode.postValue(isDarkTheme)
        /* 导航栏颜色 */
        val color = ContextCompat.getColor(this, R.color.communication_window_background_color)
        window.navigationBarColor = color
    }

    override fun onEvent(eventType: Int, bundle: Bundle?) {
        // Dispatches the speech engine's events by code; any code not listed here is ignored.
        when (eventType) {
            100 -> {// 语音识别就绪
                LogHolder.logger.log("EventListener", "CALLBACK_STT_READY")
                VibratorHolder.vibrator?.vibrate(100L)
            }
            101 -> {// 语音识别开始送入
                LogHolder.logger.log("EventListener", "CALLBACK_STT_BEGIN")
                // From here on, language and bookmark changes only show a toast until a final
                // result or an error changes the state.
                recognitionState = RecognitionState.LISTENER
            }
            102 -> {// 语音识别结果片段
                val text = bundle?.getString("extra_stt_partial")
                LogHolder.logger.log("EventListener", "CALLBACK_STT_PARTIAL " + " text=" + text)
            }
            103 -> {// 语音识别结束
                LogHolder.logger.log("EventListener", "CALLBACK_STT_END")
            }
            104 -> {// 语音识别最终结果
                // COMPLATE is set even when the text is blank and only logged. It makes later
                // error events return early and lets showResultText reload the history button.
                recognitionState = RecognitionState.COMPLATE
                var text: String? = null
                if (bundle != null) text = bundle.getString("extra_stt_partial")
                if (text != null && !text.isBlank()) {
                    /* 提交文本并翻译 */
                    // Set at once (this runs on the main thread): the history record reads it back
                    // as soon as the translation arrives, which can be before a posted value lands.
                    translateViewModel.hintText.value = text

                    // Clearing disposables cancels the listening countdown before its completion
                    // action can run. Tags go false, so the next press on either button starts a
                    // recording instead of stopping one.
                    disposables.clear()
                    setRecordingTags(false)
                    resetIconStates()

                    // With stt false, the panel shows the stored result text of the side in
                    // sourceRole, the source line shows "...", and the result buttons are
                    // disabled.
                    showResultText(false, "")

                    translateViewModel.translate(text).observe(
                        this, TranslateResultObserver(this)
                    )
                }
                LogHolder.logger.log("EventListener", "CALLBACK_STT_FINISH  text=" + text)
            }
            108 -> {// 识别错误
                // After a final result, later errors are dropped so the panel is not reset. A
                // missing bundle gives null, which matches no branch, and codes not listed below
                // are ignored as well.
                if (recognitionState == RecognitionState.COMPLATE) return
                val err: Int? = bundle?.getInt("extra_error_code")
                LogHolder.logger.log("EventListener", "CALLBACK_ERROR  error=" + err)
                when (err) {
                    // Only the two network codes show a toast before the shared error handling;
                    // the others go straight to onRecognitionError.
                    SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> {
                        Toast.makeText(
                            this.applicationContext,
                            R.string.networkError_Toast_number_1,
                            Toast.LENGTH_SHORT
                        ).show()
                        onRecognitionError(SpeechRecognizer.ERROR_NETWORK_TIMEOUT)
                    }
                    SpeechRecognizer.ERROR_NETWORK -> {
                        Toast.makeText(
                            this.applicationContext,
                            R.string.networkError_Toast_number_3,
                            Toast.LENGTH_SHORT
                        ).show()
                        onRecognitionError(SpeechRecognizer.ERROR_NETWORK)
                    }
                    SpeechRecognizer.ERROR_AUDIO -> onRecognitionError(SpeechRecognizer.ERROR_AUDIO)
                    SpeechRecognizer.ERROR_SERVER -> onRecognitionError(SpeechRecognizer.ERROR_SERVER)
                    SpeechRecognizer.ERROR_CLIENT -> onRecognitionError(SpeechRecognizer.ERROR_CLIENT)
                    SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> onRecognitionError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
                    SpeechRecognizer.ERROR_NO_MATCH -> onRecognitionError(SpeechRecognizer.ERROR_NO_MATCH)
                    SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> onRecognitionError(SpeechRecognizer.ERROR_RECOGNIZER_BUSY)
                    SpeechRecognizer.ERROR_TOO_MANY_REQUESTS -> onRecognitionError(SpeechRecognizer.ERROR_TOO_MANY_REQUESTS)
                }
            }
            109 -> {// 原始音量数据
                var voice = 0f
                if (bundle != null) {
                    voice = bundle.getFloat("extra_stt_volume")
                }
                // A missing bundle or key, or a percent of zero or below, becomes 1: for example 0
                // becomes 1, -5 becomes 1, and 37 stays 37. Both values are only logged.
                var percent: Int = bundle?.getInt("extra_stt_volume_percent")
                    ?: 1
                if (percent <= 0) {
                    percent = 1
                }
                LogHolder.logger.log(
                    "EventListener",
                    "CALLBACK_STT_VOLUME" + "  volume=" + voice.toString() + "  volumePercent=" + percent
                )
            }
        }
    }

    /**
     * Holds at most one subscription, the listening countdown, because startRecording clears it
     * before adding. clear() disposes the contents but keeps the container usable, unlike
     * dispose(), so the same instance serves every recording.
     */
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Start as empty placeholders so that stop() can be called in onPause, onResume and onDestroy
     * before any recording. startRecording replaces them with the record buttons' drawables.
     */
    var sourceAnimation = AnimationDrawable()
    var targetAnimation = AnimationDrawable()
    var idleAnimation = AnimationDrawable()
    /**
     * Assigned on each recording start that passes the permission check; it stays null until then.
     */
    var audioManager: AudioManager? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a running countdown so its consumers cannot run against the destroyed activity.
        disposables.clear()
        sourceAnimation.stop()
        targetAnimation.stop()
        idleAnimation.stop()

        Log.d("FaceToFace", "onDestroy")
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause pair up over each visible period. Both
        // jobs run on the IO dispatcher in the view model's scope, which outlives this activity
        // instance.
        translateViewModel.viewModelScope.launch(Dispatchers.IO) {
            RegisterProgressListenerJob(translateViewModel).run()
        }

        sourceAnimation.stop()
        targetAnimation.stop()
        idleAnimation.stop()

        Log.d("FaceToFace", "onResume")
    }

    override fun onPause() {
        super.onPause()
        /* 关闭识别引擎 */
        speechHelper.recognizer?.cancel()
        /* 停止播放 */
        translateViewModel.pauseSpeaking()

        translateViewModel.viewModelScope.launch(Dispatchers.IO) {
            UnregisterProgressListenerJob(translateViewModel).run()
        }

        sourceAnimation.stop()
        targetAnimation.stop()
        idleAnimation.stop()

        Log.d("FaceToFace", "onPause")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is shared by the bookmark screen and the history screen; the
        // IS_STAR_MARK extra decides the bookmark icon.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // A missing extra counts as not marked.
            val isStar = data.getBooleanExtra("IS_STAR_MARK", false)
            binding.tvMainResultStart.setImageResource(if (isStar) R.drawable.icon_marked else R.drawable.icon_mark)
        }
    }

    /* 录音按钮点击 */
    override fun onRecordClick(view: View) {
        // A tap starts recording first and then sets the direction; startRecording has already set
        // sourceRole by then. A long press calls startRecording but leaves the direction
        // unchanged.
        when (view.id) {
            R.id.tv_main_language_you_say -> {
                startRecording(view, SpeechSide.SOURCE)
                translateViewModel.setDirection(CommunicationViewModel.Direction.SOURCE)
            }
            R.id.tv_main_language_he_say -> {
                startRecording(view, SpeechSide.TARGET)
                translateViewModel.setDirection(CommunicationViewModel.Direction.TARGET)
            }
        }
    }

    /* 录音按钮长按 */
    override fun onRecordLongClick(view: View) {
        // Marks press-and-hold mode so the release stops recording. Because startRecording toggles
        // on the tag, a long press on a button that is already recording stops it instead.
        recordPressed = true
        when (view.id) {
            R.id.tv_main_language_you_say -> {
                startRecording(view, SpeechSide.SOURCE)
            }
            R.id.tv_main_language_he_say -> {
                startRecording(view, SpeechSide.TARGET)
            }
        }
    }

    /* 录音按钮抬起 */
    override fun onEventUp(view: View) {
        // Releases after a plain tap return here. Only the released button's tag is cleared; the
        // other button keeps the value that setRecordingTags gave it.
        if (!recordPressed) return
        recordPressed = false
        when (view.id) {
            R.id.tv_main_language_you_say, R.id.tv_main_language_he_say -> {
                disposables.clear()
                stopRecording()
                view.setTag(R.id.tag_record, false)
            }
        }
    }

    fun hideHistoryButton() {
        // The view is hidden at once, while the flag is posted and takes effect on a later
        // main-thread pass; showResultText checks that flag before it shows the button again.
        translateViewModel.supportIndicator.postValue(false)
        binding.tvHistory.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    fun showResultText(stt: Boolean, sourceLangType: String) {
        /* 显示翻译文本 */
        if (stt && sourceLangType.isNotEmpty()) {
            binding.tvMainResultText.text =
                LocalizedStrings.pleaseWaitMessages[sourceLangType] ?: ""
        } else {
            if (translateViewModel.sourceRole == SpeechSide.SOURCE) {
                binding.tvMainResultText.text = sourceResultText
            } else {
                binding.tvMainResultText.text = targetResultText
            }
        }
        binding.tvMainResultText.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvMainResultText.scrollTo(0, 0)
        binding.tvMainResultText.isEnabled = false

        /* 隐藏动画恢复点击 */
        resetIconStates()

        /* 设置翻译结果框 */
        setResultButtonsEnabled(false, false)
        binding.tvMainResultSource.text = if (stt) translateViewModel.hintText.value else "..."
        binding.tvSourceLanguage.visibility = View.GONE
        binding.tvTargetLanguage.visibility = View.GONE

        /* 设置播放状态 */
        if (stt) {
            // For typed text, highlighting is off when the typed language equals the target
            // locale's language, e.g. "en" with target en-US gives false and "fr" gives true. For
            // speech, it is on only for the SOURCE side.
            if (sourceLangType == translateViewModel.targetLocale.value?.language) {
                translateViewModel.highlighted.postValue(false)
            } else {
                translateViewModel.highlighted.postValue(true)
            }
        } else {
            translateViewModel.highlighted.postValue(translateViewModel.sourceRole == SpeechSide.SOURCE)
        }
        translateViewModel.supportIndicator.postValue(true)

        // The history button comes back only after a finished recognition or a typed translation,
        // and only if at least one record exists. supportIndicator must still be true, because a new
        // recording may have hidden it while the count was loading.
        if (recognitionState == RecognitionState.COMPLATE || stt) {
            // With zero records the button is hidden whatever supportIndicator holds. For example,
            // a count of 3 with the indicator true shows the button, while a count of 3 after a
            // new recording posted false leaves it hidden.
            AppComponents.dao.countAll()
                .compose(SchedulerTransformer<Int>())
                .subscribe { count: Int? ->
                    if (count!! >= 1) {
                        if (translateViewModel.supportIndicator.value == true) {
                            binding.tvHistory.visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvHistory.visibility = View.GONE
                    }
                }
        }
    }

    /**
     * Restores the idle look only for the side in sourceRole. It stops that side's animation, puts
     * back both record icons, re-enables the opposite side's controls that startRecording
     * disabled, and clears that side's red arrow border and gray text.
     */
    fun resetIconStates() {
        binding.talkerLayout.setBackgroundResource(0)
        binding.tvMainKeyboard.setImageResource(R.drawable.talker_menu_anim)
        if (translateViewModel.sourceRole == SpeechSide.SOURCE) {
            sourceAnimation.stop()
            binding.tvMainLanguageYouSay.setImageResource(R.drawable.icon_source_speech)
            setLanguageClickable(true, true)
            binding.tvHeSayLanguageArrow.setBackgroundResource(0)
            binding.tvMainLanguageHeSay.setImageResource(R.drawable.icon_target_speech)
            binding.tvHeSayLanguage.setTextColor(getColor(R.color.selected_color))
        } else {
            targetAnimation.stop()
            binding.tvMainLanguageHeSay.setImageResource(R.drawable.icon_target_speech)
            setLanguageClickable(false, true)
            binding.tvLanguageYouSayArrow.setBackgroundResource(0)
            binding.tvMainLanguageYouSay.setImageResource(R.drawable.icon_source_speech)
            binding.tvYouSayLanguage.setTextColor(
                getColor(R.color.selected_color))
        }
    }

    /**
     * isSource selects the opposite side's controls: true changes the He-say views and false the
     * You-say views, so the side that is talking keeps its own button. The keyboard follows in
     * both cases.
     */
    fun setLanguageClickable(isSource: Boolean, clickable: Boolean) {
        if (isSource) {
            binding.tvHeSayLanguage.isClickable = clickable
            binding.tvMainLanguageHeSay.isClickable = clickable
            binding.tvMainLanguageHeSay.isEnabled = clickable
            binding.tvHeSayLanguageArrow.isClickable = clickable
        } else {
            binding.tvYouSayLanguage.isClickable = clickable
            binding.tvMainLanguageYouSay.isClickable = clickable
            binding.tvMainLanguageYouSay.isEnabled = clickable
            binding.tvLanguageYouSayArrow.isClickable = clickable
        }
        binding.tvMainKeyboard.isClickable = clickable
    }

    /**
     * With isSuccess true, the voice button is left as it is, and copy and bookmark show their
     * enabled images whatever clickable says. With false, all three buttons change and show
     * disabled images.
     */
    fun setResultButtonsEnabled(isSuccess: Boolean, clickable: Boolean) {
        if (isSuccess) {
            binding.tvMainResultCopy.isEnabled = clickable
            binding.tvMainResultStart.isEnabled = clickable
            binding.tvMainResultCopy.setImageResource(R.drawable.icon_copy_enable)
            binding.tvMainResultStart.setImageResource(R.drawable.icon_mark)
        } else {
            binding.tvMainResultVoice.isEnabled = clickable
            binding.tvMainResultCopy.isEnabled = clickable
            binding.tvMainResultStart.isEnabled = clickable
            binding.tvMainResultVoice.setImageResource(R.drawable.icon_clear_disable)
            binding.tvMainResultCopy.setImageResource(R.drawable.icon_copy_disable)
            binding.tvMainResultStart.setImageResource(R.drawable.icon_copy_disable)
        }
    }

    /**
     * Exactly one set is visible: on success the voice, copy and bookmark buttons; otherwise only
     * retry.
     */
    fun setResultButtonsVisible(isSuccess: Boolean) {
        if (isSuccess) {
            binding.tvMainResultVoice.visibility = View.VISIBLE
            binding.tvMainResultCopy.visibility = View.VISIBLE
            binding.tvMainResultStart.visibility = View.VISIBLE
            binding.tvMainResultRetry.visibility = View.GONE
        } else {
            binding.tvMainResultVoice.visibility = View.GONE
            binding.tvMainResultCopy.visibility = View.GONE
            binding.tvMainResultStart.visibility = View.GONE
            binding.tvMainResultRetry.visibility = View.VISIBLE
        }
    }

    /**
     * No speech input and a busy recognizer get their own hints; every other code gets the default
     * hint.
     * The countdown is cleared first so its completion cannot run after the error.
     */
    fun onRecognitionError(error: Int) {
        recognitionState = RecognitionState.EMPTY
        /* 隐藏录音动画，停止计时器 */
        disposables.clear()
        setRecordingTags(false)
        // The history button stays hidden after an error, because only showResultText can make it
        // visible again.
        hideHistoryButton()
        resetIconStates()

        // Only the speaking side's label is shown. For example, ERROR_SPEECH_TIMEOUT on the TARGET
        // side shows targetNoSpeechHint, and ERROR_NETWORK there shows targetDefaultHint.
        if (translateViewModel.sourceRole == SpeechSide.SOURCE) {
            binding.tvSourceLanguage.visibility = View.VISIBLE
            binding.tvTargetLanguage.visibility = View.GONE
            when (error) {
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> setSourceLanguageText(sourceNoSpeechHint)
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> setSourceLanguageText(sourceBusyHint)
                else -> setSourceLanguageText(sourceDefaultHint)
            }
        } else {
            binding.tvSourceLanguage.visibility = View.GONE
            binding.tvTargetLanguage.visibility = View.VISIBLE
            when (error) {
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> setTargetLanguageText(targetNoSpeechHint)
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> {
                    setTargetLanguageText(targetBusyHint) }
                else -> setTargetLanguageText(targetDefaultHint)
            }
        }
    }

    /**
     * Switches to the two-line label when the measured message is at least 80% of the screen
     * width. On a 1080 px wide screen the limit is 864, so a 900 px message goes to two lines and
     * an 800 px one stays on one.
     */
    fun setSourceLanguageText(errorMsg: String) {
        val textLength =
            binding.tvSourceLanguage.paint.measureText(errorMsg).toInt()
        val metrics = DisplayMetrics()
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels
        if (textLength >= screenWidth * 0.8) {
            binding.tvSourceLanguage.visibility = View.GONE
            binding.tvSourceTwoLineLanguage.visibility = View.VISIBLE
            binding.tvSourceTwoLineLanguage.text = errorMsg
        } else {
            binding.tvSourceLanguage.visibility = View.VISIBLE
            binding.tvSourceTwoLineLanguage.visibility = View.GONE
            binding.tvSourceLanguage.text = errorMsg
        }
    }

    /**
     * Same 80% rule as setSourceLanguageText, applied to the target side's one-line and two-line
     * labels.
     */
    fun setTargetLanguageText(errorMsg: String) {
        val textLength =
            binding.tvSourceLanguage.paint.measureText(errorMsg).toInt()
        val metrics = DisplayMetrics()
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels
        if (textLength >= screenWidth * 0.8) {
            binding.tvTargetLanguage.visibility = View.GONE
            binding.tvTargetTwoLineLanguage.visibility = View.VISIBLE
            binding.tvTargetTwoLineLanguage.text = errorMsg
        } else {
            binding.tvTargetLanguage.visibility = View.VISIBLE
            binding.tvTargetTwoLineLanguage.visibility = View.GONE
            binding.tvTargetLanguage.text = errorMsg
        }
    }

    /**
     * tag_record marks a button as recording. startRecording reads it to decide between stopping
     * and starting, and both buttons always get the same value here.
     */
    fun setRecordingTags(isRecording: Boolean) {
        binding.tvMainLanguageYouSay.setTag(R.id.tag_record, isRecording)
        binding.tvMainLanguageHeSay.setTag(R.id.tag_record, isRecording)
    }

    fun stopRecording() {
        LogHolder.logger.log(msg = "停止录音")
        // A null recognizer, because none has started yet or the language was not supported, makes
        // this do nothing.
        speechHelper.recognizer?.stop()
    }

    /**
     * Works as a toggle: a button tagged as recording is stopped and reset. Otherwise the checks
     * run in order (service package, microphone permission, no other active recording, network),
     * and a failed check returns, most with a toast, before any state changes. After that it sets
     * sourceRole, chooses the language, animates, starts the countdown and starts listening.
     */
    fun startRecording(view: View, speechType: SpeechSide) {
        val isMLServiceInstalled: Boolean
        val context = this.applicationContext
        isMLServiceInstalled = if (!TextUtils.isEmpty("com.cylerex.hiservice")) {
            try {
                // A lookup that throws NameNotFoundException counts as not installed, and
                // recording stops there with a toast.
                context.packageManager.getApplicationInfo(
                    "com.cylerex.hiservice", PackageManager.GET_UNINSTALLED_PACKAGES
                )
                true
            } catch (ignored: PackageManager.NameNotFoundException) {
                false
            }
        } else false
        if (!isMLServiceInstalled) {
            Toast.makeText(
                application,
                R.string.download_hms,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        /* 已经开始的动画 */
        if (view.getTag(R.id.tag_record) == true) {

            // The countdown is disposed before stopping so that its completion action cannot run
            // afterwards. The side in sourceRole then shows its recognizing text.
            disposables.clear()
            stopRecording()

            disposables.clear()
            setRecordingTags(false)
            resetIconStates()
            when (translateViewModel.sourceRole) {
                SpeechSide.SOURCE -> binding.tvSourceLanguage.text = sourceRecognizingText
                SpeechSide.TARGET -> binding.tvTargetLanguage.text = targetRecognizingText
            }
            setRecordingTags(false)
        }
        else {
            /* 未开始的动画 */
            if (!checkRecordPermission(this, false, 1)) {
                return
            }

            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            /* 屏蔽其他录音 */
            if(audioManager!!.activeRecordingConfigurations.isEmpty()){

            }else{
                Toast.makeText(
                    this.applicationContext,
                    R.string.RecordingPermission_Toast,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            /* 屏蔽没网断网 */
            var networkState:Boolean
            var connectivityManager = MoLContentProvider.appHolder.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var activeNetInfo = connectivityManager.activeNetworkInfo
            networkState = activeNetInfo != null && activeNetInfo.isConnected
            if(networkState){

            }else{
                Toast.makeText(
                    this.applicationContext,
                    R.string.networkError_Toast_number_2,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            /* 停止上次录音 */
            stopRecording()

            /* 记录本次动画 */
            translateViewModel.sourceRole = speechType
            setRecordingTags(true)
            val source = translateViewModel.sourceLocale.value
            // Both locales must be known. Then the side's locale tag becomes the recognition
            // language, and recognizer is dropped so it is chosen again below. If either locale is
            // null, the previous language stays.
            if (source != null) {
                val target = translateViewModel.targetLocale.value
                if (target != null) {
                    when (translateViewModel.sourceRole) {
                        SpeechSide.SOURCE -> {
                            speechHelper.builder.speechLanguage = source.toLanguageTag()
                            speechHelper.recognizer = null
                        }
                        SpeechSide.TARGET -> {
                            speechHelper.builder.speechLanguage = target.toLanguageTag()
                            speechHelper.recognizer = null
                        }
                    }
                }
            }

            /* 开始动画 */
            if (translateViewModel.sourceRole == SpeechSide.SOURCE) {
                binding.tvMainLanguageYouSay.setImageResource(R.drawable.talker_source_anim)
                // The cast requires talker_source_anim to be an animation-list drawable. Keeping
                // the reference lets resetIconStates, onPause and onDestroy stop it later.
                sourceAnimation = binding.tvMainLanguageYouSay.drawable as AnimationDrawable
                sourceAnimation.start()
            } else {
                binding.tvMainLanguageHeSay.setImageResource(R.drawable.talker_target_anim)
                targetAnimation = binding.tvMainLanguageHeSay.drawable as AnimationDrawable
                targetAnimation.start()
            }

            /* 隐藏历史记录，开始动画 */
            hideHistoryButton()
            binding.talkerLayout.setBackgroundResource(R.drawable.talker_background)
            binding.tvMainKeyboard.setImageResource(R.drawable.talker_menu_anim)
            if (translateViewModel.sourceRole == SpeechSide.SOURCE) {
                // Disables the opposite side's controls (see setLanguageClickable) and gives its
                // arrow a red border while this side records.
                setLanguageClickable(true, false)
                binding.tvHeSayLanguageArrow.setBackgroundResource(R.drawable.view_border_background_red)
                binding.tvMainLanguageHeSay.setImageResource(R.drawable.icon_speech_recording)
                binding.tvHeSayLanguage.setTextColor(
                    getColor(R.color.gray_default))
                binding.tvSourceLanguage.visibility = View.VISIBLE
                binding.tvSourceTwoLineLanguage.visibility = View.GONE
                binding.tvTargetTwoLineLanguage.visibility = View.GONE
            } else {

                setLanguageClickable(false, false)
                binding.tvLanguageYouSayArrow.setBackgroundResource(R.drawable.view_border_background_red)
                binding.tvMainLanguageYouSay.setImageResource(R.drawable.icon_target_speech_recording)
                binding.tvYouSayLanguage.setTextColor(
                    getColor(R.color.gray_default))
                binding.tvTargetLanguage.visibility = View.VISIBLE
                binding.tvSourceTwoLineLanguage.visibility = View.GONE
                binding.tvTargetTwoLineLanguage.visibility = View.GONE
            }

            /* 开始定时器，监听动画时间 */
            disposables.clear()
            // Emits 0 to 19, the first at once and then one per second, so 20 ticks over about 19
            // seconds, and then completes into ShowCommunicationAction. Clearing disposables
            // before then cancels it.
            val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(20)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ListeningStartConsumer(this))
                .doOnComplete(ShowCommunicationAction(this))
                .doOnError(ErrorConsumer(this))
                .subscribe(CountdownConsumer(this))
            disposables.add(disposable)

            /* 停止播放 */
            translateViewModel.pauseSpeaking()
            // Any earlier recognizer session is cancelled before the new one is chosen and
            // started.
            speechHelper.recognizer?.cancel()

            /* 启动语音识别 */
            val engine = speechHelper
            val config = engine.builder
            // Both checks throw instead of returning, so a builder without a listener or a
            // language fails here. After them speechLanguage is non-null, which the !! below
            // relies on.
            if (config.eventListener == null) {
                throw NullPointerException("eventListener is null")
            }
            if (config.speechLanguage == null) {
                throw NullPointerException("speechLanguage is null")
            }
            // The system recognizer is used only when recognition is available and
            // supportedLanguages has the exact tag as a key, so "en-US" must be present itself.
            // Otherwise a toast shows and recognizer becomes null, so startListening is skipped.
            val recognizer = if (SpeechRecognizer.isRecognitionAvailable(config.context)) {
                val lang = engine.builder.speechLanguage!!
                if (engine.systemRecognizer.supportedLanguages.containsKey(lang)) {
                    engine.systemRecognizer
                } else {
                    Toast.makeText(
                        MoLContentProvider.appHolder.context(),
                        "不支持识别该语言",
                        Toast.LENGTH_SHORT
                    ).show()
                    null
                }
            } else {
                Toast.makeText(
                    MoLContentProvider.appHolder.context(),
                    "请安装 Google APP",
                    Toast.LENGTH_SHORT
                ).show()
                null
            }
            engine.recognizer = recognizer
            recognizer?.startListening()
        }
    }

    /* 正在播放时暂停 */
    fun pauseIfSpeaking() {
        // isSpeaking is checked inside a lifecycleScope coroutine, so the pause happens after this
        // method returns, and not at all once that scope is cancelled.
        lifecycleScope.launch {
            if (SpeechTranslator.instance.isSpeaking()) {
                translateViewModel.pauseSpeaking()
            }
        }
    }

    /**
     * Shows only the retry button, then the empty text of the side in sourceRole.
     */
    fun restoreResultText() {
        setResultButtonsVisible(false)
        if (translateViewModel.sourceRole == SpeechSide.SOURCE) {
            binding.tvMainResultText.text = sourceEmptyText
        } else {
            binding.tvMainResultText.text = targetEmptyText
        }
    }

    /**
     * resId is passed as 0 for every value and is not kept as a property.
     */
    enum class RecognitionState(resId: Int) {
        LISTENER(0),
        RECORD_TIMEOUT(0),
        NETWORK_ERROR(0),
        EMPTY(0),
        COMPLATE(0)
    }

    /**
     * Carries the activity into DismissListener; it is built in the keyboard branch of onClick.
     */
    class DismissHost(val activity: CommunicationActivity)

    /**
     * Marks which record button is speaking. It is stored in translateViewModel.sourceRole and
     * checked by most of the view updates above.
     */
    enum class SpeechSide {
        SOURCE,
        TARGET
    }
}
