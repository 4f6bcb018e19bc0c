/*
 * Binds a view model's seven LiveData fields to a detail layout. Four strings fill text views, and
 * a highlighted flag picks the result area background. A night flag picks the root, toolbar and
 * talkerLayout text colors, and a support flag shows or hides a group. setModel, invalidateAll and
 * the LiveData observers record changes as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the fields whose bits are set,
 * re-registers their observers and writes the matching views. Bits 0x1 to 0x40 stand for the
 * fields in observer-id order, 0x80 for a new model and 0x100 for a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.cylerex.master.R;
import com.cylerex.master.widget.RecordImageView;

/**
 * Extends CommunicationBinding, whose view fields and mModel this class writes and reads.
 */
public class HistoryDetailBindingImpl extends CommunicationBinding {

    /**
     * Passed to mapBindings so that views without a binding tag are found by id. Each value is the
     * view's index in the bindings array; for example R.id.tv_history ends up in bindings[23],
     * which the constructor casts to a TextView.
     */
    @Nullable
    public static final SparseIntArray ID_MAP;

    static {

        // Slots 9 to 23 are found by view id; slots 0 to 8 by their binding tags.
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.tv_source_language, 9);
        {
            ID_MAP.put(R.id.tv_source_two_line_language, 10);
        }
        {
            ID_MAP.put(R.id.tv_target_language, 11);
        }
        {
            ID_MAP.put(R.id.tv_target_two_line_language, 12);
        }
        {
            ID_MAP.put(R.id.tv_language_you_say_arrow, 13);
        }
        {
            ID_MAP.put(R.id.tv_he_say_language_arrow, 14);
        }
        {
            ID_MAP.put(R.id.tv_main_language_you_say, 15);
        }
        {
            ID_MAP.put(R.id.tv_main_language_he_say, 16);
        }
        {
            ID_MAP.put(R.id.tv_main_label, 17);
        }
        {
            ID_MAP.put(R.id.tv_main_keyboard, 18);
        }
        {
            ID_MAP.put(R.id.tv_main_result_voice, 19);
        }
        {
            ID_MAP.put(R.id.tv_main_result_start, 20);
        }
        {
            ID_MAP.put(R.id.tv_main_result_retry, 21);
        }
        {
            ID_MAP.put(R.id.tv_main_result_copy, 22);
        }
        {
            ID_MAP.put(R.id.tv_history, 23);
        }
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x100.
     * Apart from executeBindings' local copy, it is only touched under synchronized(this).
     */
    public long dirtyFlags = -1L;

