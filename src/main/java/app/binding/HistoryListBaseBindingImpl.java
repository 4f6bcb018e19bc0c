/*
 * Keeps a list screen's background and empty-text color in step with the view model's night flag.
 * setViewModel and changes of the isNightMode LiveData each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits, moves the LiveData observer to the
 * current model, and applies the day or night drawable and color together. The constructor maps
 * the views and ends with invalidateAll, so the first pass is a full rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylerex.master.R;

/**
 * Dirty bits: 0x1 viewModel.isNightMode, 0x2 the viewModel variable, 0x4 full rebind; 0x8 to 0x40
 * record the night-mode branch.
 */
public class HistoryListBaseBindingImpl extends HistoryListBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is the only view found by id: rv_choice_language to slot 2.
        sViewsWithIds.put(R.id.rv_choice_language, 2);
    }

    public HistoryListBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root layout, 1 the empty text and 2 the list, in
        // the order the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public HistoryListBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the isNightMode LiveData, registered under id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the two views that executeBindings writes, and the root is tagged
        // with this binding before the first rebind is requested.
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4, which alone passes the 0x7
                // test and recomputes both values.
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
        // Only variable id 5 is handled; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((app.communication.observers.CommunicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.communication.observers.CommunicationViewModel ViewModel) {
        // The field is written before the flag is set and the rebind requested, so the pass that
        // follows reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNightMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNightMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x1 alone is enough, because executeBindings recomputes everything when any
                    // bit of 0x7 is set.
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
            // Reading and clearing under one lock means a bit set by a change during this pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsNightModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNightMode = null;
        android.graphics.drawable.Drawable rootLayoutBackground = null;
        int emptyViewTextColor = 0;
        boolean viewModelIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNightMode = false;
        app.communication.observers.CommunicationViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelIsNightMode = viewModel.isNightMode;
                }
                // Runs with null when there is no view model, so the observer on a previous
                // model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelIsNightMode);


                // A missing model, a missing LiveData or an unset value leaves the Boolean null.
                // safeUnbox turns null into false, so all three cases get bg_dialog_day and
                // empty_text_day.
                if (viewModelIsNightMode != null) {
                    // read viewModel.isNightMode.getValue()
                    viewModelIsNightModeGetValue = viewModelIsNightMode.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNightMode.getValue())
                viewModelIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNightModeGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNightMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // The night flag picks the night or the day resource.
                rootLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), viewModelIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNightMode ? R.drawable.bg_dialog_night : R.drawable.bg_dialog_day);
                emptyViewTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(emptyView, viewModelIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNightMode ? R.color.empty_text_night : R.color.empty_text_day);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The writes use the same mask as the computation, so the local defaults null and 0
            // are never applied without the lookups having run.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
            this.emptyView.setTextColor(emptyViewTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
