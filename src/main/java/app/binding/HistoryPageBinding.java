/*
 * Abstract binding for the history page layout, exposing its rvMark RecyclerView, its Toolbar and
 * the HistoryViewModel variable; a subclass implements setViewModel and applies the values to the
 * views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.master.ui.history.HistoryViewModel;

public abstract class HistoryPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMark;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel; it may be null.
     */
    @Bindable
    public HistoryViewModel mViewModel;

    public HistoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMark = recyclerView;
        this.toolbar = toolbar;
    }

    @Nullable
    public HistoryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HistoryViewModel viewModel);
}
