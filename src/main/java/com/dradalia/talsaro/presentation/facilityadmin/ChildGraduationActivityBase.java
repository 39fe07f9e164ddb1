/*
 * Abstract base that performs Hilt injection for a ChildGraduationActivity. A listener added in
 * the constructor calls injectOnce when the context becomes available. injectOnce casts the
 * component from the lazily built ActivityComponentManager to ChildGraduationActivityInjector and
 * injects the subclass instance.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import app.databinding.ChildGraduationBinding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ChildGraduationActivityBase extends TemplateAppCompatActivityB<ChildGraduationBinding> implements GeneratedComponentManagerHolder {
  /**
   * Created once by componentManager and shared by every later generatedComponent call.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  ChildGraduationActivityBase() {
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
   * The flag is set first, so injection happens at most once, even if the listener fires again or
   * the inject call throws.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((ChildGraduationActivityInjector) generatedComponent()).injectChildGraduationActivity((ChildGraduationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Uses the superclass factory as the delegate of Hilt's activity view-model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked twice, outside and inside the lock, so only one manager is created without locking
    // on every call.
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
