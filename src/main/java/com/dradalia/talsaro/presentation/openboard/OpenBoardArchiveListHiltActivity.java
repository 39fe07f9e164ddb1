/*
 * Base class for the archive list activity that connects it to Hilt's dependency graph. The
 * constructor registers a context-available listener. When the activity first gets a context,
 * inject() casts the component from componentManager() to OpenBoardArchiveListActivityInjector and
 * passes in this object cast to OpenBoardArchiveListActivity. The component manager is built
 * lazily once and cached. The default ViewModel factory is wrapped so ViewModels can be supplied
 * from the same graph.
 */
package com.dradalia.talsaro.presentation.openboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.archive.ArchiveListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OpenBoardArchiveListHiltActivity extends ArchiveListActivity
    implements GeneratedComponentManagerHolder {
  // Generated component holder.
  private volatile ActivityComponentManager cachedComponentManager;

  // Lock guarding the lazy creation of cachedComponentManager.
  private final Object componentManagerLock = new Object();

  // Boolean used to avoid injection more than once.
  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can extend this one. The
   * cast in inject() relies on the concrete object being an OpenBoardArchiveListActivity.
   */
  OpenBoardArchiveListHiltActivity() {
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
    // The flag stops repeated context callbacks from injecting twice. It is set before the
    // injector call, so an injection that throws is not retried on a later callback.
    if (!injected) {
      injected = true;
      ((OpenBoardArchiveListActivityInjector) generatedComponent())
          .injectOpenBoardArchiveListActivity(
              UnsafeCasts.<OpenBoardArchiveListActivity>unsafeCast(this));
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
    // The volatile read outside the lock is the fast path once a manager exists. The second check
    // inside the lock stops two threads that both saw null from each building a manager.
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
