/*
 * Injects the recent history list activity with Dagger Hilt. The constructor registers a context
 * listener that injects the activity once. Injection casts the activity component to
 * RecentHistoryListComponent; componentManager builds that component on first use and reuses it
 * afterwards. View models are created through a Hilt-aware factory wrapping the inherited one.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RecentHistoryListActivityBase extends TemplateAppCompatActivityBVM
    implements GeneratedComponentManagerHolder  {
  /**
   * Volatile so a manager stored under the lock is fully visible to threads that read it without
   * taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  RecentHistoryListActivityBase() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because an activity has no context while it is being
    // constructed.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // A second null check under the lock stops two racing threads from both creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectActivity() {
    // The flag is set before injecting, so a repeated context callback never injects again.
    if (!injected) {
      injected = true;
      ((RecentHistoryListComponent)generatedComponent()).injectRecentHistoryListActivity(UnsafeCasts.<RecentHistoryListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
