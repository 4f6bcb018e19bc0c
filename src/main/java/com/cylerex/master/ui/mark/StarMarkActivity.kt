/*
 * Lists bookmarked history records, reusing the history page binding, adapter and view model.
 * setupViews configures the toolbar, the list and the night-mode state, and starts a progress
 * coroutine. init then binds the view model, subscribes to bookmarked rows from the DAO and
 * observes the item list and playback state to switch the empty view and redraw rows. Pausing or
 * leaving the screen stops speech, and back or toolbar navigation first sets a result. onDestroy
 * releases the subscription and the progress callback.
 */
package com.cylerex.master.ui.mark

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.HistoryPageBinding
import app.communication.observers.CommunicationViewModel
import app.history.rx.HistoryAdapter
import app.history.rx.HistoryRefreshConsumer
import app.history.rx.HistoryViewModelFactory
import app.history.rx.RegisterProgressCoroutine
import app.translate.SpeechTranslator
import com.cylerex.master.R
import com.cylerex.master.ui.history.HistoryViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.base.BaseBindingActivity

class StarMarkActivity : BaseBindingActivity<HistoryPageBinding>() {
    
    /**
     * Created on first access, which is in setupViews or init; ViewModelProviders keeps the same
     * instance for this activity across configuration changes.
     */
    val viewModel: HistoryViewModel by lazy {
        ViewModelProviders
            .of(this, HistoryViewModelFactory(application))
            .get(HistoryViewModel::class.java)
    }

    /**
     * The bookmark query, disposed when the screen is destroyed.
     */
    private var starMarkSubscription: Disposable? = null

    override fun getLayoutId() = R.layout.mol_activity_star_mark

    override fun setupViews() {
        
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Sets the result before finishing; the progress callback is unregistered later, in
        // onDestroy, on this path.
        mBinding.toolbar.setNavigationOnClickListener {
            finishWithResult()
            finish()
        }

        // Turning off change animations makes the frequent notifyItemChanged calls from playback
        // redraw a row in place without a cross-fade.
        mBinding.rvMark.run {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        
        // Get the main screen's record id from intent if provided
        val historyId = intent.getStringExtra("HISTORY_ID")
        // Without the extra, the view model keeps whatever id it already had.
        if (historyId != null) {
            viewModel.historyId = historyId
        }
        
        mBinding.rvMark.run {
            layoutManager = LinearLayoutManager(this@StarMarkActivity)
            // The adapter reads from the same view model the observers in init update, so their
            // notify calls redraw from its current data.
            adapter = HistoryAdapter(viewModel,"STARMARK_LIST")
            addItemDecoration(HistoryAdapter.SpacingDecoration(30))
        }

        // Masking keeps only the night bits: uiMode 0x21 (night yes plus normal type) masks to
        // 0x20, which equals UI_MODE_NIGHT_YES.
        val uiMode =
            applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK;
        val isUIModeNight = uiMode == Configuration.UI_MODE_NIGHT_YES
        viewModel.stateLiveData.postValue(isUIModeNight)

        // Runs in viewModelScope on the IO dispatcher, so it is cancelled when the view model is
        // cleared, not when this activity is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.IO) { RegisterProgressCoroutine(viewModel)() }
    }

    override fun init() {
        mBinding.viewModel = viewModel
        // subscribeOn runs the query off the main thread, and each emission goes to the refresh
        // consumer.
        starMarkSubscription = viewModel.historyDao.observeStartMarked().subscribeOn(Schedulers.io()).subscribe(HistoryRefreshConsumer(viewModel))
        // An empty list shows cl_empty and hides the list. A non-empty list swaps them back only
        // if the list was hidden, then redraws every row.
        viewModel.getHistoryItems().observe(this, Observer { list ->

            if (list.size == 0) {
                mBinding.root.findViewById<ConstraintLayout>(R.id.cl_empty).visibility = View.VISIBLE
                mBinding.rvMark.visibility = View.GONE
            } else {
                if (mBinding.rvMark.visibility == View.GONE) {
                    mBinding.rvMark.visibility = View.VISIBLE
                    mBinding.root.findViewById<ConstraintLayout>(R.id.cl_empty).visibility =
                        View.GONE
                }
                mBinding.rvMark.adapter?.notifyDataSetChanged()
            }

        })
        // When the indices differ, both rows redraw: selectedIndex 2 and pendingIndex 5 update
        // rows 2 and 5. When they match, one row updates.
        viewModel.playbackStateLiveData.observe(this, Observer { state ->

            viewModel.state = state!!

            if (viewModel.selectedIndex != viewModel.pendingIndex) {
                mBinding.rvMark.adapter?.notifyItemChanged(viewModel.selectedIndex)
                mBinding.rvMark.adapter?.notifyItemChanged(viewModel.pendingIndex)
            } else {
                mBinding.rvMark.adapter?.notifyItemChanged(viewModel.pendingIndex)
            }

        })
    }


    public override fun onPause() {
        super.onPause()
        // Forcing END before the redraw makes the pending row show as stopped while the screen is
        // paused.
        viewModel.state = CommunicationViewModel.PlaybackState.END
        mBinding.rvMark.adapter?.notifyItemChanged(viewModel.pendingIndex)

        lifecycleScope.launch {
            SpeechTranslator.instance.stopSpeaking()
        }

    }

    override fun onBackPressed() {
        // The result must be set before super finishes the activity, or the caller would not
        // receive it.
        finishWithResult()
        viewModel.unregisterProgressCallback()
        super.onBackPressed()
    }

    override fun onDestroy() {
        viewModel.unregisterProgressCallback()
        starMarkSubscription?.dispose()
        super.onDestroy()
    }

    fun finishWithResult() {
        val intent = Intent()
        // The caller reads IS_STAR_MARK from this result as the view model's isStarMark flag.
        intent.putExtra("IS_STAR_MARK", viewModel.isStarMark)
        setResult(RESULT_OK, intent)

        lifecycleScope.launch {
            SpeechTranslator.instance.stopSpeaking()
        }
    }

    companion object {
        /**
         * As a companion field, this value is shared by every instance of the activity.
         */
        var currentIndex:Int = 0
    }
}
