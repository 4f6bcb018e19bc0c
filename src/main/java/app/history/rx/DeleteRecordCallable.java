/*
 * Callable that passes the held HistoryEntity to the update method of the DAO from the shared
 * AppComponents instance, then returns Kotlin's Unit because a Callable must yield a value.
 */
package app.history.rx;

import app.locale.db.HistoryEntity;
import app.di.AppComponents;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteRecordCallable implements Callable<Unit> {

    public final HistoryEntity entity;

    public DeleteRecordCallable(HistoryEntity entity) {
        this.entity = entity;
    }

    @Override
    public final Unit call() {
        AppComponents.INSTANCE.getDao().update(this.entity);
        return Unit.INSTANCE;
    }
}
