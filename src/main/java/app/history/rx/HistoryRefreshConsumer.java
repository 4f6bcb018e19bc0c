/*
 * Consumer with the same effect as HistoryListConsumer: each emitted history list is posted to the
 * view model's history LiveData, replacing the value its observers see.
 */
package app.history.rx;

import app.locale.db.HistoryEntity;

import com.cylerex.master.ui.history.HistoryViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class HistoryRefreshConsumer implements Consumer<List<HistoryEntity>> {
    public final HistoryViewModel viewModel;

    public HistoryRefreshConsumer(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<HistoryEntity> historyEntities) {
        this.viewModel.getHistoryItems().postValue(historyEntities);
    }
}
