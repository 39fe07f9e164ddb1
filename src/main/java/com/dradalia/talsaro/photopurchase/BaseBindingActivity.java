/*
 * Supplies the Hilt component plumbing for the photo purchase screens, with injection split out
 * into a hook. The constructor's context listener calls injectActivity once; that method fetches
 * the component, which is built on first request, and hands it to inject. Subclasses override only
 * inject, to cast the component to their own injector interface. The component manager is created
 * under a lock and reused after that.
 */
package com.dradalia.talsaro.photopurchase;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PhotoPurchaseBuySelectMonthActivity: builds its activity component and injects it once a Context exists.
 * The other photo purchase screens' bases extend it and inject their own screen.
 */
public abstract class BaseBindingActivity<VB extends androidx.viewbinding.ViewBinding> extends TemplateAppCompatActivityBVM<VB>
        implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only bases in this package can extend it.
   */
  BaseBindingActivity() {
    super();
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      inject(generatedComponent());
    }
  }

  /**
   * The default targets PhotoPurchaseBuySelectMonthActivity, so a subclass whose component does
   * not implement this injector must override this method, or the cast throws ClassCastException.
   */
  protected void inject(Object component) {
    ((PhotoPurchaseBuySelectMonthActivityInjector) component).injectPhotoPurchaseBuySelectMonthActivity(UnsafeCasts.<PhotoPurchaseBuySelectMonthActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock keeps racing threads from building two managers, and
    // the volatile field makes the result visible to all threads.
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