    /**
     * Inflation path: mapBindings walks root and fills a 24-element array, one entry per view this
     * binding knows, then hands it to the array constructor.
     */
    public HistoryDetailBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 24, null,
                        ID_MAP));
    }

    public HistoryDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 7 is the number of LiveData observer slots, matching local ids 0 to 6 in
        // onFieldChange. Each array index here must stay in step with ID_MAP and the layout's
        // tags, since a wrong index casts the wrong view and either fails with ClassCastException
        // or binds the wrong widget.
        super(bindingComponent, root, 7,

                (ConstraintLayout) bindings[0],
                (Group) bindings[8],
                (android.widget.TextView) bindings[2],
                (Toolbar) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[13],
                (ImageView) bindings[18],
                (android.widget.TextView) bindings[17],
                (RecordImageView) bindings[16],
                (RecordImageView) bindings[15],
                (ImageView) bindings[22],
                (ImageView) bindings[21],
                (TextView) bindings[7],
                (ImageView) bindings[20],
                (AppCompatTextView) bindings[6],
                (ImageView) bindings[19],
                (ConstraintLayout) bindings[5],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[3]

        );
        // Clears the binding tags used to find these views, now that the views are held in fields.
        this.rootLayout.setTag(null);
        this.group.setTag(null);
        this.talkerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvHeSayLanguage.setTag(null);
        this.tvMainResultSource.setTag(null);
        this.tvMainResultText.setTag(null);
        this.resultArea.setTag(null);
        this.tvYouSayLanguage.setTag(null);
        // Links this binding to its root view so it can be looked up from that view.
        setRootTag(root);
        // Queues a first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x100 alone. Every section mask in executeBindings
            // includes 0x100, so the next pass re-reads all seven fields.
            dirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed; executeBindings zeroes the field as it
            // starts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is handled, through setModel; any other id returns false so the
        // caller knows nothing was applied.
        if (5 == variableId) {
            setModel((app.communication.observers.CommunicationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.communication.observers.CommunicationViewModel Item) {
        this.mModel = Item;
        synchronized (this) {
            // Bit 0x80 is in every section mask, so a new model, or null, makes the next pass read
            // all seven fields from it and move each observer over.
            dirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding that the model property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 highlighted, 1
        // hintText, 2 isNightMode, 3 targetName, 4 supportIndicator, 5 lastText, 6 sourceName.
        switch (localFieldId) {
            case 0:
                return onChangeItemHighlighted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeItemHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItemIsNightMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeItemTargetName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItemSupportIndicator((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeItemLastText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeItemSourceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown local id is ignored and returns false, so no rebind is requested.
        return false;
    }

    // Field id 0 means the whole LiveData value changed.
    private boolean onChangeItemHighlighted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemHighlighted, int fieldId) {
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

    /**
     * Same pattern as the highlighted handler: bit 0x2 is checked only by the hint text read and
     * the tvMainResultSource write.
     */
    private boolean onChangeItemHintText(androidx.lifecycle.MutableLiveData<java.lang.String> ItemHintText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 drives all three color lookups and their writes together, so one change restyles the
     * root layout, the talkerLayout text and the toolbar.
     */
    private boolean onChangeItemIsNightMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsNightMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads targetName and resets the tvHeSayLanguage text.
     */
    private boolean onChangeItemTargetName(androidx.lifecycle.MutableLiveData<java.lang.String> ItemTargetName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 recomputes the visibility of the group.
     */
    private boolean onChangeItemSupportIndicator(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemSupportIndicator, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes tvMainResultText from lastText.
     */
    private boolean onChangeItemLastText(androidx.lifecycle.MutableLiveData<java.lang.String> ItemLastText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes tvYouSayLanguage from sourceName; it is the top LiveData bit, just below
     * the model bit 0x80.
     */
    private boolean onChangeItemSourceName(androidx.lifecycle.MutableLiveData<java.lang.String> ItemSourceName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives mid-pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemLastTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemHintText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemIsNightMode = null;
        // Read once for the whole pass; when it is null, every LiveData reference below stays
        // null.
        app.communication.observers.CommunicationViewModel item = this.mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemSourceName = null;
        int itemVisibility = 0;
        java.lang.String itemHintTextGetValue = null;
        int itemToolbarColor = 0;
        int itemTalkerLayoutColor = 0;
        java.lang.Boolean itemIsNightModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemSupportIndicator = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemHighlighted = null;
        java.lang.Boolean itemHighlightedGetValue = null;
        android.graphics.drawable.Drawable itemResultAreaBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemTargetName = null;
        java.lang.String itemTargetNameGetValue = null;
        int itemRootLayoutColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemLastText = null;
        java.lang.String itemSourceNameGetValue = null;
        java.lang.Boolean itemSupportIndicatorGetValue = null;

        // 0x1ff covers all nine bits, so the reading phase is skipped only when none is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a highlighted change leaves 0x1. Since 0x1 & 0x181 is nonzero, this block
            // runs, while 0x1 & 0x182 is zero and the hint text block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                if (item != null) {
                    // read item.highlighted
                    itemHighlighted = item.highlighted;
                }
                // Points observer slot 0 at the current LiveData, or drops it when null, so a
                // replaced model stops notifying this binding.
                updateLiveDataRegistration(0, itemHighlighted);


                if (itemHighlighted != null) {
                    // read item.highlighted.getValue()
                    itemHighlightedGetValue = itemHighlighted.getValue();
                }

                boolean highlightedBoolean = false;

                // A null or unset value counts as false, which gives the off background.
                highlightedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemHighlightedGetValue);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (highlightedBoolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // The drawable is resolved through the result area's own context, and on every
                // pass that reaches this block, even when the flag is unchanged.
                itemResultAreaBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.resultArea.getContext(), highlightedBoolean ? R.drawable.bg_result_on : R.drawable.bg_result_off);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (item != null) {
                    // read item.hintText
                    itemHintText = item.hintText;
                }
                updateLiveDataRegistration(1, itemHintText);


                // The string may be null and goes to setText as is.
                if (itemHintText != null) {
                    // read item.hintText.getValue()
                    itemHintTextGetValue = itemHintText.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (item != null) {
                    // read item.isNightMode
                    itemIsNightMode = item.isNightMode;
                }
                updateLiveDataRegistration(2, itemIsNightMode);


                if (itemIsNightMode != null) {
                    // read item.isNightMode.getValue()
                    itemIsNightModeGetValue = itemIsNightMode.getValue();
                }

                boolean itemIsNightModeBoolean = false;

                // Example: a null value unboxes to false, so all three colors come from the day
                // resources.
                itemIsNightModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemIsNightModeGetValue);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (itemIsNightModeBoolean) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // Night colors when true, day colors otherwise.
                itemRootLayoutColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.rootLayout, itemIsNightModeBoolean ? R.color.page_background_night : R.color.page_background_day);
                itemTalkerLayoutColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.talkerLayout, itemIsNightModeBoolean ? R.color.talker_text_night : R.color.talker_text_day);
                itemToolbarColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.toolbar, itemIsNightModeBoolean ? R.color.toolbar_background_night : R.color.toolbar_background_day);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (item != null) {
                    // read item.targetName
                    itemTargetName = item.targetName;
                }
                updateLiveDataRegistration(3, itemTargetName);


                if (itemTargetName != null) {
                    // read item.targetName.getValue()
                    itemTargetNameGetValue = itemTargetName.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (item != null) {
                    // read item.supportIndicator
                    itemSupportIndicator = item.supportIndicator;
                }
                updateLiveDataRegistration(4, itemSupportIndicator);


                if (itemSupportIndicator != null) {
                    // read item.supportIndicator.getValue()
                    itemSupportIndicatorGetValue = itemSupportIndicator.getValue();
                }

                boolean supportIndicatorBoolean = false;

                supportIndicatorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemSupportIndicatorGetValue);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (supportIndicatorBoolean) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // GONE rather than INVISIBLE, so the group takes no layout space when the flag is
                // false.
                itemVisibility = supportIndicatorBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (item != null) {
                    // read item.lastText
                    itemLastText = item.lastText;
                }
                updateLiveDataRegistration(5, itemLastText);


                if (itemLastText != null) {
                    // read item.lastText.getValue()
                    itemLastTextGetValue = itemLastText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (item != null) {
                    // read item.sourceName
                    itemSourceName = item.sourceName;
                }
                updateLiveDataRegistration(6, itemSourceName);


                if (itemSourceName != null) {
                    // read item.sourceName.getValue()
                    itemSourceNameGetValue = itemSourceName.getValue();
                }
            }
        }

        // Each write below uses the same mask as its read, so a view is only touched when its
        // value was computed in this pass; otherwise the default null or 0 would overwrite it.
        if ((dirtyFlags & 0x184L) != 0) {

            // The color ints are wrapped as ColorDrawables to serve as backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(itemRootLayoutColor));
            this.talkerLayout.setTextColor(itemTalkerLayoutColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(itemToolbarColor));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Visibility set on a ConstraintLayout Group applies to each view it references.
            this.group.setVisibility(itemVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The adapter leaves the text alone when it already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeSayLanguage, itemTargetNameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainResultSource, itemHintTextGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainResultText, itemLastTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.resultArea, itemResultAreaBackground);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYouSayLanguage, itemSourceNameGetValue);
        }
    }
}
