package com.dradalia.talsaro;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for WeatherSelectActivity, with the same lazy component and single-injection rules as
 * the other activity bases.
 */
public abstract class HiltWeatherSelectActivityBase extends TemplateAppCompatActivityB<ViewBinding> implements GeneratedComponentManagerHolder {
  // ✅ Hilt-managed component manager for this activity, created lazily
  private volatile ActivityComponentManager managerInstance;

  // ✅ Lock object used for lazy initialization of the component manager (double-checked locking)
  private final Object componentLock = new Object();

  // ✅ Ensures injection occurs only once per activity instance
  private boolean injected = false;

  // ✅ Constructor registers a callback for when the activity context is available.
  HiltWeatherSelectActivityBase() {
    // Runs before any subclass constructor body, so the listener is in place before the context
    // can be attached.
    registerContextListener();
  }

  // ✅ Register a listener that will be called when the activity context becomes available
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // ✅ Called once context is available
            injectActivityIfNeeded();
          }
        });
  }

  // ✅ Create the ActivityComponentManager for this activity.
  // - Can be overridden if customization is needed.
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // ✅ Perform field injection with the generated Hilt component.
  // - Can only be done once per instance; subsequent calls are skipped.
  protected void injectActivityIfNeeded() {
    // Not synchronized; the guard only holds when called from one thread, as the context callback
    // is.
    if (!injected) {
      // ✅ Mark as injected to avoid repeated injections if injectActivityIfNeeded() is called more than once
      injected = true;
      // ✅ Hilt generated code injects dependencies into the activity
      ((WeatherSelectActivityInjector) generatedComponent()).injectWeatherSelectActivity(UnsafeCasts.<WeatherSelectActivity>unsafeCast(this));
    }
  }

  // ✅ Get the generated component for this activity.
  // - It uses the componentManager() to access the Hilt-managed component.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // ✅ Expose the ActivityComponentManager instance.
  // - This method uses double-checked locking to ensure thread-safe lazy initialization of the componentManager.
  @Override
  public final ActivityComponentManager componentManager() {
    // Fast path without locking once the volatile field is set.
    if (managerInstance == null) {
      // ✅ Only one thread at a time can initialize the componentManager
      synchronized (componentLock) {
        // Second check under the lock keeps concurrent first callers from creating two managers.
        if (managerInstance == null) {
          managerInstance = createComponentManager();
        }
      }
    }
    return managerInstance;
  }

  // ✅ Provide Hilt's ViewModel factory for this activity.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ✅ The getActivityFactory method is called with the activity itself and its parent default ViewModel factory.
    return DefaultViewModelFactories.<ViewModelProvider.Factory>getActivityFactory(HiltWeatherSelectActivityBase.this, super.getDefaultViewModelProviderFactory());
  }
}
