package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.communication.observers.CommunicationViewModel;

/**
 * Base holder for the input bar layout; the subclass binds the four views below to the item's
 * fields.
 */
public abstract class InputBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView editTextTitle;
    @NonNull
    public final TextView editTextTranslation;
    @NonNull
    public final TextView textCount;
    /**
     * Bindable so replacing the item notifies observers before views are refreshed.
     */
    @Bindable
    public CommunicationViewModel mItem;

    public InputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText editText, TextView editTextTitle, TextView editTextTranslation, TextView textCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.editTextTitle = editTextTitle;
        this.editTextTranslation = editTextTranslation;
        this.textCount = textCount;
    }

    /**
     * Passing null is allowed; field reads are then skipped and the views show defaults.
     */
    public abstract void setItem(@Nullable CommunicationViewModel item);
}
