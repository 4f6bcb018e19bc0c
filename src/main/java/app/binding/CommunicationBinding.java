package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.communication.observers.CommunicationViewModel;

import com.cylerex.master.widget.RecordImageView;

/**
 * Base of the main conversation screen's binding (layout mol_activity_conversation). The
 * constructor takes the 24 views in the order HistoryDetailBindingImpl passes them; the slot each
 * comes from is noted per parameter (binding_N tag or view id).
 */
public abstract class CommunicationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
     * hides several views at once.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final TextView talkerLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvHeSayLanguage;
    @NonNull
    public final TextView tvHeSayLanguageArrow;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvLanguageYouSayArrow;
    @NonNull
    public final ImageView tvMainKeyboard;
    @NonNull
    public final TextView tvMainLabel;
    @NonNull
    public final RecordImageView tvMainLanguageHeSay;
    @NonNull
    public final RecordImageView tvMainLanguageYouSay;
    @NonNull
    public final ImageView tvMainResultCopy;
    @NonNull
    public final ImageView tvMainResultRetry;
    @NonNull
    public final TextView tvMainResultSource;
    @NonNull
    public final ImageView tvMainResultStart;
    @NonNull
    public final AppCompatTextView tvMainResultText;
    @NonNull
    public final ImageView tvMainResultVoice;
    /**
     * The result area (source text, result text and its buttons); its background follows
     * model.highlighted.
     */
    @NonNull
    public final ConstraintLayout resultArea;
    @NonNull
    public final TextView tvSourceLanguage;
    @NonNull
    public final TextView tvSourceTwoLineLanguage;
    @NonNull
    public final TextView tvTargetLanguage;
    @NonNull
    public final TextView tvTargetTwoLineLanguage;
    @NonNull
    public final TextView tvYouSayLanguage;

    /**
     * Variable id 5; set through setModel so the binding rebinds.
     */
    @Bindable
    protected CommunicationViewModel mModel;

    /**
     * The parameter order is the contract with the subclass that builds this binding. Swapping two
     * views of the same type still compiles but binds the wrong view.
     */
    public CommunicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout               // root, layout/mol_activity_conversation_0
        , Group group                               // binding_8
        , TextView talkerLayout                     // binding_2
        , Toolbar toolbar                           // binding_1
        , TextView tvHeSayLanguage                  // binding_4
        , TextView tvHeSayLanguageArrow             // id tv_he_say_language_arrow
        , TextView tvHistory                        // id tv_history
        , TextView tvLanguageYouSayArrow            // id tv_language_you_say_arrow
        , ImageView tvMainKeyboard                  // id tv_main_keyboard
        , TextView tvMainLabel                      // id tv_main_label
        , RecordImageView tvMainLanguageHeSay       // id tv_main_language_he_say
        , RecordImageView tvMainLanguageYouSay      // id tv_main_language_you_say
        , ImageView tvMainResultCopy                // id tv_main_result_copy
        , ImageView tvMainResultRetry               // id tv_main_result_retry
        , TextView tvMainResultSource               // binding_7
        , ImageView tvMainResultStart               // id tv_main_result_start
        , AppCompatTextView tvMainResultText        // binding_6
        , ImageView tvMainResultVoice               // id tv_main_result_voice
        , ConstraintLayout resultArea               // binding_5
        , TextView tvSourceLanguage                 // id tv_source_language
        , TextView tvSourceTwoLineLanguage          // id tv_source_two_line_language
        , TextView tvTargetLanguage                 // id tv_target_language
        , TextView tvTargetTwoLineLanguage          // id tv_target_two_line_language
        , TextView tvYouSayLanguage                 // binding_3
        ) {
        // _localFieldCount sizes the table of observed fields, so it must exceed every
        // localFieldId the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.group = group;
        this.talkerLayout = talkerLayout;
        this.toolbar = toolbar;
        this.tvHeSayLanguage = tvHeSayLanguage;
        this.tvHeSayLanguageArrow = tvHeSayLanguageArrow;
        this.tvHistory = tvHistory;
        this.tvLanguageYouSayArrow = tvLanguageYouSayArrow;
        this.tvMainKeyboard = tvMainKeyboard;
        this.tvMainLabel = tvMainLabel;
        this.tvMainLanguageHeSay = tvMainLanguageHeSay;
        this.tvMainLanguageYouSay = tvMainLanguageYouSay;
        this.tvMainResultCopy = tvMainResultCopy;
        this.tvMainResultRetry = tvMainResultRetry;
        this.tvMainResultSource = tvMainResultSource;
        this.tvMainResultStart = tvMainResultStart;
        this.tvMainResultText = tvMainResultText;
        this.tvMainResultVoice = tvMainResultVoice;
        this.resultArea = resultArea;
        this.tvSourceLanguage = tvSourceLanguage;
        this.tvSourceTwoLineLanguage = tvSourceTwoLineLanguage;
        this.tvTargetLanguage = tvTargetLanguage;
        this.tvTargetTwoLineLanguage = tvTargetTwoLineLanguage;
        this.tvYouSayLanguage = tvYouSayLanguage;
    }

    /**
     * This is null until setModel is first called, and null again after setModel(null).
     */
    @Nullable
    public CommunicationViewModel getModel() {
        return mModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setModel(@Nullable CommunicationViewModel model);
}
