/*
 * Declares the views of a translation screen and the CommunicationViewModel variable bound to
 * them. The constructor takes the root layout and eleven more views from a subclass. It stores the
 * root, the source and target texts, their two holder texts and the status text in public final
 * fields. getViewModel returns the stored model, and setViewModel is left to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TranslateBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView targetText;
    @NonNull
    public final android.widget.TextView targetTextHolder;
    @NonNull
    public final android.widget.TextView sourceTextHolder;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView sourceText;
    @Bindable
    protected app.communication.observers.CommunicationViewModel viewModel;
    /**
     * Argument order must match the casts in the subclass constructor: sourceText comes after
     * bottomIconChanneltext, near the end, rather than next to targetText.
     */
    public TranslateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView headerText
        , android.widget.TextView subheaderText
        , android.widget.TextView labelText
        , android.widget.TextView hintText
        , android.widget.TextView targetText
        , android.widget.TextView targetTextHolder
        , android.widget.TextView sourceTextHolder
        , android.widget.TextView statusText
        , android.widget.TextView bottomIconChanneltext
        , android.widget.TextView sourceText
        , android.view.View vline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.targetText = targetText;
        this.targetTextHolder = targetTextHolder;
        this.sourceTextHolder = sourceTextHolder;
        this.statusText = statusText;
        this.sourceText = sourceText;
    }
    @Nullable
    public app.communication.observers.CommunicationViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(@Nullable app.communication.observers.CommunicationViewModel viewModel);
}
