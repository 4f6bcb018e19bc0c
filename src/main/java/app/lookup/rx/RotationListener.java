/*
 * Watches the device orientation, snaps the angle to a count of quarter turns, and rotates the
 * result fragment's container and action button to match. The count is stored in the fragment's
 * currentRotation. That stored value decides whether a new reading means a change, and it is
 * reused when the angle falls between snap ranges. Animation starts only when the value changes,
 * so repeated readings in one range do not restart it.
 */
package app.lookup.rx;

import android.content.Context;
import android.view.OrientationEventListener;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RotationListener extends OrientationEventListener {
    public final RotationHolder holder;

    public RotationListener(RotationHolder holder,
                            Context context, int rate) {
        super(context, rate);
        this.holder = holder;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // ORIENTATION_UNKNOWN is reported when the device lies flat; such readings are ignored.
        if (orientation != ORIENTATION_UNKNOWN) {
            // Quarter turns to rotate the views by; angles outside the snap ranges keep the current value
            int rotation;
            // Angles within 10 degrees of upright (below 10 or above 350) give 0.
            if (orientation <= 350 && orientation >= 10) {
                // 81 to 99 degrees gives -1; a reading of 90 therefore rotates the views to -90
                // degrees.
                if (81 <= orientation && 99 >= orientation) {
                    rotation = -1;
                } else if (171 > orientation || 189 < orientation) {
                    // An angle outside both 171 to 189 (the else below, giving 0) and 261 to 279
                    // lies between snap ranges and keeps the stored value; 45, for example,
                    // changes nothing and starts no animation.
                    if (261 > orientation || 279 < orientation) {
                        rotation = holder.fragment.currentRotation;
                    } else {
                        // 261 to 279 degrees gives 1, a +90 degree rotation.
                        rotation = 1;
                    }
                } else {
                    rotation = 0;
                }
            } else {
                rotation = 0;
            }
            TranslateResultFragment fragment = holder.fragment;
            if (fragment.currentRotation != rotation) {
                fragment.currentRotation = rotation;
                if (rotation != 2) {
                    ConstraintLayout container = fragment.getBinding().container;
                    if (container != null) {
                        // Multiplying by 90 turns the quarter-turn count into degrees, and each
                        // view animates over 500 ms; the null checks skip views that are absent
                        // from the binding.
                        container.animate().rotation(rotation * 90.0F).setDuration(500L).start();
                    }
                    FloatingActionButton actionButton = holder.fragment.getBinding().actionButton;
                    if (actionButton != null) {
                        actionButton.animate().rotation(rotation * 90.0F).setDuration(500L).start();
                    }
                }
            }
        }
    }
}
