/*
 * Hilt base activity that injects NoticeListActivity, on top of an upload-capable base bound to
 * NoticeListBinding. A listener registered in the constructor triggers a single injection once a
 * context exists. One ActivityComponentManager is created lazily, and ViewModels come from Hilt's
 * factory.
 */
package com.dradalia.talsaro.presentation.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.NoticeListBinding;
import com.dradalia.talsaro.UploadBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltNoticeListActivity extends UploadBaseActivity<NoticeListBinding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager built under the lock is fully visible to other threads.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  HiltNoticeListActivity() {
    // Injection is tied to context availability during onCreate, so fields are ready before the
    // subclass uses them there.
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
   * Guarded by the flag so a repeated callback does not inject twice. The cast assumes a
   * NoticeListActivity instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NoticeListActivityInjector) generatedComponent()).injectNoticeListActivity(UnsafeCasts.<NoticeListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles @HiltViewModel classes, and others fall back to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Second null check inside the lock stops two threads from creating separate managers.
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
