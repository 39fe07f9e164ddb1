/*
 * Abstract activity base for RollbookStatsActivity, bound to RollbookStatsBinding, that injects
 * its fields once a context is available. A constructor-registered listener triggers
 * injectIfNecessary. That method casts the component from the lazily built
 * ActivityComponentManager to RollbookStatsActivitySubcomponent. The ViewModel factory is the
 * superclass factory wrapped by DefaultViewModelFactories.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base class that injects RollbookStatsActivity once a context is available.
 */
public abstract class HiltRollbookStatsActivity extends TemplateAppCompatActivityBVM<app.databinding.RollbookStatsBinding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the fast-path null check outside the lock is reliable across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection so later listener calls skip it.
   */
  private boolean injected = false;

  /**
   * Listener registration happens here so that injection precedes any use of injected fields after
   * the context arrives.
   */
  HiltRollbookStatsActivity() {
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
   * Both casts must hold: the component must be a RollbookStatsActivitySubcomponent and this must
   * be a RollbookStatsActivity, or a ClassCastException results.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((RollbookStatsActivitySubcomponent) generatedComponent()).injectRollbookStatsActivity((RollbookStatsActivity) UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the manager on the first call only, guarded by the lock and a second null check.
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
