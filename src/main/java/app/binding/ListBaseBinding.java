/*
 * Abstract base for a list row binding that keeps only the root layout as a field; the five
 * TextView arguments are received and not stored, so no field exposes them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ListBaseBinding extends androidx.databinding.ViewDataBinding {
 
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView partialLabel
        , android.widget.TextView partialHint
        , android.widget.TextView fullLabel
        , android.widget.TextView fullHint
        , android.widget.TextView suggestLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
