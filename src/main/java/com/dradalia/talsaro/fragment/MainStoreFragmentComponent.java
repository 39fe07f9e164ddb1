/*
 * Declares the injection method that the store fragment base casts to.
 */
package com.dradalia.talsaro.fragment;

public interface MainStoreFragmentComponent {
  void injectMainStoreFragment(MainStoreFragment mainStoreFragment);
}
