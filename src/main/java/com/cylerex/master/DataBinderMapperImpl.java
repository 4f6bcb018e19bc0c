/*
 * Maps inflated layout resources to their binding classes. LAYOUT_IDS first turns a layout
 * resource id into a small local index. getDataBinder then checks the root view's tag against the
 * expected layout/<name>_0 string before building the matching binding. getLayoutId runs the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * resolves binding variable ids through InnerBrLookup. LAYOUT_IDS, the switch and
 * InnerLayoutIdLookup list the same eleven layouts. A layout added to only some of them either
 * falls through to null or has its tag rejected.
 */
package com.cylerex.master;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CheckItemBinding;
import app.binding.HistoryDetailBindingImpl;
import app.binding.HistoryHeaderBinding;
import app.binding.HistoryItemBinding;
import app.binding.HistoryListBaseBindingImpl;
import app.binding.HistoryListBindingImpl;
import app.binding.HistoryPageBindingImpl;
import app.binding.ListItemBinding;
import app.binding.ResultBinding;
import app.binding.TranslateInputBinding;
import app.binding.TranslateResultBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * stand for a layout this mapper does not handle.
     */
    private static final int LAYOUT_MOLACTIVITYCONVERSATION = 1;

    private static final int LAYOUT_MOLACTIVITYHISTORY = 2;

    private static final int LAYOUT_MOLACTIVITYSTARMARK = 3;

    private static final int LAYOUT_MOLDIALOGTEXTTRANSLATE = 4;

    private static final int LAYOUT_MOLFRAGMENTCHOICELANGUAGE = 5;

    private static final int LAYOUT_MOLFRAGMENTCHOICELANGUAGELIST = 6;

    private static final int LAYOUT_MOLFRAGMENTTRANSLATERESULT = 7;

    private static final int LAYOUT_MOLITEMCHOICELANGUAGE = 8;

    private static final int LAYOUT_MOLITEMHISTORY = 9;

    private static final int LAYOUT_MOLITEMHISTORYEMPTY = 10;

    private static final int LAYOUT_MOLITEMSTARMARK = 11;

    /**
     * Keyed by R.layout resource id and valued by the local index above, sized for the eleven
     * layouts registered below.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(11);

    static {
        LAYOUT_IDS.put(R.layout.mol_activity_conversation, LAYOUT_MOLACTIVITYCONVERSATION);
        LAYOUT_IDS.put(R.layout.mol_activity_history, LAYOUT_MOLACTIVITYHISTORY);
        LAYOUT_IDS.put(R.layout.mol_activity_star_mark, LAYOUT_MOLACTIVITYSTARMARK);
        LAYOUT_IDS.put(R.layout.mol_dialog_text_translate, LAYOUT_MOLDIALOGTEXTTRANSLATE);
        LAYOUT_IDS.put(R.layout.mol_fragment_choice_language, LAYOUT_MOLFRAGMENTCHOICELANGUAGE);
        LAYOUT_IDS.put(R.layout.mol_fragment_choice_language_list, LAYOUT_MOLFRAGMENTCHOICELANGUAGELIST);
        LAYOUT_IDS.put(R.layout.mol_fragment_translate_result, LAYOUT_MOLFRAGMENTTRANSLATERESULT);
        LAYOUT_IDS.put(R.layout.mol_item_choice_language, LAYOUT_MOLITEMCHOICELANGUAGE);
        LAYOUT_IDS.put(R.layout.mol_item_history, LAYOUT_MOLITEMHISTORY);
        LAYOUT_IDS.put(R.layout.mol_item_history_empty, LAYOUT_MOLITEMHISTORYEMPTY);
        LAYOUT_IDS.put(R.layout.mol_item_star_mark, LAYOUT_MOLITEMSTARMARK);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout id yields 0 and skips straight to the final return, so the caller
        // gets null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // A root view without a tag cannot be matched to its layout, so this fails with a
            // RuntimeException rather than returning a binding.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's tag. A view inflated from mol_item_history
            // maps to index 9, must carry the tag layout/mol_item_history_0, and yields a
            // HistoryItemBinding. Any other tag throws an IllegalArgumentException naming the
            // layout and the tag received.
            switch (localizedLayoutId) {
                case  LAYOUT_MOLACTIVITYCONVERSATION: {
                    if ("layout/mol_activity_conversation_0".equals(tag)) {
                        return new HistoryDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mol_activity_conversation is invalid. Received: " + tag);
                }
                case  LAYOUT_MOLACTIVITYHISTORY: {
                    if ("layout/mol_activity_history_0".equals(tag)) {
                        return new HistoryListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mol_activity_history is invalid. Received: " + tag);
                }
                case  LAYOUT_MOLACTIVITYSTARMARK: {
                    if ("layout/mol_activity_star_mark_0".equals(tag)) {
                        return new HistoryPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mol_activity_star_mark is invalid. Received: " + tag);
                }
                case  LAYOUT_MOLDIALOGTEXTTRANSLATE: {
                    if ("layout/mol_dialog_text_translate_0".equals(tag)) {
                        return new TranslateInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mol_dialog_text_translate is invalid. Received: " + tag);
                }
                // This case binds mol_fragment_choice_language to TranslateResultBinding, while
                // mol_fragment_translate_result gets ResultBinding below; the pairing comes from
                // this switch, not from the names.
                case  LAYOUT_MOLFRAGMENTCHOICELANGUAGE: {
                    if ("layout/mol_fragment_choice_language_0".equals(tag)) {
                        return new TranslateResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mol_fragment_choice_language is invalid. Received: " + tag);
                }
                case  LAYOUT_MOLFRAGMENTCHOICELANGUAGELIST: {
                    if ("layout/mol_fragment_choice_language_list_0".equals(tag)) {
                        return new HistoryListBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mol_fragment_choice_language_list is invalid. Received: " + tag);
                }
                case  LAYOUT_MOLFRAGMENTTRANSLATERESULT: {
                    if ("layout/mol_fragment_translate_result_0".equals(tag)) {
                        return new ResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mol_fragment_translate_result is invalid. Received: " + tag);
                }
                case  LAYOUT_MOLITEMCHOICELANGUAGE: {
                    if ("layout/mol_item_choice_language_0".equals(tag)) {
                        return new CheckItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mol_item_choice_language is invalid. Received: " + tag);
                }
                case  LAYOUT_MOLITEMHISTORY: {
                    if ("layout/mol_item_history_0".equals(tag)) {
                        return new HistoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mol_item_history is invalid. Received: " + tag);
                }
                case  LAYOUT_MOLITEMHISTORYEMPTY: {
                    if ("layout/mol_item_history_empty_0".equals(tag)) {
                        return new HistoryHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mol_item_history_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_MOLITEMSTARMARK: {
                    if ("layout/mol_item_star_mark_0".equals(tag)) {
                        return new ListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mol_item_star_mark is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from LAYOUT_IDS, since every registered index either
        // returns a binding or throws inside the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below is never read out
        // of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Registered layouts still need a tag on the first view, but no case builds a binding from
        // several root views, so every path past this check returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value an unknown tag gets, so callers test for 0 rather
        // than null.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the map value; 0 signals that the tag belongs to no layout in this mapper.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 6, so an unknown variable id comes
        // back as null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Registers the data binding library's base adapters mapper next to this one, so the
        // bindings that mapper supplies are found as well.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Index 0, _all, is the id that refers to every bindable property at once; the other six are
     * the variable names referenced from these layouts.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "key");
            sKeys.put(2, "language");
            sKeys.put(3, "mItemCheckClickListener");
            sKeys.put(4, "mItemClickListener");
            sKeys.put(5, "viewModel");
            sKeys.put(6, "vm");
        }
    }

    /**
     * Reverse table for getLayoutId: each tag string checked in getDataBinder maps back to its
     * R.layout id, so a tag read from a view can be turned into its resource.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);
        static {
            sKeys.put("layout/mol_activity_conversation_0", com.cylerex.master.R.layout.mol_activity_conversation);
            sKeys.put("layout/mol_activity_history_0", com.cylerex.master.R.layout.mol_activity_history);
            sKeys.put("layout/mol_activity_star_mark_0", com.cylerex.master.R.layout.mol_activity_star_mark);
            sKeys.put("layout/mol_dialog_text_translate_0", com.cylerex.master.R.layout.mol_dialog_text_translate);
            sKeys.put("layout/mol_fragment_choice_language_0", com.cylerex.master.R.layout.mol_fragment_choice_language);
            sKeys.put("layout/mol_fragment_choice_language_list_0", com.cylerex.master.R.layout.mol_fragment_choice_language_list);
            sKeys.put("layout/mol_fragment_translate_result_0", com.cylerex.master.R.layout.mol_fragment_translate_result);
            sKeys.put("layout/mol_item_choice_language_0", com.cylerex.master.R.layout.mol_item_choice_language);
            sKeys.put("layout/mol_item_history_0", com.cylerex.master.R.layout.mol_item_history);
            sKeys.put("layout/mol_item_history_empty_0", com.cylerex.master.R.layout.mol_item_history_empty);
            sKeys.put("layout/mol_item_star_mark_0", com.cylerex.master.R.layout.mol_item_star_mark);
        }
    }
}
