/*
 * Hilt base activity that injects NoticeWriteActivity on top of the board write base. A listener
 * registered in the constructor injects once when a context becomes available. The component
 * manager is built lazily under a lock, and ViewModels come from Hilt's factory.
 */
package com.dradalia.talsaro.presentation.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.BaseBoardWriteActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltNoticeWriteActivity extends BaseBoardWriteActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the manager created under the lock is fully visible to readers.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  HiltNoticeWriteActivity() {
    // Ties injection to context availability during onCreate, before the subclass needs its
    // fields.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The flag ensures a single injection. The unchecked cast requires this to be a
   * NoticeWriteActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NoticeWriteActivityInjector) generatedComponent()).injectNoticeWriteActivity(UnsafeCasts.<NoticeWriteActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt handles @HiltViewModel classes, and the superclass factory handles the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The inner check keeps concurrent first calls from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
}
