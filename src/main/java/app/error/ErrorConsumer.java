/*
 * Gives RxJava streams an error callback that writes the stack trace of whatever Throwable it
 * receives to standard error and then returns, so no error is rethrown.
 */
package app.error;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
  /**
   * Keeps no state, so this single instance can serve any number of streams.
   */
  public static final ErrorConsumer INSTANCE = new ErrorConsumer();

  @Override public void accept(Throwable error) {
    // The error is only classified here; every kind is printed below.
    if (error instanceof io.reactivex.exceptions.UndeliverableException) {
    } else if (error instanceof IOException || error instanceof SocketException) {
    } else if (error instanceof InterruptedException) {
    } else if (error instanceof NullPointerException || error instanceof IllegalArgumentException) {
    } else if (error instanceof IllegalStateException) {
    } else {
    }
    error.printStackTrace();
  }
}
