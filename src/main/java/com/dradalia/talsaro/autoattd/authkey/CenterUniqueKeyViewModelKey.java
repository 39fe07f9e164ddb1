/*
 * Supplies the fully qualified CenterUniqueKeyViewModel class name as a string key.
 */
package com.dradalia.talsaro.autoattd.authkey;

public abstract class CenterUniqueKeyViewModelKey {
  public static String provide() {
    return "com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel";
  }
}
