/*
 * Binds a checkable row: maps a three-slot view array onto the base class's checkbox and label,
 * records pending changes as bits in mDirtyFlags, and applies them in executeBindings. The
 * subtitle and click-listener setters store a value, set their bit and request a rebind.
 * invalidateAll sets bit 0x20 so that every binding reruns. Only the label text and the row's
 * click listener ever reach a view.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.communication.observers.CommunicationViewModel;

import com.cylerex.master.R;

public class CheckItemBinding extends CheckableItemBinding  {

    /**
     * Gives the checkbox view slot 2 in the three-slot array that mapBindings fills; the second
     * constructor reads slot 0 as the root layout and slot 1 as the label.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CheckItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with 0x20, so the first executeBindings
        // sets both the listener and the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variables without a binding here are only type-checked
        if (3 == variableId) {
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) variable;
        } else if (2 == variableId) {
            setSubtitle((String) variable);
        } else if (5 == variableId) {
            CommunicationViewModel viewModel = (CommunicationViewModel) variable;
        } else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            String text = (String) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Does nothing, and setVariable with id 1 does not call it, so the text variable never reaches
     * a view.
     */
    @Override
    public void setText(@Nullable java.lang.String Text) {
    }

    /**
     * Stores the value, sets bit 0x2 under the lock, notifies property 2, then schedules a rebind;
     * setClickListener follows the same steps with bit 0x8 and property 4.
     */
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setter that runs during this
        // pass sets its bit again and causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSubtitle = subtitle;
        android.view.View.OnClickListener mClickListener = clickListener;

        // Mask 0x28 is the listener bit 0x8 plus the invalidateAll bit 0x20; after setSubtitle
        // alone the flags are 0x2, so this block is skipped and only the label below updates.
        if ((dirtyFlags & 0x28L) != 0) {
            this.rootLayout.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, mSubtitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): subtitle
        flag 3 (0x8L): clickListener
        flag 5 (0x20L): invalidateAll
    flag mapping end*/

}
