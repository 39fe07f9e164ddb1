/*
 * Abstract base that wires an AdminNurseryPushActivity into a Hilt activity component. The
 * constructor registers a listener. When the activity's context becomes available, that listener
 * calls injectOnce, which asks the component to inject the concrete subclass. componentManager
 * builds that component lazily.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import app.databinding.NurseryPushBinding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AdminNurseryPushActivityBase extends TemplateAppCompatActivityB<NurseryPushBinding> implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock and read outside it. volatile makes the finished
   * manager visible to other threads.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectOnce. It is set before injection runs, so a second context callback or a failed
   * injection never leads to a second attempt.
   */
  private boolean injected = false;

  AdminNurseryPushActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The generated component must implement AdminNurseryPushActivityInjector and this object must
   * be an AdminNurseryPushActivity, or a ClassCastException is thrown.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((AdminNurseryPushActivityInjector) generatedComponent()).injectAdminNurseryPushActivity((AdminNurseryPushActivity) UnsafeCasts.unsafeCast(this));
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

  /**
   * Uses double-checked locking, so createComponentManager runs at most once per activity even if
   * several threads call this at once.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
}
