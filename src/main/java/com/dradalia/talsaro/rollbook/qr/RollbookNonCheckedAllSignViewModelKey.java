/*
 * Supplies the fully qualified class name of RollbookNonCheckedAllSignViewModel as a string key.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollbookNonCheckedAllSignViewModelKey {
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModel";
  }
}
