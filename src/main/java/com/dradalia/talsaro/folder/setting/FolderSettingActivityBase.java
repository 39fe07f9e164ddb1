/*
 * Gives an activity a lazily built, activity-scoped component and injects the activity's fields
 * from it once, when a context first arrives. The constructor registers the callback, and
 * injectIfNeeded casts the component to FolderSettingComponent and passes this activity as a
 * FolderSettingActivity. The default view-model factory is wrapped so view models can be drawn
 * from the same component.
 */
package com.dradalia.talsaro.folder.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FolderSettingBinding;
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FolderSettingActivityBase extends TemplateAppCompatActivityBVM<FolderSettingBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  FolderSettingActivityBase() {
    // Injection waits for the context callback instead of running here, before the activity has
    // been attached.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before the call, so later context callbacks or nested calls do not inject a second
      // time.
      injected = true;
      ((FolderSettingComponent) generatedComponent()).injectFolderSettingActivity(UnsafeCasts.<FolderSettingActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is kept as the fallback for view models the component does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null test avoids locking after creation, and the second, under the lock, ensures
    // only one manager is ever stored.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }
}
