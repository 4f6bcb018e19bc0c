package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylerex.master.R;

/**
 * Binds the input bar to a CommunicationViewModel held in item. Dirty bits: 0x1 is item.isNightMode,
 * 0x2 is the item variable, 0x4 is a full rebind; 0x8 to 0x100 only record which branch the
 * night flag took during executeBindings.
 */
public class TranslateInputBinding extends InputBarBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by view id; slot 1, the input, by its binding tag.
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.counter_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TranslateInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped from the layout; the constructor below reads slots 0 to 4 of
        // the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public TranslateInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, item.isNightMode, registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared before setRootTag and invalidateAll so the first bind runs against
        // fully built views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by the full-rebind bit 0x4,
                // which the 0x7 mask in executeBindings still catches.
                mDirtyFlags = 0x4L;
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
        // Variable id 5 is the only one this binding accepts; any other id returns false and
        // leaves state unchanged.
        if (5 == variableId) {
            setItem((app.communication.observers.CommunicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.communication.observers.CommunicationViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind is requested, so listeners see the new item
        // even if the rebind is deferred.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isNightMode LiveData; any other id is ignored and returns
                // false.
                return onChangeItemIsNightMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsNightMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsNightMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so changes arriving during the bind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemIsNightModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemIsNightMode = null;
        app.communication.observers.CommunicationViewModel item = this.item;
        int searchInputTextColor = 0;
        android.graphics.drawable.Drawable searchInputBackground = null;
        android.graphics.drawable.Drawable rootLayoutBackground = null;
        boolean itemIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxItemIsNightMode = false;

        // 0x7 covers isNightMode, item and full rebind; any one of them recomputes every bound
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.isNightMode
                    itemIsNightMode = item.isNightMode;
                }
                // Called even when itemIsNightMode is null so a previous LiveData registration is
                // dropped when the item goes away.
                updateLiveDataRegistration(0, itemIsNightMode);

                if (itemIsNightMode != null) {
                    // read item.isNightMode.getValue()
                    itemIsNightModeGetValue = itemIsNightMode.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isNightMode.getValue())
                itemIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxItemIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(itemIsNightModeGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxItemIsNightMode) {
                        // These bits only mark the true branch for this pass; the three resource
                        // lookups below pick their night resource from the same value.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // The night flag picks the night or the day drawable and color.
                rootLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), itemIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxItemIsNightMode ? R.drawable.bg_input_dialog_night : R.drawable.bg_input_dialog_day);
                searchInputBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(searchInput.getContext(), itemIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxItemIsNightMode ? R.drawable.bg_input_night : R.drawable.bg_input_day);
                searchInputTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(searchInput, itemIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxItemIsNightMode ? R.color.input_text_night : R.color.input_text_day);
        }
        // Views are written only when a relevant bit was set; a spurious rebind with no bits
        // leaves them untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.searchInput, searchInputBackground);
            this.searchInput.setTextColor(searchInputTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
