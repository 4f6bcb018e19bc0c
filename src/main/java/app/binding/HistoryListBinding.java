/*
 * Abstract binding for the history list layout that holds its RecyclerView, its Toolbar and the
 * HistoryViewModel variable; the concrete subclass supplies setViewModel and performs the view
 * updates.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylerex.master.ui.history.HistoryViewModel;

public abstract class HistoryListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public HistoryViewModel mViewModel;

    /**
     * Passes the observed-field count up to ViewDataBinding and stores the two views as given.
     */
    public HistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 androidx.recyclerview.widget.RecyclerView recyclerView,
                                 Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHistory = recyclerView;
        this.toolbar = toolbar;
    }

    @Nullable
    public HistoryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HistoryViewModel viewModel);
}
