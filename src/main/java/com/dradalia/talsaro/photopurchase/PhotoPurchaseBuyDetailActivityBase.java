package com.dradalia.talsaro.photopurchase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PhotoPurchaseBuyDetailActivity: the component machinery of BaseBindingActivity, injecting this screen.
 */
public abstract class PhotoPurchaseBuyDetailActivityBase extends BaseBindingActivity<app.databinding.PhotoPurchaseBuyDetailBinding> {
  PhotoPurchaseBuyDetailActivityBase() {
    super();
  }

  @Override
  protected void inject(Object component) {
    ((PhotoPurchaseBuyDetailActivityInjector) component).injectPhotoPurchaseBuyDetailActivity(UnsafeCasts.<PhotoPurchaseBuyDetailActivity>unsafeCast(this));
  }
}
