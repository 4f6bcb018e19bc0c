/*
 * Error handler for an RxJava stream tied to a CommunicationActivity: when the stream fails, it
 * switches the activity's recording tags off and then prints the stack trace.
 */
package app.communication.observers;

import com.cylerex.master.ui.main.CommunicationActivity;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    public final CommunicationActivity activity;

    public ErrorConsumer(CommunicationActivity activity) {
        this.activity = activity;
    }

    public final void accept(Throwable throwable) {
        this.activity.setRecordingTags(false);
        throwable.printStackTrace();
    }
}
