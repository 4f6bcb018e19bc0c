package app.lookup.rx;

import app.di.AppComponents;

import java.util.concurrent.Callable;

/**
 * Looks up a record by key through the DAO; the fragment argument is accepted but not kept.
 */
public final class LookupCallable<V> implements Callable {
    public final String key;

    public LookupCallable(LookupDialogFragment dialogFragment, String key) {
        this.key = key;
    }

    @Override
    public Object call() {
        // Returns whatever the DAO query returns for the key, including null.
        return AppComponents.INSTANCE.getDao().query(this.key);
    }
}
