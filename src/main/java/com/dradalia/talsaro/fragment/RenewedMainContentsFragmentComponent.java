/*
 * Declares the method that injects a RenewedMainContentsFragment's fields.
 */
package com.dradalia.talsaro.fragment;

public interface RenewedMainContentsFragmentComponent {
  void injectRenewedMainContentsFragment(RenewedMainContentsFragment renewedMainContentsFragment);
}
