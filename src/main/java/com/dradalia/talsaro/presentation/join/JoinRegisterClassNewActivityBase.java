/*
 * Hooks the register-class activity into Hilt, with its view binding fixed to
 * JoinRegisterClassNewBinding. A listener registered in the constructor calls injectIfNeeded once
 * a context exists. injectIfNeeded fetches the component from a lazily built
 * ActivityComponentManager and injects the activity as a JoinRegisterClassNewActivity, once per
 * instance. View models made through the default factory are routed through Hilt's activity
 * factory.
 */
package com.dradalia.talsaro.presentation.join;

import android.content.Context;
import app.databinding.JoinRegisterClassNewBinding;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class JoinRegisterClassNewActivityBase extends TemplateAppCompatActivityBVM<JoinRegisterClassNewBinding> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked read outside the lock sees a completely constructed manager.
   */
  private volatile ActivityComponentManager managerInstance;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * The listener must exist before the context is attached, which is why it is added during
   * construction.
   */
  JoinRegisterClassNewActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Flag first, then inject, so repeated context-available callbacks do not inject again.
      injected = true;
      ((JoinRegisterClassNewActivityComponent) generatedComponent()).injectJoinRegisterClassNewActivity(UnsafeCasts.<JoinRegisterClassNewActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Unlocked check for the common case; the locked recheck stops two threads from both creating
    // a manager.
    if (managerInstance == null) {
      synchronized (lock) {
        if (managerInstance == null) {
          managerInstance = createComponentManager();
        }
      }
    }
    return managerInstance;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory instead of replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
