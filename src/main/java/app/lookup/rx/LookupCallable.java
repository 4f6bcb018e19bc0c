/*
 * Callable that looks up one history record by its string key through the shared DAO's findById
 * and returns whatever that lookup yields.
 */
package app.lookup.rx;

import app.di.AppComponents;
import app.locale.db.HistoryEntity;

import java.util.concurrent.Callable;

public final class LookupCallable implements Callable<HistoryEntity> {
    public final String key;

    public LookupCallable(TranslateResultFragment dialogFragment, String key) {
        this.key = key;
    }

    @Override
    public HistoryEntity call() {
        return AppComponents.INSTANCE.getDao().findById(this.key);
    }
}
