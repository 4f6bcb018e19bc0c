package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Item layout with a check box and a label, holding a text string and a click listener.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView labelView;
    @Bindable
    public java.lang.String text;
    @Bindable
    public android.view.View.OnClickListener clickListener;
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox
        , android.widget.TextView labelView) {
        // The local field count sizes the observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelView = labelView;
    }
    @NonNull
    public static CheckableItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and layout id 0; the result is cast to
        // this type, so the inflated layout must produce a CheckableItemBinding.
        return (CheckableItemBinding) ViewDataBinding.inflateInternal(inflater, 0, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * subtitle has no stored field here; implementations keep it themselves.
     */
    public abstract void setSubtitle(@Nullable java.lang.String subtitle);
    public abstract void setText(@Nullable java.lang.String text);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
