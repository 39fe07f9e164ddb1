package com.dradalia.talsaro.photopurchase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PhotoPurchaseBuySelectPreviewActivity: the component machinery of BaseBindingActivity, injecting this screen.
 */
public abstract class BasePhotoPurchaseActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> {
  BasePhotoPurchaseActivity() {
    super();
  }

  @Override
  protected void inject(Object component) {
    ((PhotoPurchaseBuySelectPreviewActivityInjector) component).injectPhotoPurchaseBuySelectPreviewActivity(UnsafeCasts.<PhotoPurchaseBuySelectPreviewActivity>unsafeCast(this));
  }
}
