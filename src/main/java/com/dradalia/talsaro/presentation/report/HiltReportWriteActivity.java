/*
 * Hilt base for ReportWriteActivity, extending BaseBoardWriteActivity. The constructor registers a
 * listener that runs injectIfNecessary when a context becomes available. That method casts the
 * component of a lazily made ActivityComponentManager to ReportWriteActivityComponent and injects
 * this activity once. The default view model factory is also wrapped so Hilt can provide view
 * models.
 */
package com.dradalia.talsaro.presentation.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.BaseBoardWriteActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltReportWriteActivity extends BaseBoardWriteActivity implements GeneratedComponentManagerHolder {
  // Generated component holder state.
  private volatile ActivityComponentManager activityComponentManager;
  // Lock used to guard the componentManager.
  private final Object componentManagerLock = new Object();
  // Set once this activity has been injected.
  private boolean injected = false;

  // Injection runs as soon as a context becomes available.
  HiltReportWriteActivity() {
    // The constructor is package-private, so only classes in this package can extend it.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }


  /**
   * Creates the {@link ActivityComponentManager} scoped to this Activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a later callback skips the work. A cast fails if the
      // component or this instance has the wrong type.
      injected = true;
      ((ReportWriteActivityComponent) generatedComponent()).injectReportWriteActivity(UnsafeCasts.<ReportWriteActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-built view models come from the wrapper, and other requests fall back to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read skips the lock after creation. The repeated check under the lock stops a
    // second manager from being built by a racing thread.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }
}
