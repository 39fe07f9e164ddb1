/*
 * SimpleAttdSettingActivity extends this base class to receive Hilt injection. Constructing it
 * registers a listener, and once a context is available injectActivity casts the activity
 * component to SimpleAttdSettingActivityInjector and injects a single time. The
 * ActivityComponentManager behind generatedComponent() is created on first use under
 * double-checked locking. The default view model factory is also routed through Hilt.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

import android.content.Context;
import app.databinding.SimpleAttdSettingBinding;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSimpleAttdSettingActivity extends TemplateAppCompatActivityBVM<SimpleAttdSettingBinding> implements
    GeneratedComponentManagerHolder {
  // Guards the lazy creation of the component manager
  private final Object componentLock = new Object();

  /**
   * The field is volatile so that the unsynchronized first null check cannot observe a manager
   * that is only partly constructed.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  /**
   * The flag flips to true before the injector runs, so any later call to injectActivity, such as
   * a repeated context callback, does nothing.
   */
  private boolean injected = false;

  /**
   * The constructor is package-private, which limits subclasses to this package.
   */
  HiltSimpleAttdSettingActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members once, when its context becomes available.
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      SimpleAttdSettingActivityInjector injector = ((SimpleAttdSettingActivityInjector) generatedComponent());
      // Unsafe is ok because this base class is only extendable by SimpleAttdSettingActivity.
      SimpleAttdSettingActivity simpleAttdSettingActivity = ((SimpleAttdSettingActivity) UnsafeCasts.unsafeCast(this));
      injector.injectSimpleAttdSettingActivity(simpleAttdSettingActivity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that Hilt does not
    // supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
