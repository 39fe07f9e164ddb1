/*
 * Base for AttdSettingActivity that, when a context becomes available, gets the generated
 * component from a lazily created manager and injects the activity once. Its view-model factory is
 * Hilt's activity factory wrapping the superclass default, so view models can receive their
 * dependencies.
 */
package com.dradalia.talsaro.autoattd;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AttdSettingActivityBase extends TemplateAppCompatActivityBVM<app.databinding.ActivityAttdSettingBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  AttdSettingActivityBase() {
    super();

    // Registered in the constructor so injection happens before subclass onCreate code reads its
    // fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager with double-checked locking.
   */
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

  /**
   * Creates a new component manager each time this is called.
   */
  protected ActivityComponentManager createComponentManager() {
    // Overridable hook; componentManager calls it only while its stored manager is still null.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Guards against repeat injection; the unchecked cast holds only if the concrete class is
    // AttdSettingActivity.
    if (!injected) {
      injected = true;
      ((AttdSettingComponent) generatedComponent()).injectAttdSettingActivity(UnsafeCasts.<AttdSettingActivity>unsafeCast(this));
    }
  }
}
