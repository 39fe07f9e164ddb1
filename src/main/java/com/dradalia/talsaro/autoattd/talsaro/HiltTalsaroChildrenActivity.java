/*
 * Base class that performs Hilt member injection for TalsaroChildrenActivity. The constructor adds
 * a context listener, and when the context arrives, injectIfNecessary obtains the component via
 * the lazily created componentManager() and passes this activity to TalsaroChildrenInjector. The
 * injected flag ensures at most one injection per instance.
 */
package com.dradalia.talsaro.autoattd.talsaro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTalsaroChildrenActivity extends TemplateAppCompatActivityBVM<app.databinding.ActivityTalsaroChildrenBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Package-private, so the extending activity must be in this package.
   */
  HiltTalsaroChildrenActivity() {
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock after the first creation, and the
    // inner check stops two threads from both creating a manager.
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
   * Creates the {@link ActivityComponentManager}. Override to create custom
   * {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private boolean injected = false;

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the call, so a repeated context callback skips injection. The cast
      // throws ClassCastException unless this is a TalsaroChildrenActivity.
      injected = true;
      ((TalsaroChildrenInjector) generatedComponent()).injectTalsaroChildrenActivity((TalsaroChildrenActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's factory, which creates Hilt view models and
    // delegates other classes to the wrapped one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
