/*
 * Hilt base for ReportReadActivity on top of ReadViewPagerBaseActivity. The constructor hooks a
 * context listener to injectIfNecessary. That method fetches the component from a lazily created
 * ActivityComponentManager, casts it to ReportReadActivityComponent and injects this activity
 * once. View model creation also goes through a Hilt wrapper around the default factory.
 */
package com.dradalia.talsaro.presentation.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltReportReadActivity extends ReadViewPagerBaseActivity implements GeneratedComponentManagerHolder {
  // Generated component holder state.
  private volatile ActivityComponentManager activityComponentManager;
  // Lock used to guard the componentManager.
  private final Object componentManagerLock = new Object();
  // Set once this activity has been injected.
  private boolean injected = false;

  // Injection runs as soon as a context becomes available.
  HiltReportReadActivity() {
    // Package-private constructor: subclasses must be declared in this package.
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
      // The flag is set first, so any later context callback finds injection already done. Both
      // casts fail if the component or this instance is not of the expected type.
      injected = true;
      ((ReportReadActivityComponent) generatedComponent()).injectReportReadActivity(UnsafeCasts.<ReportReadActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default superclass factory stays as the fallback for view models Hilt does not build
    // itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field is read without locking after the first creation, and the check inside
    // the lock lets only one thread build the manager.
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
