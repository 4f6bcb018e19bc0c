/*
 * Abstract base for the history header binding that holds the root layout, the title text view and
 * the bindable view model that subclasses set and read.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.cylerex.master.ui.history.HistoryViewModel;

public abstract class HistoryBaseBinding extends androidx.databinding.ViewDataBinding {
 
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The subclass assigns this in setVariable and then notifies its property.
     */
    @Bindable
    public HistoryViewModel viewModel;
    @NonNull
    public final android.widget.TextView titleText;

    public HistoryBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView clearText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
