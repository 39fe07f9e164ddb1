/*
 * Abstract activity base for RollbookNonCheckedAllSignActivity, with the view binding fixed to
 * ActivityRollbookNonCheckedAllSignBinding. A listener registered in the constructor runs
 * injectIfNecessary once the context exists. Injection casts the component from the lazily created
 * ActivityComponentManager to RollbookNonCheckedAllSignActivityInjector. The ViewModel factory is
 * the superclass factory wrapped by DefaultViewModelFactories.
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
 * Hilt base class that injects RollbookNonCheckedAllSignActivity once a context is available.
 */
public abstract class HiltRollbookNonCheckedAllSignActivity extends TemplateAppCompatActivityBVM<app.databinding.ActivityRollbookNonCheckedAllSignBinding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock still reads a completely constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain flag, set before injecting, so a repeated context-available call does not inject twice.
   */
  private boolean injected = false;

  /**
   * The listener is attached during construction, before any lifecycle callback can need injected
   * fields.
   */
  HiltRollbookNonCheckedAllSignActivity() {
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

  /**
   * Called only from componentManager, and only while the field is still null.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The cast requires the concrete instance to be a RollbookNonCheckedAllSignActivity, otherwise a
   * ClassCastException is thrown.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((RollbookNonCheckedAllSignActivityInjector) generatedComponent()).injectRollbookNonCheckedAllSignActivity((RollbookNonCheckedAllSignActivity) UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The lock is entered only while the field is null; the inner check keeps creation to one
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
