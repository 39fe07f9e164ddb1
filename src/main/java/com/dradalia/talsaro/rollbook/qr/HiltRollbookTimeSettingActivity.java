/*
 * Abstract activity base, generic over the binding and view model types, that injects
 * RollbookTimeSettingActivity once a context is available. A listener added in the constructor
 * calls injectIfNecessary. injectIfNecessary obtains the component from a lazily built
 * ActivityComponentManager and casts it to RollbookTimeSettingActivityInjector. The default
 * ViewModel factory is wrapped by DefaultViewModelFactories around the superclass factory.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base class that injects RollbookTimeSettingActivity once a context is available.
 */
public abstract class HiltRollbookTimeSettingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends TemplateAppCompatActivityBVM<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized first null check sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the inject call, making later calls no-ops.
   */
  private boolean injected = false;

  /**
   * Adding the listener at construction means injection runs as soon as the context exists,
   * without overriding onCreate.
   */
  HiltRollbookTimeSettingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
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

  /**
   * Only a RollbookTimeSettingActivity can pass the cast; any other concrete subclass throws
   * ClassCastException here.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((RollbookTimeSettingActivityInjector) generatedComponent()).injectRollbookTimeSettingActivity((RollbookTimeSettingActivity) UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked creation: at most one manager is created, even under concurrent first calls.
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
}
