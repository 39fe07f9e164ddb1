/*
 * Injects EducationTopicListActivity's members through an activity component once the context is
 * available. The class extends the upload base activity bound to the report-list layout binding.
 * The constructor registers a listener that calls inject(). inject() reaches the component through
 * componentManager(), which lazily builds the manager at most once. The inherited ViewModel
 * factory is wrapped so component-bound ViewModels can be created for this activity.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityReportListBinding;
import com.dradalia.talsaro.UploadBaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EducationTopicListActivityBase extends UploadBaseActivity<ActivityReportListBinding> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unsynchronized first read in componentManager() sees a fully built manager;
   * set only under the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  EducationTopicListActivityBase() {
    // Called from the constructor so the listener is in place before the activity gets its
    // context.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * This method can be overridden by subclasses to provide custom component managers.
   * The default implementation is {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the members only on the first call.
  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting turns a repeated or re-entrant call into a no-op.
      injected = true;
      ((EducationTopicListActivityComponent) generatedComponent()).injectEducationTopicListActivity(UnsafeCasts.<EducationTopicListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default ViewModel factory in the Hilt ViewModel factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
