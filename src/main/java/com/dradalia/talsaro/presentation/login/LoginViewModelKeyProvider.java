/*
 * Supplies the LoginViewModel class name string through a stateless, single-instance Factory whose
 * get and provide return the same value.
 */
package com.dradalia.talsaro.presentation.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModelKeyProvider implements Factory {
   public static LoginViewModelKeyProvider create() {
      return LoginViewModelKeyProvider.InstanceHolder.instance();
   }

   public static String provide() {
      // Throws NullPointerException if the class name were null, so the result is always non-null.
      return Preconditions.checkNotNullFromProvides(LoginViewModelClassName.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   // Lazily holds the single shared instance.
   private abstract static class InstanceHolder {
      private static final LoginViewModelKeyProvider INSTANCE = new LoginViewModelKeyProvider();

      static LoginViewModelKeyProvider instance() {
         return INSTANCE;
      }
   }
}
