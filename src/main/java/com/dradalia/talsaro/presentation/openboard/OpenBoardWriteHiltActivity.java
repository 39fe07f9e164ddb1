/*
 * Base class for the open-board write activity, built on BaseBoardWriteActivity, that connects it
 * to Hilt. The constructor registers a listener that runs inject() when a context first becomes
 * available. inject() casts the lazily built component to OpenBoardWriteActivityInjector and
 * passes in this object cast to OpenBoardWriteActivity. The component manager is created once and
 * cached, and the default ViewModel factory is wrapped so ViewModels can come from the same graph.
 */
package com.dradalia.talsaro.presentation.openboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.BaseBoardWriteActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OpenBoardWriteHiltActivity extends BaseBoardWriteActivity
    implements GeneratedComponentManagerHolder {
  // Generated component holder.
  private volatile ActivityComponentManager cachedComponentManager;

  // Lock guarding the lazy creation of cachedComponentManager.
  private final Object componentManagerLock = new Object();

  // Boolean used to avoid injection more than once.
  private boolean injected = false;

  /**
   * Package-private, so the concrete subclass must be in this package. The cast in inject() relies
   * on the runtime class being OpenBoardWriteActivity.
   */
  OpenBoardWriteHiltActivity() {
    // Injection runs once a context is available.
    registerInjector();
  }

  private void registerInjector() {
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
    // Guards against a second injection from later context callbacks. The flag is set first, so an
    // injection that throws is not repeated.
    if (!injected) {
      injected = true;
      ((OpenBoardWriteActivityInjector) generatedComponent())
          .injectOpenBoardWriteActivity(
              UnsafeCasts.<OpenBoardWriteActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along as the fallback for ViewModels the graph does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking once a manager exists. The inner check under the lock keeps
    // two first callers from each creating one, and the volatile field makes the stored manager
    // visible to other threads.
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
