/*
 * Base for DeliveredListActivity, with DeliveredListBinding as its binding type, that connects
 * injection to the lifecycle. The constructor adds a context-available listener, the listener
 * calls inject(), and inject() fetches generatedComponent(), which reads the one
 * ActivityComponentManager made on first use, and passes this activity to
 * DeliveredListActivityInjector.
 */
package com.dradalia.talsaro;

import app.databinding.DeliveredListBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DeliveredListActivityBase extends TemplateAppCompatActivityB<DeliveredListBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  DeliveredListActivityBase() {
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
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Hook for subclasses; runs inside componentManagerLock and only when no manager exists yet.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Guard set before the call, so injection happens once even if the listener fires again; the
    // unchecked cast assumes this is a DeliveredListActivity.
    if (!injected) {
      injected = true;
      ((DeliveredListActivityInjector) generatedComponent()).injectDeliveredListActivity(UnsafeCasts.<DeliveredListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as delegate, so ViewModels outside the wrapper's reach
    // still come from it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
