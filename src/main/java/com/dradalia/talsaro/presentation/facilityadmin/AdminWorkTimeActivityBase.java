/*
 * Abstract base that hooks an AdminWorkTimeActivity into Hilt injection. Its constructor adds a
 * context-available listener that calls injectOnce. injectOnce fetches the component from
 * componentManager, which creates the ActivityComponentManager on first call, and uses it as an
 * AdminWorkTimeActivityInjector on the concrete subclass.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import app.databinding.AdminWorkTimeBinding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AdminWorkTimeActivityBase extends TemplateAppCompatActivityB<AdminWorkTimeBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * A plain, non-volatile flag, read and written only inside injectOnce. It makes injection a
   * one-time step per activity instance.
   */
  private boolean injected = false;

  AdminWorkTimeActivityBase() {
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
   * The runtime object must be an AdminWorkTimeActivity and the component an
   * AdminWorkTimeActivityInjector, otherwise a ClassCastException is thrown.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((AdminWorkTimeActivityInjector) generatedComponent()).injectAdminWorkTimeActivity((AdminWorkTimeActivity) UnsafeCasts.unsafeCast(this));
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

  @Override
  public final ActivityComponentManager componentManager() {
    // The fast path reads the volatile field without locking. Only a null result enters the lock,
    // where the field is checked again before the manager is created.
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
