package com.cylerex.master.repository.room.model

import com.cylerex.translate.framework.BaseViewModel

/**
 * Declares a view model that adds nothing to BaseViewModel.
 */
class HistoryModel : BaseViewModel() {
}
