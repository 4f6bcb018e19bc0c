package app.history.rx

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponents
import com.cylerex.master.ui.history.HistoryViewModel

/**
 * Creates the HistoryViewModel of the history and bookmark screens, on the app's history DAO.
 */
class HistoryViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Any modelClass yields a HistoryViewModel, and AppComponents.dao is read on each create call,
     * not once per factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HistoryViewModel(application, AppComponents.dao) as T
}
