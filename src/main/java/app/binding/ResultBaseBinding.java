/*
 * Declares the views of a result card (a container, an action button, title, subtitle and detail
 * texts, and an icon) along with the ResultViewModel variable bound to them. A subclass hands the
 * views to the constructor, which stores them in public final fields, and implements setViewModel.
 * getViewModel returns the stored field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton actionButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.ImageView iconView;
    @Bindable
    protected com.cylerex.master.ui.main.ResultViewModel viewModel;
    /**
     * The layout passed as rootLayout is stored in container, not in a field of that name.
     */
    public ResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton actionButton
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView detailText
        , android.widget.ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.iconView = iconView;
    }
    @Nullable
    public com.cylerex.master.ui.main.ResultViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Implementations have to assign viewModel for getViewModel to see the new value, since the
     * getter reads only that field.
     */
    public abstract void setViewModel(@Nullable com.cylerex.master.ui.main.ResultViewModel viewModel);
}
