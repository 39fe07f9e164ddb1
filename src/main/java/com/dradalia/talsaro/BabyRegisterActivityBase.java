/*
 * Ties dependency injection for BabyRegisterActivity to the activity lifecycle: the constructor
 * registers a listener, and once a context is available the listener calls inject(), which gets
 * the activity component from a lazily made ActivityComponentManager and passes this object to
 * BabyRegisterActivityInjector. VB is handed unchanged to the superclass.
 */
package com.dradalia.talsaro;

import androidx.viewbinding.ViewBinding;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BabyRegisterActivityBase<VB extends ViewBinding> extends TemplateAppCompatActivityB<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread reading a non-null value also sees the manager fully built under
   * componentManagerLock.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  BabyRegisterActivityBase() {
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
    // Double-checked creation: the outer test skips locking once the field is set, and the inner
    // one stops two racing threads from each making a manager.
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
    // Set before injecting, so a repeat context event or another call does nothing; the unchecked
    // cast needs this object to really be a BabyRegisterActivity.
    if (!injected) {
      injected = true;
      ((BabyRegisterActivityInjector) generatedComponent()).injectBabyRegisterActivity(UnsafeCasts.<BabyRegisterActivity>unsafeCast(this));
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
