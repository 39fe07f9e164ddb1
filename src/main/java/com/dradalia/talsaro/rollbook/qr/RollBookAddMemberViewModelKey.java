/*
 * Supplies the fully qualified class name of RollBookAddMemberViewModel as a string key.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollBookAddMemberViewModelKey {
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.qr.RollBookAddMemberViewModel";
  }
}
