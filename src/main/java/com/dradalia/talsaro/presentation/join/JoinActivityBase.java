/*
 * Hooks the join activity into Hilt injection. The constructor registers a context-available
 * listener that calls injectIfNeeded. injectIfNeeded gets the component from a lazily built
 * ActivityComponentManager and injects the activity as a JoinActivity. The injected flag allows
 * injection only once per instance. The manager is created at most once, under double-checked
 * locking. View models made through the default factory go through Hilt's activity factory, which
 * wraps the superclass factory.
 */
package com.dradalia.talsaro.presentation.join;

import androidx.viewbinding.ViewBinding;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class JoinActivityBase<VB extends ViewBinding> extends TemplateAppCompatActivityB<VB> implements GeneratedComponentManagerHolder {

  /**
   * Volatile, so a thread taking the unlocked fast path sees a manager fully built inside the
   * synchronized block.
   */
  private volatile ActivityComponentManager managerInstance;
  private final Object lock = new Object();
  private boolean injected = false;

  /**
   * Registering during construction puts the listener in place before the activity's context
   * becomes available.
   */
  JoinActivityBase() {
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
      // The flag is set before injecting, so any later call returns without injecting twice; the
      // cast assumes this instance is a JoinActivity.
      injected = true;
      ((JoinActivityComponent) generatedComponent()).injectJoinActivity(UnsafeCasts.<JoinActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null test skips locking once the manager exists; the second, under the lock, stops
    // two racing threads from each creating one.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
