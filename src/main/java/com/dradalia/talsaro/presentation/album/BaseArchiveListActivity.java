/*
 * Base activity that connects AlbumArchiveListActivity to Hilt. The constructor registers a
 * listener that calls inject() once a context is available. inject() takes the activity component
 * from a lazily built component manager and hands this activity to AlbumArchiveListInjector. View
 * model creation goes through Hilt's activity factory, with the inherited factory as its delegate.
 */
package com.dradalia.talsaro.presentation.album;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.archive.ArchiveListActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseArchiveListActivity extends ArchiveListActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built under the lock is fully visible to threads that read it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag is only ever set and never reset, so each instance is injected at most once.
   */
  private boolean injected = false;

  BaseArchiveListActivity() {
    super();
    addInjectionListener();
  }

  // Injects this activity as soon as its context becomes available.
  private void addInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a repeated call made during injection returns early.
    // The checked cast throws ClassCastException unless the concrete class is
    // AlbumArchiveListActivity.
    injected = true;
    ((AlbumArchiveListInjector) generatedComponent()).injectAlbumArchiveListActivity(
    ((AlbumArchiveListActivity) UnsafeCasts.<BaseArchiveListActivity>unsafeCast(this)));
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

  // Created lazily with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Reached only while holding the lock with the field still null, so
          // createComponentManager runs at most once per activity.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
