/*
 * Connects an activity screen to Hilt's dependency graph. The constructor registers a context
 * listener, and that listener calls inject once a context exists. inject then asks the lazily
 * built activity component to fill the fields of the concrete QrAttdSettingActivity. The same
 * component sits behind the default ViewModel factory, so view models obtained through this
 * activity can receive Hilt bindings.
 */
package com.dradalia.talsaro.rollbook.qr.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class QrAttdSettingActivityBase extends TemplateAppCompatActivityBVM<app.databinding.QrAttdSettingBinding> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that a manager assigned inside the lock is seen fully built by threads
   * that read it without taking the lock.
   */
  private volatile ActivityComponentManager componentManagerCache;
  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body at most once; any later call returns without doing anything.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily creates the component manager once, guarded by double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call made during injection
      // returns instead of injecting a second time.
      injected = true;
      ((QrAttdSettingActivityInjector) generatedComponent()).injectQrAttdSettingActivity((QrAttdSettingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns Hilt's activity factory, with the superclass factory kept as its fallback delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Package-private, so only classes in this package can extend it. The listener is registered
   * during construction, before any lifecycle callback can fire, so injected fields are filled
   * early in creation.
   */
  QrAttdSettingActivityBase() {
    super();
    this.registerContextListener();
  }

  // Injects as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
