/*
 * Supplies the fully qualified LoginViewModel class name as a constant.
 */
package com.dradalia.talsaro.presentation.login;

public abstract class LoginViewModelClassName {
   public static String provide() {
      return "com.dradalia.talsaro.presentation.login.LoginViewModel";
   }
}
