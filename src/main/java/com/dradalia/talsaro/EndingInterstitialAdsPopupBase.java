/*
 * Base for EndingInterstitialAdsPopup that performs injection once a context is available: the
 * constructor's listener calls inject(), which casts the activity component to
 * EndingInterstitialAdsPopupInjector and passes this object in. The component comes from one
 * ActivityComponentManager created lazily, and VB is passed through to the superclass unchanged.
 */
package com.dradalia.talsaro;

import androidx.viewbinding.ViewBinding;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EndingInterstitialAdsPopupBase<VB extends ViewBinding> extends TemplateAppCompatActivityB<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first componentManager() call; volatile so other threads never see a partly
   * built manager.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering during construction puts the listener in place before the first context event
   * arrives.
   */
  EndingInterstitialAdsPopupBase() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener(){
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }});
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting so a later call returns at once; the cast is unchecked, so this
      // object must be an EndingInterstitialAdsPopup.
      injected = true;
      ((EndingInterstitialAdsPopupInjector) generatedComponent()).injectEndingInterstitialAdsPopup(UnsafeCasts.<EndingInterstitialAdsPopup>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
