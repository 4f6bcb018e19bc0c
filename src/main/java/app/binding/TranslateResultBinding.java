/*
 * Fills a translation screen from three LiveData values of a CommunicationViewModel: the source
 * name goes into sourceText, the target name into targetText, and the night flag picks the root
 * background. Each LiveData is observed as its own local field with its own dirty bit, so
 * executeBindings re-reads and rewrites only the views whose input changed. setViewModel and
 * invalidateAll touch all three. Construction maps twelve view slots and calls invalidateAll, so
 * the first pass binds everything.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylerex.master.R;

/**
 * Dirty bits: 0x1 sourceName, 0x2 targetName, 0x4 isNightMode, 0x8 the viewModel variable, 0x10 full
 * rebind; 0x20 and 0x40 record the night-mode branch.
 */
public class TranslateResultBinding extends TranslateBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 are found by view id; 1 and 2 by their binding tags.
        sViewsWithIds.put(R.id.subheader_text, 3);
        sViewsWithIds.put(R.id.label_text, 4);
        sViewsWithIds.put(R.id.header_text, 5);
        sViewsWithIds.put(R.id.bottom_icon_channeltext, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
        sViewsWithIds.put(R.id.source_text_holder, 8);
        sViewsWithIds.put(R.id.target_text_holder, 9);
        sViewsWithIds.put(R.id.vline, 10);
        sViewsWithIds.put(R.id.status_text, 11);
    }

    public TranslateResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root layout, 1 the source text and 2 the target text; 3 to 11
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Slots reach the base constructor out of order, for example slot 5 as headerText, 2 as
     * targetText and 1 as sourceText, so these indices have to stay in step with the layout.
     */
    public TranslateResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 sourceName, 1 targetName, 2 isNightMode, matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared only on the three views that executeBindings writes.
        this.rootLayout.setTag(null);
        this.targetText.setTag(null);
        this.sourceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside 0x19, 0x1a and 0x1c, so after invalidateAll every group in
                // executeBindings runs.
                mDirtyFlags = 0x10L;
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
        // This binding accepts variable id 6; any other id returns false.
        if (6 == variableId) {
            setViewModel((app.communication.observers.CommunicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.communication.observers.CommunicationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also inside all three masks, so a new model re-reads every LiveData and moves
            // each observer to the new model's instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the updateLiveDataRegistration calls in executeBindings; each sets
        // its own bit, 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSourceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTargetName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNightMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSourceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSourceName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Example: a new source name sets only 0x1. In executeBindings, 0x1 & 0x19 is
                    // nonzero but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only sourceText is
                    // re-read and rewritten.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTargetName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTargetName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x2 falls only in the 0x1a group, so just targetText is re-read and
                    // rewritten.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNightMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x4 falls only in the 0x1c group, so only the root background is recomputed.
                    mDirtyFlags |= 0x4L;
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
            // Read and clear share one lock, so a change that arrives while views are being
            // written keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSourceNameGetValue = null;
        java.lang.Boolean viewModelIsNightModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNightMode = null;
        java.lang.String viewModelTargetNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSourceName = null;
        // Read once, so all three groups in this pass work on the same model instance.
        app.communication.observers.CommunicationViewModel viewModel = this.viewModel;
        boolean viewModelIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNightMode = false;
        android.graphics.drawable.Drawable rootLayoutBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetName = null;

        // 0x1f covers all five input bits; the inner tests then choose which groups to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is sourceName, viewModel or full rebind.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sourceName
                        viewModelSourceName = viewModel.sourceName;
                    }
                    // Registering null when there is no model drops the observer on the previous
                    // model's source name.
                    updateLiveDataRegistration(0, viewModelSourceName);


                    if (viewModelSourceName != null) {
                        // read viewModel.sourceName.getValue()
                        viewModelSourceNameGetValue = viewModelSourceName.getValue();
                    }
                }

                // 0x1a is targetName, viewModel or full rebind; registration under id 1 follows
                // the same null handling.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.targetName
                        viewModelTargetName = viewModel.targetName;
                    }
                    updateLiveDataRegistration(1, viewModelTargetName);


                    if (viewModelTargetName != null) {
                        // read viewModel.targetName.getValue()
                        viewModelTargetNameGetValue = viewModelTargetName.getValue();
                    }
                }

                // 0x1c is isNightMode, viewModel or full rebind; the background depends only on
                // these.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNightMode
                        viewModelIsNightMode = viewModel.isNightMode;
                    }
                    // The id passed here must match the onFieldChange case that casts the object
                    // to a Boolean LiveData.
                    updateLiveDataRegistration(2, viewModelIsNightMode);


                    // A missing model, LiveData or value leaves the Boolean null; safeUnbox makes
                    // it false, so the background falls back to bg_dialog_day.
                    if (viewModelIsNightMode != null) {
                        // read viewModel.isNightMode.getValue()
                        viewModelIsNightModeGetValue = viewModelIsNightMode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNightMode.getValue())
                    viewModelIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNightModeGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNightMode) {
                            // Branch bits are recorded only; the drawable below reads the same
                            // value.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    rootLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), viewModelIsNightModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNightMode ? R.drawable.bg_dialog_night : R.drawable.bg_dialog_day);
                }
        }
        // Each write uses the same mask as its read, so a view whose group did not run is not
        // overwritten with a null local.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetText, viewModelTargetNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // After invalidateAll or setViewModel, all three writes run in one pass; after a
            // single LiveData change, only its own view is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, viewModelSourceNameGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
