/*
 * Points the inherited one-time injection at PhotoPurchaseDetailActivity.
 */
package com.dradalia.talsaro.photopurchase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PhotoPurchaseDetailActivity: the component machinery of BaseBindingActivity, injecting this screen.
 */
public abstract class PhotoPurchaseDetailActivityBase<VM extends com.dradalia.talsaro.presentation.core.BaseViewModel, VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> {
  PhotoPurchaseDetailActivityBase() {
    super();
  }

  /**
   * Replaces the base's default cast, which targets the buy-select-month injector, with this
   * screen's PhotoPurchaseDetailActivityInjector.
   */
  @Override
  protected void inject(Object component) {
    ((PhotoPurchaseDetailActivityInjector) component).injectPhotoPurchaseDetailActivity(UnsafeCasts.<PhotoPurchaseDetailActivity>unsafeCast(this));
  }
}
