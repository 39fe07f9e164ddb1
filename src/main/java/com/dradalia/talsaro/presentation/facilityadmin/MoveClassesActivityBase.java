/*
 * Abstract base through which Hilt injects a MoveClassesActivity. The constructor registers a
 * context-available listener. When it fires, injectOnce reads the component from componentManager,
 * which builds the ActivityComponentManager on first use, and calls injectMoveClassesActivity with
 * this object cast to the subclass.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import app.databinding.MovingClassesBinding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MoveClassesActivityBase extends TemplateAppCompatActivityB<MovingClassesBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Starts false and becomes true before the first injection, so later injectOnce calls do
   * nothing.
   */
  private boolean injected = false;

  MoveClassesActivityBase() {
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
    // Invoked at most once, from inside the lock in componentManager.
    return new ActivityComponentManager(this);
  }

  /**
   * A ClassCastException is thrown here if the component does not implement
   * MoveClassesActivityInjector or this is not a MoveClassesActivity.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((MoveClassesActivityInjector) generatedComponent()).injectMoveClassesActivity((MoveClassesActivity) UnsafeCasts.unsafeCast(this));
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
    // The volatile field plus a second check under the lock keeps a single manager per activity.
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
