/*
 * Base for DeleteChildActivity, bound to MyPasswordBinding, that injects the activity's
 * dependencies when its context first becomes available: a listener registered in the constructor
 * calls inject(), which casts the component held by one lazily created ActivityComponentManager to
 * DeleteChildActivityInjector.
 */
package com.dradalia.talsaro;

import app.databinding.MyPasswordBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DeleteChildActivityBase extends TemplateAppCompatActivityB<MyPasswordBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Plain field, not volatile: inject() is its only reader and writer, and the flag turns any
   * second call into a no-op.
   */
  private boolean injected = false;

  DeleteChildActivityBase() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener(){
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }});
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Lazy double-checked init: without the volatile field and the second check inside the lock,
    // two threads could each build a manager or see one half built.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeleteChildActivityInjector) generatedComponent()).injectDeleteChildActivity(UnsafeCasts.<DeleteChildActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
