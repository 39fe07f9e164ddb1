/*
 * Supplies the fully qualified KidConnectionManagementViewModel class name as a string key.
 */
package com.dradalia.talsaro.autoattd.connection;

public abstract class KidConnectionManagementViewModelKey {
  public static String provide() {
    return "com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel";
  }
}
