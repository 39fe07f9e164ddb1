/*
 * Makes an activity subclass inject itself through a lazily built activity component. The
 * constructor registers a context-available listener that calls injectOnce, which casts the
 * component to ImageDirectoryActivityInjector and passes this, cast to ImageDirectoryActivity.
 * componentManager builds the manager at most once with double-checked locking, and
 * generatedComponent always reads through it.
 */
package com.dradalia.talsaro;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ImageDirectoryBaseActivity extends TemplateAppCompatActivityB implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing a non-null reference outside the lock also sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this activity.
   */
  ImageDirectoryBaseActivity() {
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
    // The flag is set before the injector call, so repeat calls from the listener or a subclass do
    // nothing; if injection throws, later calls will not retry it.
    if (!injected) {
      injected = true;
      ((ImageDirectoryActivityInjector) generatedComponent()).injectImageDirectoryActivity(UnsafeCasts.<ImageDirectoryActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback behind the Hilt activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
