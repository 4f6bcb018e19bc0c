/*
 * Keeps a HistoryViewModel and forwards every List of HistoryEntity emitted upstream to that
 * model, so observers of its history items see the newest list.
 */
package app.history.rx;

import app.locale.db.HistoryEntity;

import com.cylerex.master.ui.history.HistoryViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Writes each emitted history list into the view model's history LiveData.
 */
public final class HistoryListConsumer implements Consumer<List<HistoryEntity>> {

    public final HistoryViewModel viewModel;

    public HistoryListConsumer(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final void accept(List<HistoryEntity> historyEntities) {
        // postValue hands the list over to the main thread, so accept may run off it; lists posted
        // before the main thread runs collapse to the last one.
        viewModel.getHistoryItems().postValue(historyEntities);
    }
}
