/*
 * Dagger factory that supplies the ConnectingViewModel class name string. create always returns
 * one shared instance from a nested holder class, which the JVM initializes on first use. Both get
 * and provide run the value through a not-null check.
 */
package com.dradalia.talsaro.datacall.call.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectingViewModelClassNameFactory implements Factory {
   @Override
   public String get() {
      return provide();
   }

   public static ConnectingViewModelClassNameFactory create() {
      return ConnectingViewModelClassNameFactory.InstanceHolder.instance();
   }

   public static String provide() {
      return Preconditions.checkNotNullFromProvides(ConnectingViewModelClassName.provide());
   }

   private abstract static class InstanceHolder {
      private static final ConnectingViewModelClassNameFactory INSTANCE = new ConnectingViewModelClassNameFactory();

      static ConnectingViewModelClassNameFactory instance() {
         return INSTANCE;
      }
   }
}
