/*
 * Base activity that connects AlbumReadActivity to Hilt. The constructor adds a listener that runs
 * inject() when the context becomes available. inject() casts the component from the lazily built
 * manager to AlbumReadActivityComponent and passes this activity to it. Its view model factory is
 * Hilt's activity factory, which delegates to the inherited one.
 */
package com.dradalia.talsaro.presentation.album;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseDetailActivity<VM extends BaseViewModel, L> extends ReadViewPagerBaseActivity
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true it stays true, so inject() does its work at most once per instance.
   */
  private boolean injected = false;

  BaseDetailActivity() {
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
    // Setting the flag first makes a nested call return early. The explicit cast throws
    // ClassCastException when the concrete class is not AlbumReadActivity.
    injected = true;
    ((AlbumReadActivityComponent) generatedComponent()).injectAlbumReadActivity(((AlbumReadActivity) UnsafeCasts.<BaseDetailActivity>unsafeCast(this)));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is kept as the delegate instead of being replaced.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Created lazily with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Runs only under the lock with the field still null, so only one manager is ever built
          // per activity.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
