/*
 * Dagger factory that supplies the CallListChildViewModel class name string. create returns one
 * shared instance, held in a nested class that the JVM initializes on first use. Both get and
 * provide pass the value through a not-null check before returning it.
 */
package com.dradalia.talsaro.datacall.call.child;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallListChildClassNameFactory implements Factory {
   @Override
   public String get() {
      return provide();
   }

   public static CallListChildClassNameFactory create() {
      return CallListChildClassNameFactory.InstanceHolder.instance();
   }

   public static String provide() {
      return Preconditions.checkNotNullFromProvides(CallListChildClassName.provide());
   }

   private abstract static class InstanceHolder {
      private static final CallListChildClassNameFactory INSTANCE = new CallListChildClassNameFactory();

      static CallListChildClassNameFactory instance() {
         return INSTANCE;
      }
   }
}
