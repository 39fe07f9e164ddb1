/*
 * Abstract base that injects an AdminTeacherDetailActivity through Hilt. Registering the listener
 * in the constructor makes injection happen as soon as the context is available. componentManager
 * builds the ActivityComponentManager on first use, and generatedComponent returns its component.
 * injectOnce casts that component to AdminTeacherDetailActivityInjector.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import app.databinding.AdminManagementDetailBinding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AdminTeacherDetailActivityBase extends TemplateAppCompatActivityB<AdminManagementDetailBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  AdminTeacherDetailActivityBase() {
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
    // Called only from componentManager, which caches the result, so an override is invoked at
    // most once per activity.
    return new ActivityComponentManager(this);
  }

  /**
   * injected flips before the component call, so a throwing injection is not retried.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((AdminTeacherDetailActivityInjector) generatedComponent()).injectAdminTeacherDetailActivity((AdminTeacherDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory with Hilt's activity factory, keeping the superclass
    // factory as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking over the volatile field keeps creation to one manager per activity.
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
