package app.history.rx

import android.widget.ImageView
import android.widget.Toast
import app.locale.db.HistoryEntity
import com.cylerex.master.R
import com.cylerex.master.ui.history.HistoryViewModel
import io.reactivex.functions.Consumer

/**
 * Consumer run after a star toggle succeeds; redraws the star icon and shows a success toast.
 */
class HistoryClearConsumer(
    private val viewModel: HistoryViewModel,
    private val item: HistoryEntity,
    private val starImageView: ImageView,
    private val source: String
) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        // An unmarked item no longer belongs in the starred list
        if (!item.startMarker && "STARMARK_LIST" == source) {
            // Only reached when the item is unmarked and the screen is the starred list.
            viewModel.stopPlayback()
        }
        starImageView.setImageResource(if (item.startMarker) R.drawable.bg_list_mark_on else R.drawable.bg_list_mark_off)
        Toast.makeText(viewModel.context, R.string.modify_success, Toast.LENGTH_SHORT)
            .show()
    }
}
