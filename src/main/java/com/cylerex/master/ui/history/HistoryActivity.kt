/*
 * Shows the translation history list and keeps each row's playback indicator in step with speech
 * playback. setupViews passes the optional HISTORY_ID extra to the view model, builds the list
 * with HistoryAdapter and posts the night-mode flag. init then binds the view model and subscribes
 * to history and playback updates, which redraw the affected rows. Leaving by Back or the toolbar
 * returns the star-mark flag as the result and stops speech. onDestroy unregisters the progress
 * callback and disposes the history query.
 */
package com.cylerex.master.ui.history

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.HistoryListBinding
import app.communication.observers.CommunicationViewModel
import app.history.rx.HistoryAdapter
import app.history.rx.HistoryViewModelFactory
import app.locale.db.HistoryEntity
import app.translate.SpeechTranslator
import com.cylerex.master.R
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import ui.base.BaseBindingActivity

class HistoryActivity : BaseBindingActivity<HistoryListBinding>() {
    val viewModel by lazy {
        ViewModelProviders.of(this, HistoryViewModelFactory(application))
                .get(HistoryViewModel::class.java)
    }

    var loadingAnimation: AnimationDrawable = AnimationDrawable()

    /**
     * The history query, disposed when the screen is destroyed.
     */
    private var historySubscription: Disposable? = null

    override fun getLayoutId(): Int = R.layout.mol_activity_history

    override fun setupViews() {
        // The main screen's record id is set before the adapter is built, so the first bind already
        // reports that record's star.
        intent.getStringExtra("HISTORY_ID")?.run {
            viewModel.historyId = this
        }
        with(mBinding.rvHistory) {
            layoutManager = LinearLayoutManager(this@HistoryActivity)
            adapter = HistoryAdapter(viewModel, "HISTORY_LIST")
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(HistoryAdapter.SpacingDecoration(30))

            val uiMode =
                    applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val isNight = uiMode == Configuration.UI_MODE_NIGHT_YES

            viewModel.stateLiveData.postValue(isNight)
        }
        setSupportActionBar(mBinding.toolbar)
        // 管理左上角的返回按钮行为
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.toolbar.setNavigationOnClickListener {
            // The result is set before finish so the caller receives the current star flag.
            finishWithResult()
            finish()
        }
        viewModel.registerProgressCallback()
    }

    companion object {
        @JvmField
        var counter: Int = 0
    }

    /**
     * 将 viewModel 绑定到页面并观察数据变化
     */
    override fun init() {
        mBinding.viewModel = viewModel
        historySubscription = viewModel.observeHistoryList()

        viewModel.getHistoryItems().observe(this,
                Observer<List<HistoryEntity>> { _ ->
                    mBinding.rvHistory.adapter?.notifyDataSetChanged()
                })
        viewModel.playbackStateLiveData.observe(this,
                Observer<CommunicationViewModel.PlaybackState> { playbackState ->
                    viewModel.state = playbackState

                    // When the selected and pending indexes are equal one redraw covers the row;
                    // otherwise both rows are redrawn so each shows the new state.
                    if (viewModel.selectedIndex == viewModel.pendingIndex) {
                        mBinding.rvHistory.adapter?.apply {
                            notifyItemChanged(viewModel.pendingIndex)
                        }
                    } else {
                        mBinding.rvHistory.adapter?.apply {
                            notifyItemChanged(viewModel.selectedIndex)
                            notifyItemChanged(viewModel.pendingIndex)
                        }
                    }
                })
    }

    override fun onPause() {
        super.onPause()
        // State is forced to END and the pending row redrawn so its indicator stops showing
        // playback while the screen is away.
        viewModel.state = CommunicationViewModel.PlaybackState.END
        with(this.mBinding.rvHistory) {
            adapter?.apply {
                notifyItemChanged(viewModel.pendingIndex)
            }
        }
        // 当页面不在前台显示时，停止朗读
        lifecycleScope.launch {
            SpeechTranslator.instance.stopSpeaking()
        }
    }


    override fun onDestroy() {
        // The progress callback is unregistered before super.onDestroy, while the view model is
        // still reachable (its viewModelScope is already cancelled here).
        viewModel.unregisterProgressCallback()
        historySubscription?.dispose()
        loadingAnimation.stop()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // finishWithResult runs before super.onBackPressed finishes the activity, so the result is
        // already set.
        finishWithResult()
        super.onBackPressed()
    }

    fun finishWithResult() {
        Intent().apply {
            putExtra("IS_STAR_MARK", viewModel.isStarMark)
            setResult(Activity.RESULT_OK, this)
        }
        lifecycleScope.launch {
            SpeechTranslator.instance.stopSpeaking()
        }
    }
}
