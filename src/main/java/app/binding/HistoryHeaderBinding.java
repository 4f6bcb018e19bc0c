/*
 * Binds the history header's title background to a Boolean state held in the view model. Setting
 * the view model marks a bit and requests a rebind. executeBindings then fetches the state
 * LiveData, registers it as local field 0 and picks one of two drawables from its value. Later
 * LiveData changes arrive in onFieldChange, which only sets a bit; returning true there makes the
 * base class schedule the rebind.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cylerex.master.R;
import com.cylerex.master.ui.history.HistoryViewModel;
import com.cylerex.translate.framework.BaseViewModel;

public class HistoryHeaderBinding extends HistoryBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only clear_text is mapped by id, to slot 2; the constructor takes slot 0 as the root and
        // slot 1 as the title.
        sViewsWithIds.put(R.id.clear_text, 2);
    }

    public HistoryHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public HistoryHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that holds the state
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 5 is accepted; any other id is ignored and returns false.
        if (5 == variableId) {
            this.viewModel = (HistoryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. fieldId 0 is the whole-value change that a LiveData reports,
        // and returning true after setting bit 0x1 makes the base class request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData<java.lang.Boolean> ViewModelStateLiveData = (MutableLiveData<java.lang.Boolean>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Boolean> viewModelStateLiveData = null;
        BaseViewModel viewModel = this.viewModel;
        Drawable titleTextBackground = null;
        java.lang.Boolean viewModelStateLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model the LiveData stays null, and registering null at slot 0 drops
            // any earlier observer.
            if (viewModel != null) {
                viewModelStateLiveData = viewModel.getStateLiveData();
            }
            updateLiveDataRegistration(0, viewModelStateLiveData);
            if (viewModelStateLiveData != null) {
                viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
            }
            // safeUnbox turns null into false, so a missing view model or unset state yields
            // bg_title_day and true yields bg_title_night.
            boolean safeUnboxViewModelStateLiveDataGetValue = safeUnbox(viewModelStateLiveDataGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                // record which state branch was taken
                if (safeUnboxViewModelStateLiveDataGetValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            titleTextBackground = AppCompatResources.getDrawable(this.titleText.getContext(), safeUnboxViewModelStateLiveDataGetValue ? R.drawable.bg_title_night : R.drawable.bg_title_day);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 mask as above, so the background is applied on every pass that
            // computed it.
            ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.stateLiveData is false
        flag 4 (0x10L): viewModel.stateLiveData is true
    flag mapping end*/

}
