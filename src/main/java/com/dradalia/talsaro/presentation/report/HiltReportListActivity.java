/*
 * Hilt base for ReportListActivity, built on UploadBaseActivity<MemoListBinding>. A listener added
 * in the constructor calls injectIfNecessary once a context exists. That method casts the
 * component from a lazily made ActivityComponentManager to ReportListActivityComponent and injects
 * this object a single time. The default view model factory is also wrapped for Hilt view models.
 */
package com.dradalia.talsaro.presentation.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MemoListBinding;
import com.dradalia.talsaro.UploadBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltReportListActivity extends UploadBaseActivity<MemoListBinding> implements GeneratedComponentManagerHolder {
  // Generated component holder state.
  private volatile ActivityComponentManager activityComponentManager;
  // Lock used to guard the componentManager.
  private final Object componentManagerLock = new Object();
  // Set once this activity has been injected.
  private boolean injected = false;

  // Injection runs as soon as a context becomes available.
  HiltReportListActivity() {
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
      // The flag is set before the inject call, so a repeated context callback skips it. A
      // component that is not a ReportListActivityComponent, or an instance that is not a
      // ReportListActivity, makes a cast fail.
      injected = true;
      ((ReportListActivityComponent) generatedComponent()).injectReportListActivity(UnsafeCasts.<ReportListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's wrapper creates Hilt view models and sends every other request to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation: the volatile read avoids locking once set, and the inner check
    // keeps a single manager when two threads race.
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
