/*
 * Base activity for the purchase main screen, generic over its view binding, that hooks Hilt
 * member injection into its lifecycle. The constructor registers a context-available listener that
 * calls injectActivity. That method reaches the activity component through a lazily built, shared
 * component manager and passes this activity to PhotoPurchaseMainActivityInjector. The default
 * ViewModel factory is swapped for Hilt's, so injected view models can be obtained here.
 */
package com.dradalia.talsaro.photopurchase;

import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

public abstract class PhotoPurchaseMainActivityBase<VM extends BaseViewModel, VB extends ViewBinding> extends TemplateAppCompatActivityBVM<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Limits injection to at most once per instance.
   */
  private boolean injected = false;

  PhotoPurchaseMainActivityBase() {
    super();
    _internalInitHiltActivity();
  }

  private void _internalInitHiltActivity() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set before injecting, so an injector that throws is not retried; the cast throws unless
      // this object is a PhotoPurchaseMainActivity.
      injected = true;
      ((PhotoPurchaseMainActivityInjector) generatedComponent()).injectPhotoPurchaseMainActivity((PhotoPurchaseMainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking with the volatile field stops two threads from creating separate
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
