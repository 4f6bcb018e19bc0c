/*
 * Callback that receives an integer event id plus an optional Bundle of extras.
 */
package app.event.listener;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

public interface OnEventListener {

    void onEvent(int eventId, @Nullable Bundle extra);
}
