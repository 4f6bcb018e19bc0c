/*
 * Tints a result card from a Boolean LiveData of its ResultViewModel: true picks the night title
 * background, icon and text colors, and false or absent picks the day ones. setViewModel and
 * changes of that LiveData set bits in mDirtyFlags and request a rebind. executeBindings reads and
 * clears the bits, re-registers the LiveData as local field 0, then computes and writes all four
 * values together. The constructor maps seven slots and ends with invalidateAll, so the first pass
 * is a full rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylerex.master.R;

public class ResultBinding extends ResultBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The inner container (slot 5) and the action button (slot 6) are found by view id.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.action_button, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots; slot 0 is containerLayout, which is distinct from the base container at
        // slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public ResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor out of view order: 5 container, 6 action button, 1
        // title, 4 subtitle, 2 detail, 3 icon.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Only views written in executeBindings have tags cleared; container and actionButton
        // keep theirs.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits in favour of 0x4, which is inside the
                // 0x7 mask, so the next pass recomputes every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until executeBindings first runs, and again
            // after each setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one handled; a value of another type under that id fails the
        // cast.
        if (5 == variableId) {
            setViewModel((com.cylerex.master.ui.main.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylerex.master.ui.main.ResultViewModel ViewModel) {
        // Stores the new model before marking 0x2, so the next pass re-registers the new model's
        // LiveData in place of the old one.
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
                // Local field 0 is the LiveData returned by getStateLiveData, as registered in
                // executeBindings.
                return onChangeViewModelStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A change of that LiveData sets 0x1, which by itself passes the 0x7 test and
                    // redoes all four lookups.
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
            // Read and clear share one lock, so a bit set while the views are being written is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local typed as BaseViewModel; only getStateLiveData is
        // called on it.
        com.cylerex.translate.framework.BaseViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStateLiveData = null;
        android.graphics.drawable.Drawable titleBackground = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        int detailTextColor = 0;
        int subtitleTextColor = 0;
        boolean viewModelStateLiveDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateLiveData = false;
        java.lang.Boolean viewModelStateLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
                // Called with null when there is no model, so the observer on a previous model's
                // LiveData is removed.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                // With no model, no LiveData or no value yet, the Boolean stays null and safeUnbox
                // gives false, so the card shows its day resources.
                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stateLiveData.getValue())
                viewModelStateLiveDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateLiveDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateLiveDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateLiveData) {
                        // Four branch bits per side, one per bound value; the lookups below read
                        // the same value.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // Each lookup resolves through its own view. For example, a true state gives
                // result_detail_night here, result_voice_normal_night for the icon and
                // bg_title_night for the title.
                detailTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(detailText, viewModelStateLiveDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateLiveData ? R.color.result_detail_night : R.color.result_detail_day);
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), viewModelStateLiveDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateLiveData ? R.drawable.result_voice_normal_night : R.drawable.result_voice_normal);
                titleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), viewModelStateLiveDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateLiveData ? R.drawable.bg_title_night : R.drawable.bg_title_day);
                subtitleTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(subtitleText, viewModelStateLiveDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateLiveData ? R.color.result_text_night : R.color.result_text_day);
        }
        // The writes use the same mask as the computation, so the four views never receive the
        // local defaults null and 0 without the lookups having run.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, titleBackground);
            this.subtitleText.setTextColor(subtitleTextColor);
            this.detailText.setTextColor(detailTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
