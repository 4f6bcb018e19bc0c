/*
 * Shows a loaded HistoryEntity: it becomes the view model's current item, the voice icon appears
 * only when voicePlay is set, and the texts show the target language and result.
 */
package app.lookup.rx

import android.view.View
import app.locale.db.HistoryEntity
import io.reactivex.functions.Consumer

class ResultSubscriber(private val fragment: TranslateResultFragment, key: String) : Consumer<HistoryEntity> {
    override fun accept(t: HistoryEntity?) {
        t?.let {
            fragment.viewModel.currentItem = it
            fragment.binding.iconView?.visibility = if (it.voicePlay) View.VISIBLE else View.GONE
            fragment.binding.detailText.text = it.targetLanguageName
            fragment.binding.subtitleText.text = it.targetResult
        }

    }
}
