/*
 * Base for the return-home list activity that connects it to Hilt's activity component. The
 * constructor registers a context listener, and when it fires, injectListActivity fetches the
 * component through componentManager and asks it to fill the activity's fields. componentManager
 * creates one ActivityComponentManager on first use. The view model factory is wrapped so
 * Hilt-provided view models can be created.
 */
package com.dradalia.talsaro.presentation.returnhome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReturnHomeListActivityBase extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
  // Generated component holder.
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor, before any lifecycle callback, lets injection run as soon as
   * onCreate makes the context available.
   */
  ReturnHomeListActivityBase() {
    registerInjectionListener();
  }

  /** Runs injection once the context becomes available. */
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectListActivity();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the component dependencies.
   */
  protected void injectListActivity() {
    // The flag is set and never cleared, so later calls do nothing and members are injected at
    // most once per instance.
    if (injected == false) {
      injected = true;
      ((ReturnHomeListActivityInjector) generatedComponent()).injectReturnHomeListActivity(UnsafeCasts.<ReturnHomeListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The null check runs twice, outside and inside the lock, so concurrent first calls create
    // only one manager while later calls skip locking. The field is volatile so other threads see
    // the finished object.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }
}
