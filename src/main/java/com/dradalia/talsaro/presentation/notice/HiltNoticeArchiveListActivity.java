/*
 * Hilt base activity that injects NoticeArchiveListActivity. Its constructor registers a listener
 * so injection runs as soon as a context is available. Injection happens once, through a lazily
 * created ActivityComponentManager, and ViewModel creation is routed through Hilt's factory.
 */
package com.dradalia.talsaro.presentation.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.archive.ArchiveListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltNoticeArchiveListActivity extends ArchiveListActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  HiltNoticeArchiveListActivity() {
    // Registering in the constructor makes injection run when the context becomes available, which
    // happens during onCreate, so fields are set early.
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
   * The flag keeps a second context callback from injecting again. The unchecked cast assumes this
   * is a NoticeArchiveListActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NoticeArchiveListActivityComponent) generatedComponent()).injectNoticeArchiveListActivity(UnsafeCasts.<NoticeArchiveListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets @HiltViewModel classes be built by Hilt, with the superclass factory as fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Fast path without locking once the manager exists; the inner check stops two threads from
    // both creating one.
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
