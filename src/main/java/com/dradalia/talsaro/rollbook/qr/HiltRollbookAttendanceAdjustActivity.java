/*
 * Abstract activity base that injects dependencies into RollbookAttendanceAdjustActivity exactly
 * once. The constructor registers a context-available listener that calls injectIfNecessary. The
 * first call to componentManager lazily builds an ActivityComponentManager under a lock, and
 * generatedComponent asks that manager for the component. The component is cast to
 * RollbookAttendanceAdjustActivityInjector to perform the injection. The default ViewModel factory
 * is the superclass factory wrapped by DefaultViewModelFactories.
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
 * Hilt base class that injects RollbookAttendanceAdjustActivity once a context is available.
 */
public abstract class HiltRollbookAttendanceAdjustActivity<VB extends ViewBinding, VM extends BaseViewModel> extends TemplateAppCompatActivityBVM<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully assigned manager
   * written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the inject call, so a re-entrant or repeated call does nothing.
   */
  private boolean injected = false;

  /**
   * Registering the listener during construction means injection runs as soon as the activity
   * receives its context.
   */
  HiltRollbookAttendanceAdjustActivity() {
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
   * The cast requires this instance to be a RollbookAttendanceAdjustActivity; any other subclass
   * fails with ClassCastException here.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((RollbookAttendanceAdjustActivityInjector) generatedComponent()).injectRollbookAttendanceAdjustActivity((RollbookAttendanceAdjustActivity) UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking: the second null check inside the lock stops two threads that both saw
   * null from creating two managers.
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
