/*
 * Injects a ConsBoardDetailActivity's dependencies on top of the KWebView superclass: the
 * constructor hooks a context-available listener, the listener calls inject(), and inject() casts
 * the lazily built activity component to ConsBoardDetailActivityInjector and passes this object
 * in. ViewModels requested from the activity go through the factory wrapper at the end.
 */
package com.dradalia.talsaro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.webview.KWebView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ConsBoardDetailActivityBase extends KWebView implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in com.dradalia.talsaro can extend this base.
   */
  ConsBoardDetailActivityBase() {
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
   * Protected so a subclass can supply another manager; componentManager() calls it at most once
   * per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConsBoardDetailActivityInjector) generatedComponent()).injectConsBoardDetailActivity(UnsafeCasts.<ConsBoardDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which stays the delegate for ViewModels the wrapper does not
    // create itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
