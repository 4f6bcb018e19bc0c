/*
 * Builds a ResultViewModel on a new BaseMarker and the given Application for whatever class is
 * requested; create never looks at modelClass, so the final cast is unchecked.
 */
package app.communication.observers

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseMarker
import com.cylerex.master.ui.main.ResultViewModel

/**
 * Creates the ResultViewModel of the result dialog.
 */
class ResultViewModelFactory(private val app: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ResultViewModel(BaseMarker(), app) as T
    }
}
