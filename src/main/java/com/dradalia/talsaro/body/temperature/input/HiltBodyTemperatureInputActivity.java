/*
 * Base activity that injects the body temperature input screen through Hilt. The constructor
 * registers a context-available listener that calls injectOnce. injectOnce lazily obtains the
 * component through componentManager and asks it, as a BodyTemperatureInputInjector, to inject the
 * subclass instance. The default view model factory is wrapped so Hilt can create this activity's
 * view models.
 */
package com.dradalia.talsaro.body.temperature.input;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBodyTemperatureInputActivity extends TemplateAppCompatActivityBVM<app.databinding.ActivityBodyTemperatureInputBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltBodyTemperatureInputActivity() {
    this._initHelp();
  }

  private void _initHelp() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injection, so a repeated listener call or an exception during injection never
      // triggers a second attempt.
      injected = true;
      BodyTemperatureInputInjector injector = (BodyTemperatureInputInjector) generatedComponent();
      injector.injectBodyTemperatureInputActivity(UnsafeCasts.<BodyTemperatureInputActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates Hilt-bound view models and falls back to the superclass factory for
    // others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once a
    // manager exists, and the second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
