/*
 * Abstract binding for an input bar with one EditText and three TextViews, holding a
 * CommunicationViewModel as its item variable; a subclass implements setItem and updates the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.communication.observers.CommunicationViewModel;

public abstract class InputBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView counterText;
    /**
     * Protected, so subclasses write it in setItem while outside code reads it through getItem.
     */
    @Bindable
    protected CommunicationViewModel item;

    /**
     * Views are stored in argument order: editText to searchInput, editTextTitle to titleText,
     * editTextTranslation to subtitleText and textCount to counterText.
     */
    public InputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText editText, TextView editTextTitle, TextView editTextTranslation, TextView textCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = editText;
        this.titleText = editTextTitle;
        this.subtitleText = editTextTranslation;
        this.counterText = textCount;
    }

    @Nullable
    public CommunicationViewModel getItem() {
        return item;
    }

    public abstract void setItem(@Nullable CommunicationViewModel item);
}
