/*
 * Hilt base for the photo-detail activity, built on the view-model activity template. The
 * constructor adds a context-available listener, and that listener injects the activity exactly
 * once. The injection goes through PhotoDetailActivityComponent, obtained from a component manager
 * that is created on first request and then reused. The default view-model factory is wrapped by
 * Hilt's activity factory around the superclass one.
 */
package com.dradalia.talsaro.presentation.photo;

import app.databinding.ActivityPhotoDetailBinding;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PhotoDetailActivityBase extends TemplateAppCompatActivityBVM<ActivityPhotoDetailBinding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager never sees a half-built manager.
   */
  private volatile ActivityComponentManager managerInstance;

  private final Object managerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private constructor; the listener is added here so it exists before the context is
   * available.
   */
  PhotoDetailActivityBase() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The flag keeps repeated listener calls to one injection; the cast needs this object to be a
   * PhotoDetailActivity at runtime.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((PhotoDetailActivityComponent) generatedComponent()).injectPhotoDetailActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Created lazily with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (managerInstance == null) {
      synchronized (managerLock) {
        // Second null check inside the lock keeps concurrent first calls to one manager.
        if (managerInstance == null) {
          managerInstance = createComponentManager();
        }
      }
    }
    return managerInstance;
  }
}
