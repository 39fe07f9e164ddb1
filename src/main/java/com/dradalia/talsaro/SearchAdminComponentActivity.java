/*
 * Base for SearchAdminActivity, bound to the JoinAdminFindBinding layout. It injects its members
 * through SearchAdminInjector when the activity context first becomes available. A lazily built,
 * lock-guarded component manager backs both injection and Hilt's ViewModel factory, which wraps
 * the default one.
 */
package com.dradalia.talsaro;

import app.databinding.JoinAdminFindBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchAdminComponentActivity extends TemplateAppCompatActivityB<JoinAdminFindBinding> implements GeneratedComponentManagerHolder {

  /**
   * volatile is needed for the unlocked first read in componentManager to be correct.
   */
  private volatile ActivityComponentManager componentInstance;

  private final Object componentLock = new Object();

  // Makes sure the activity is injected only once.
  private boolean injected = false;

  /**
   * The listener must be registered at construction so that it is in place before the context
   * becomes available.
   */
  SearchAdminComponentActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          injectActivity();
        }
      });
  }

  /**
   * Creates the component manager for this activity; subclasses may override it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Casts this to SearchAdminActivity, so only that subclass is expected here. The flag blocks a
   * second injection pass.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((SearchAdminInjector) generatedComponent()).injectSearchAdminActivity(UnsafeCasts.<SearchAdminActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation means at most one manager per activity, even if several threads
    // race.
    if (componentInstance == null) {
      synchronized (componentLock) {
        if (componentInstance == null) {
          componentInstance = createComponentManager();
        }
      }
    }
    return componentInstance;
  }
}
