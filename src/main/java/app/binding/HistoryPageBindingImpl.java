/*
 * Binds a history page to a HistoryViewModel, choosing night or day backgrounds for the toolbar
 * and the rvMark list, and a matching title color, from the view model's stateLiveData Boolean. It
 * also owns a child binding for an included empty-state layout. Invalidation, pending-binding
 * checks and the lifecycle owner are forwarded to that child, and every executeBindings pass ends
 * by running the child's own pending bindings. Change notices set dirtyFlags bits under the lock,
 * while the reads, observer registration and view writes happen in executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylerex.master.R;
import com.cylerex.master.ui.history.HistoryViewModel;
import com.cylerex.translate.framework.BaseViewModel;

public class HistoryPageBindingImpl extends HistoryPageBinding {

    /**
     * Include table for mapBindings: the view in slot 0 includes the empty-state layout, whose
     * binding is placed at slot 4 of the five-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"mol_item_history_empty"}, new int[]{4}, new int[]{R.layout.mol_item_history_empty});
    }

    @NonNull
    public final ConstraintLayout container;
    /**
     * Child binding taken from bindings[4]; the methods below call it without a null check, so it
     * must be present.
     */
    @Nullable
    public final HistoryBaseBinding emptyState;
    @NonNull
    public final android.widget.TextView titleText;

    public long dirtyFlags = -1L;

    public HistoryPageBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // Fills a five-slot array from binding tags and the include table; slot 4 holds the child
        // binding rather than a view.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, includedLayouts,
                        null));
    }

    public HistoryPageBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Only one observed field, the stateLiveData at local id 0; the child tracks its own
        // fields.
        super(bindingComponent, root, 1,

                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.emptyState = (HistoryBaseBinding) bindings[4];
        // Records the child binding as contained by this one.
        setContainedBinding(this.emptyState);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.rvMark.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind of the page also rebinds the empty-state
        // views.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The page still counts as pending while the child has work queued, even if its own flags
        // are clear.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((HistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only this binding's bit is set here; emptyState keeps whatever variables it already
            // has.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child's LiveData observers follow the same lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    // Field id 0 means the whole LiveData value changed.
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change arriving during the pass
            // schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStateLiveData = null;
        android.graphics.drawable.Drawable toolbarBackground = null;
        java.lang.Boolean viewModelStateLiveDataGetValue = null;
        android.graphics.drawable.Drawable recyclerViewBackground = null;
        int titleTextColor = 0;


        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.stateLiveData
                viewModelStateLiveData = viewModel.getStateLiveData();
            }
            // Slot 0 follows the current stateLiveData; null removes the observer.
            updateLiveDataRegistration(0, viewModelStateLiveData);


            if (viewModelStateLiveData != null) {
                // read viewModel.stateLiveData.getValue()
                viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
            }

            boolean viewModelStateLiveDataBoolean = false;

            // A null value is treated as false.
            viewModelStateLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateLiveDataGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelStateLiveDataBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: true picks bg_toolbar_night, bg_page_night and toolbar_text_night, while
            // false or null picks the day set.
            toolbarBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolbar.getContext(), viewModelStateLiveDataBoolean ? R.drawable.bg_toolbar_night : R.drawable.bg_toolbar_day);
            recyclerViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rvMark.getContext(), viewModelStateLiveDataBoolean ? R.drawable.bg_page_night : R.drawable.bg_page_day);
            titleTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.titleText, viewModelStateLiveDataBoolean ? R.color.toolbar_text_night : R.color.toolbar_text_day);
        }
        // Same 0x7 mask as the read, so the views are only written when fresh values were
        // computed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.titleText.setTextColor(titleTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rvMark, recyclerViewBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, toolbarBackground);
        }
        // Runs outside the mask checks, so the child's pending changes are applied on every pass
        // of the page, even one that changed none of the page's own views.
        executeBindingsOn(emptyState);
    }
}
