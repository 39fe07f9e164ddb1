/*
 * Has an activity subclass inject itself through a lazily created activity component. The
 * constructor adds a context-available listener calling injectOnce, which casts the component to
 * InstructorRegisterActivityInjector and hands it this, cast to InstructorRegisterActivity. The
 * manager is built at most once under componentManagerLock, and generatedComponent always goes
 * through componentManager, so its first call triggers creation.
 */
package com.dradalia.talsaro;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InstructorRegisterBaseActivity extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain boolean, not volatile; it is set before the injector runs, so a second call returns at
   * once and a failed injection is not retried.
   */
  private boolean injected = false;

  /**
   * Package-private, so subclasses must live in this package.
   */
  InstructorRegisterBaseActivity() {
    _initHiltInternal();
  }

  // Injection runs once a context becomes available to the activity.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((InstructorRegisterActivityInjector) generatedComponent()).injectInstructorRegisterActivity(UnsafeCasts.<InstructorRegisterActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner one stops two threads that
    // both saw null from creating two managers.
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
