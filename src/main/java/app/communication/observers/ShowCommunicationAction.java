/*
 * Completion action for an RxJava stream: when it runs, it switches the activity's recording tags
 * on and then asks the activity to stop recording, in that order.
 */
package app.communication.observers;

import com.cylerex.master.ui.main.CommunicationActivity;

import io.reactivex.functions.Action;

public final class ShowCommunicationAction implements Action {
    public final CommunicationActivity activity;

    public ShowCommunicationAction(CommunicationActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.setRecordingTags(true);
        this.activity.stopRecording();
    }
}
