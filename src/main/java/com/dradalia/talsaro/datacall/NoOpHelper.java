/*
 * Holds a single static initialize method that does nothing when called.
 */
package com.dradalia.talsaro.datacall;

public abstract class NoOpHelper {
   // Intentionally empty.
   public static void initialize() {
   }
}
