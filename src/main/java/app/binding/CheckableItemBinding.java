/*
 * Declares the two views of a checkable list row, a check box and a label, together with three
 * bindable values: a title text, a subtitle and a click listener. inflate builds the row from its
 * layout and returns it as this type, and the constructor only stores the views it is given.
 * Subclasses write the bindable values through the three abstract setters. The getters simply
 * return the protected fields, which stay null until something assigns them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylerex.master.R;

public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbCheckLanguage;
    @NonNull
    public final android.widget.TextView labelView;
    @Bindable
    protected java.lang.String text;
    @Bindable
    protected java.lang.String subtitle;
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    /**
     * The check box argument is stored as cbCheckLanguage; the first three arguments pass
     * unchanged to ViewDataBinding.
     */
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox
        , android.widget.TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheckLanguage = checkBox;
        this.labelView = labelView;
    }
    @NonNull
    public static CheckableItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the inflated layout must produce a
        // CheckableItemBinding.
        return ViewDataBinding.<CheckableItemBinding>inflateInternal(inflater, R.layout.mol_item_choice_language, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public java.lang.String getSubtitle() {
        return subtitle;
    }
    @Nullable
    public java.lang.String getText() {
        return text;
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    public abstract void setSubtitle(@Nullable java.lang.String subtitle);
    public abstract void setText(@Nullable java.lang.String text);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
