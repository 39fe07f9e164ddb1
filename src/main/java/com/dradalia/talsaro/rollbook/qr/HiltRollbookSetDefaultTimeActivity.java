/*
 * Abstract activity base that injects RollbookSetDefaultTimeActivity once a context is available.
 * Unlike the binding-based bases, it extends TemplateAppCompatActivity directly. The component
 * from the lazily built ActivityComponentManager is cast to
 * RollbookSetDefaultTimeActivitySubcomponent, whose single method performs the injection. The
 * ViewModel factory is wrapped through DefaultViewModelFactories.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base class that injects RollbookSetDefaultTimeActivity once a context is available.
 */
public abstract class HiltRollbookSetDefaultTimeActivity extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked read in componentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injection so it happens once however many times the context listener fires.
   */
  private boolean injected = false;

  /**
   * Registers the context-available listener so injection happens when the activity first gets its
   * context.
   */
  HiltRollbookSetDefaultTimeActivity() {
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
   * The component must implement RollbookSetDefaultTimeActivitySubcomponent, and this instance
   * must be a RollbookSetDefaultTimeActivity, or a cast fails with ClassCastException.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((RollbookSetDefaultTimeActivitySubcomponent) generatedComponent()).injectRollbookSetDefaultTimeActivity((RollbookSetDefaultTimeActivity) UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The lock and the second null check together ensure that racing threads create just one
   * manager.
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
