/*
 * Abstract base that lets Hilt inject an AdminTeacherActivity. A context-available listener
 * registered in the constructor calls injectOnce. injectOnce gets the activity component from the
 * lazily created ActivityComponentManager and injects the concrete subclass.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import app.databinding.ActivityAdminTeacherBinding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AdminTeacherActivityBase extends TemplateAppCompatActivityB<ActivityAdminTeacherBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the inject call, so repeated listener calls inject at most once.
   */
  private boolean injected = false;

  AdminTeacherActivityBase() {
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
   * Here the component is cast to AdminTeacherActivityComponent. The component must implement it,
   * and the runtime object must be an AdminTeacherActivity.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((AdminTeacherActivityComponent) generatedComponent()).injectAdminTeacherActivity((AdminTeacherActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Hands the superclass factory to Hilt's activity factory as its default, so view models are
   * created through Hilt's wrapper.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The null check outside the lock skips locking once the manager exists. The second check
    // inside stops two threads from each creating a manager.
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
