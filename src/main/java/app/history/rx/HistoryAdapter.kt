/*
 * Shows the view model's history list in a RecyclerView, one ResultViewHolder per record, with an
 * empty-layout holder for view type 1. Tapping a row copies its translation, the end icon toggles
 * its star mark and hands the record to background work, and the speaker icon stops any playback
 * and then reads the translation aloud. Playback icons depend on pendingIndex, selectedIndex and
 * state in the view model, which clicks update and bind reads, so rows must be rebound after those
 * change. The list is read afresh on every count, type and bind call.
 */
package app.history.rx

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.HistoryBaseBinding
import app.binding.ItemHistoryBaseBinding
import app.translate.SpeechTranslator
import app.communication.observers.CommunicationViewModel
import app.locale.db.HistoryEntity
import com.cylerex.master.R
import com.cylerex.master.ui.history.HistoryViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import java.util.Locale

class HistoryAdapter(val viewModel: HistoryViewModel, val type: String) : RecyclerView.Adapter<HistoryAdapter.BaseViewHolder>() {

    abstract inner class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(position: Int)
    }

    inner class ResultViewHolder(private val binding: ItemHistoryBaseBinding) : BaseViewHolder(binding) {
        /**
         * Set by bind before the click listeners are attached, and read by every click branch.
         */
        lateinit var mHistory: HistoryEntity


        val clickListener = View.OnClickListener {
            when (it.id) {
                R.id.root_layout -> {
                    mHistory?.also { historyItem ->
                        val result = historyItem.targetResult
                        // Copies the record's target text to the clipboard and confirms with a
                        // short toast using the application context.
                        val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("Label", result))
                        Toast.makeText(viewModel.application, R.string.copied, Toast.LENGTH_SHORT).show()
                    }
                }
                R.id.image_end -> {
                    mHistory?.also { historyItem ->
                        val imageView = it as ImageView
                        // Flips the star flag on the record object itself and stamps endMills with
                        // the current time before the record is handed on.
                        historyItem.startMarker = !historyItem.startMarker
                        // Keeps the view model's isStarMark flag in step when the toggled row is
                        // the main screen's record.
                        if (viewModel.historyId == historyItem.id) {
                            viewModel.isStarMark = historyItem.startMarker
                        }
                        historyItem.endMills = System.currentTimeMillis()
                        // DeleteRecordCallable runs on an IO thread and its result goes to
                        // HistoryClearConsumer on the main thread, which also receives the image
                        // view and the list type.
                        Flowable.fromCallable(
                            DeleteRecordCallable(historyItem)
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                HistoryClearConsumer(viewModel, historyItem, imageView, type)
                            )
                    }
                }
                R.id.image_more -> {
                    // Shifts the markers: the old pending row becomes the selected one and this
                    // row becomes pending, e.g. pending 2 then tapping row 5 gives selected 2 and
                    // pending 5.
                    viewModel.selectedIndex = viewModel.pendingIndex
                    viewModel.pendingIndex = adapterPosition
                    val item = mHistory
                    viewModel.viewModelScope.launch {
                        // Waits for the stop job to finish so the new speech does not overlap the
                        // old; the tag is cut to its language, e.g. "en-US" gives "en".
                        viewModel.stopPlayback().join()
                        SpeechTranslator.instance.speak(item.targetResult, Locale.forLanguageTag(item.targetLanguageTag).language)
                    }
                }
            }
        }

        override fun bind(position: Int) {
            val historyItem = viewModel.getHistoryItems().value?.get(position)
            historyItem?.let {
                this.mHistory = it
                if (it.id == viewModel.historyId) {
                    viewModel.isStarMark = it.startMarker
                }
                binding.titleText.text = it.sourceResult
                binding.subtitleText.text = it.targetResult
                // Cycles through four background entries by position, e.g. position 6 uses index
                // 2.
                val resId = viewModel.targetBackground[position % 4]
                binding.rootLayout.setBackgroundResource(resId)
                val contentId = if (it.startMarker) R.drawable.bg_list_mark_on else R.drawable.bg_list_mark_off
                binding.imageEnd.setImageResource(contentId)

                // The speaker button is clickable only for records flagged voicePlay.
                when {
                    it.voicePlay -> {
                        binding.imageMore.setImageResource(R.drawable.ic_voice_enabled)
                        binding.imageMore.isEnabled = true
                    }
                    else -> {
                        binding.imageMore.setImageResource(R.drawable.ic_voice_disabled)
                        binding.imageMore.isEnabled = false
                    }
                }
                with(viewModel) {
                    when {
                        // The pending row animates while state is START and shows a still icon
                        // otherwise; the selected row shows the working icon; other rows keep the
                        // icon set above.
                        position == pendingIndex -> when (state) {
                            CommunicationViewModel.PlaybackState.START -> {
                                binding.imageMore.setImageResource(R.drawable.anim_voice_start)
                                (binding.imageMore.drawable as AnimationDrawable).start()
                            }
                            else -> {
                                binding.imageMore.setImageResource(R.drawable.ic_voice_start)
                            }
                        }
                        position == selectedIndex -> {
                            binding.imageMore.setImageResource(R.drawable.ic_voice_working)
                        }
                    }
                }

                // Listeners are attached again on every bind, so a recycled holder acts on the
                // record it was bound to last.
                with(binding) {
                    rootLayout.setOnClickListener(clickListener)
                    imageEnd.setOnClickListener(clickListener)
                    imageStart.setOnClickListener(clickListener)
                    imageMore.setOnClickListener(clickListener)
                }
            }
        }
    }

    inner class EmptyViewHolder(binding: HistoryBaseBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {
        }
    }

    /**
     * Adds bottom spacing only to the last item, e.g. with 10 items position 9 gets it; all other
     * offsets are left as passed in.
     */
    class SpacingDecoration(var spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val viewPosition = parent.getChildAdapterPosition(view)

            val targetCount = state.itemCount
            if (targetCount > 0 && viewPosition == targetCount - 1) {
                outRect.bottom = spacing
            }
        }
    }

    /**
     * View type 1 inflates the empty layout and any other type inflates a result row; the println
     * calls write to standard output on each call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = let {
        println("onCreateViewHolder=>$viewType")
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            1 -> {
                val binding: HistoryBaseBinding = DataBindingUtil.inflate(inflater, R.layout.mol_item_history_empty, parent, false)
                EmptyViewHolder(binding)
            }
            else -> {
                val bind: ItemHistoryBaseBinding = DataBindingUtil.inflate(inflater, R.layout.mol_item_history, parent, false)
                ResultViewHolder(bind)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return viewModel.getHistoryItems().value?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        println("getItemViewType=>$position")
        // Returns 1 only for a non-null, empty list; otherwise the superclass's default type.
        return viewModel.getHistoryItems().value?.let {
            if (it.size == 0) {
                1
            } else {
                super.getItemViewType(position)
            }
        } ?: super.getItemViewType(position)
    }
}
