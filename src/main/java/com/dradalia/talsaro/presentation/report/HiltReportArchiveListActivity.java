/*
 * Hilt base for ReportArchiveListActivity. The constructor registers a context listener that calls
 * injectIfNecessary. That method takes the component from a lazily built ActivityComponentManager,
 * casts it to ReportArchiveListActivityComponent and injects this instance once. The default view
 * model factory is also wrapped so Hilt can supply view models.
 */
package com.dradalia.talsaro.presentation.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.archive.ArchiveListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltReportArchiveListActivity extends ArchiveListActivity implements GeneratedComponentManagerHolder {
  // Generated component holder state.
  private volatile ActivityComponentManager activityComponentManager;
  // Lock used to guard the componentManager.
  private final Object componentManagerLock = new Object();
  // Set once this activity has been injected.
  private boolean injected = false;

  // Injection runs as soon as a context becomes available.
  HiltReportArchiveListActivity() {
    // The constructor is package-private, so subclasses must sit in this package.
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
      // The flag is set before injecting, so later context callbacks do nothing. The component
      // must implement ReportArchiveListActivityComponent and this object must be a
      // ReportArchiveListActivity, or a cast fails.
      injected = true;
      ((ReportArchiveListActivityComponent) generatedComponent()).injectReportArchiveListActivity(UnsafeCasts.<ReportArchiveListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds its own view models and passes other requests to the superclass
    // factory given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read skips the lock once the manager is set. The second check under the lock
    // stops two threads from each creating one.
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
