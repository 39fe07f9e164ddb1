/*
 * Supplies the fully qualified view-model class name returned as a key.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel;

public abstract class BelvoRaViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel";
  }
}
