/*
 * Base activity that connects AlbumListActivity, an upload screen bound to AlbumListBinding, to
 * Hilt. The constructor registers a listener that calls inject() once a context is available.
 * inject() takes the component from a lazily built manager, casts it to AlbumListInjector and
 * hands this activity over. View model creation goes through Hilt's activity factory, which
 * delegates to the inherited factory.
 */
package com.dradalia.talsaro.presentation.album;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.AlbumListBinding;
import com.dradalia.talsaro.UploadBaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAlbumListActivity extends UploadBaseActivity<AlbumListBinding>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published under the lock is seen complete by unlocked readers.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once and never cleared, so injection runs at most once for each instance.
   */
  private boolean injected = false;

  HiltAlbumListActivity() {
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
    // The flag is raised before injecting, so nested calls return early. The cast throws
    // ClassCastException unless the concrete class is AlbumListActivity.
    injected = true;
    ((AlbumListInjector) generatedComponent()).injectAlbumListActivity(
    ((AlbumListActivity) UnsafeCasts.<HiltAlbumListActivity>unsafeCast(this)));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is wrapped and kept as the delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Created lazily with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only reached under the lock with the field still null, so one manager is built per
          // activity.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
