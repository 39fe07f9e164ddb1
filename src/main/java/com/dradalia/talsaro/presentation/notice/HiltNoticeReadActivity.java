/*
 * Hilt base activity that injects NoticeReadActivity on top of the read view pager base. Its
 * constructor registers a listener that injects once when a context becomes available. The
 * component manager is created lazily, and ViewModels are built through Hilt's factory.
 */
package com.dradalia.talsaro.presentation.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltNoticeReadActivity extends ReadViewPagerBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock publishes a fully constructed manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  HiltNoticeReadActivity() {
    // Registering here makes injection happen during onCreate, as soon as the context exists.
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
   * The flag limits injection to one run. The unchecked cast requires this to be a
   * NoticeReadActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NoticeReadActivityInjector) generatedComponent()).injectNoticeReadActivity(UnsafeCasts.<NoticeReadActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // @HiltViewModel classes are built by Hilt, and others by the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The lock is taken only on the first calls, while the manager is still null.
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
