/*
 * Abstract base that holds the six views of a history row as public final fields. The constructor
 * parameters come in a different order from the field assignments. Subclasses must pass views by
 * parameter position: root, start image, title, end image, subtitle, more image.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemHistoryBaseBinding extends androidx.databinding.ViewDataBinding {
 
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageEnd;
    @NonNull
    public final android.widget.ImageView imageMore;
    @NonNull
    public final android.widget.ImageView imageStart;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    public ItemHistoryBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imageStart
        , android.widget.TextView titleText
        , android.widget.ImageView imageEnd
        , android.widget.TextView subtitleText
        , android.widget.ImageView imageMore
        ) {
        // localFieldCount is the number of observable fields a subclass may register; both
        // subclasses shown pass 0.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageEnd = imageEnd;
        this.imageMore = imageMore;
        this.imageStart = imageStart;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
