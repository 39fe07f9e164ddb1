package com.dradalia.talsaro.presentation.livedata;

/**
 * Wraps a value that should be handled once, such as a one-time UI message.
 */
public class SingleEvent<T> {
   public static final int $stable = 8;
   private T value;
   /**
    * Not synchronized, so two threads calling isActive() at once may both get true.
    */
   private boolean consumed;

   public SingleEvent(T value) {
      this.value = value;
   }

   // Returns true only on the first call; later calls see the event as consumed.
   public final boolean isActive() {
      if (this.consumed) {
         return false;
      } else {
         this.consumed = true;
         return true;
      }
   }

   /**
    * Reading the value does not consume it; only isActive() does.
    */
   public final T getValue() {
      return  this.value;
   }
}
