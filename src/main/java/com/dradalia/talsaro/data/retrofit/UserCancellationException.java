package com.dradalia.talsaro.data.retrofit;

import java.util.concurrent.CancellationException;

/**
 * Exception thrown when an operation is cancelled by user request.
 */
public final class UserCancellationException extends CancellationException {
   /**
    * Compose stability marker; the class holds no mutable state.
    */
   public static final int $stable = 0;

   public UserCancellationException() {
      // Every instance carries the same fixed message, so callers cannot tell cancellations apart
      // by text.
      super("User Cancel");
   }
}
