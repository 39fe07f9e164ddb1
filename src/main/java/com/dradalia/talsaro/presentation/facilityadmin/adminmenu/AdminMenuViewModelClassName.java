/*
 * Returns the fully qualified class name of AdminMenuViewModel as a constant string.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

public abstract class AdminMenuViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModel";
  }
}
