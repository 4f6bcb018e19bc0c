/*
 * Declares a list screen's root layout, its RecyclerView and an empty-state text, plus the
 * CommunicationViewModel variable bound to them. The constructor stores the views a subclass hands
 * over. setViewModel is left abstract, and getViewModel returns whatever that implementation
 * stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryListBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChoiceLanguage;
    @NonNull
    public final android.widget.TextView emptyView;
    @Bindable
    protected app.communication.observers.CommunicationViewModel viewModel;
    /**
     * The RecyclerView arrives as itemList and is kept in rvChoiceLanguage.
     */
    public HistoryListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvChoiceLanguage = itemList;
        this.emptyView = emptyView;
    }
    @Nullable
    public app.communication.observers.CommunicationViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(@Nullable app.communication.observers.CommunicationViewModel viewModel);
}
