/*
 * Binds a history list screen to a HistoryViewModel. Based on the view model's stateLiveData
 * Boolean, it switches the list background, the toolbar background and the title color between
 * night and day resources. setViewModel and LiveData notices set bits in dirtyFlags under the
 * object lock and request a rebind. executeBindings later takes the bits, re-registers the
 * observer on the current stateLiveData and reapplies all three looks together. The four views are
 * found by binding tag alone, since no id map is passed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylerex.master.R;
import com.cylerex.master.ui.history.HistoryViewModel;
import com.cylerex.translate.framework.BaseViewModel;

public class HistoryListBindingImpl extends HistoryListBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final android.widget.TextView titleText;

    public long dirtyFlags = -1L;

    public HistoryListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // Fills a four-slot array by binding tag: slot 0 is the container, 1 the toolbar, 2 the
        // title and 3 the list.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, null,
                        null));
    }

    public HistoryListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 1 observed field: the view model's stateLiveData at local id 0.
        super(bindingComponent, root, 1,

                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (Toolbar) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        // Binding tags used to find views are cleared once the views are held in fields.
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.rvHistory.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Queues the first full pass so all three looks are set from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; 0x2 marks a new view model and 0x1 a stateLiveData change,
            // so mask 0x7 covers all three.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still owed; executeBindings resets it to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is handled; other ids return false.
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
            // The next pass then reads stateLiveData from the new view model and moves the
            // observer there; a null view model drops it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Other local ids are ignored without a rebind.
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
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Held as BaseViewModel; only getStateLiveData is called on it.
        BaseViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStateLiveData = null;
        android.graphics.drawable.Drawable recyclerViewBackground = null;
        android.graphics.drawable.Drawable toolbarBackground = null;
        java.lang.Boolean viewModelStateLiveDataGetValue = null;
        int titleTextColor = 0;


        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.stateLiveData
                viewModelStateLiveData = viewModel.getStateLiveData();
            }
            // Observer slot 0 follows the current LiveData; null drops it, so a detached view
            // model stops driving the colors.
            updateLiveDataRegistration(0, viewModelStateLiveData);


            if (viewModelStateLiveData != null) {
                // read viewModel.stateLiveData.getValue()
                viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
            }

            boolean viewModelStateLiveDataBoolean = false;

            // A null value reads as false.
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

            // Example: stateLiveData holding true picks bg_page_night, bg_toolbar_night and
            // toolbar_text_night, while false or null picks the day set.
            recyclerViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rvHistory.getContext(), viewModelStateLiveDataBoolean ? R.drawable.bg_page_night : R.drawable.bg_page_day);
            toolbarBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolbar.getContext(), viewModelStateLiveDataBoolean ? R.drawable.bg_toolbar_night : R.drawable.bg_toolbar_day);
            titleTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.titleText, viewModelStateLiveDataBoolean ? R.color.toolbar_text_night : R.color.toolbar_text_day);
        }
        // Same 0x7 mask as the read, so the three views are only written when fresh values were
        // computed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.titleText.setTextColor(titleTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rvHistory, recyclerViewBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, toolbarBackground);
        }
    }
}
