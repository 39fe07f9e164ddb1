/*
 * Base activity, bound to ActivitySomethingWriteBinding, that injects SomethingWriteActivity
 * through Hilt. Its constructor adds a listener that calls injectIfNecessary once a context is
 * available; that method obtains the generated component via componentManager, casts it to
 * SomethingWriteActivityInjector and passes this object as a SomethingWriteActivity. The component
 * manager is built on first request, and Hilt wraps the superclass ViewModel factory.
 */
package com.dradalia.talsaro;

import app.databinding.ActivitySomethingWriteBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SomethingWriteHiltBase extends TemplateAppCompatActivityB<ActivitySomethingWriteBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager managerInstance;

  private final Object lock = new Object();

  private boolean injected = false;

  SomethingWriteHiltBase() {

    // Registering in the constructor puts the listener in place before the context is dispatched,
    // so injected members are set by the time a subclass's super.onCreate call returns.
    registerContextListener();
  }

  private void registerContextListener() {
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

  // Injects the activity's members only once, when its context becomes available.
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((SomethingWriteActivityInjector) generatedComponent())
          .injectSomethingWriteActivity((SomethingWriteActivity) UnsafeCasts.unsafeCast(this));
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

  @Override
  public final ActivityComponentManager componentManager() {
    // managerInstance is volatile so a thread that sees it non-null also sees a fully built
    // manager; the second check inside the lock stops two threads from each creating one.
    if (managerInstance == null) {
      synchronized (lock) {
        if (managerInstance == null) {
          managerInstance = createComponentManager();
        }
      }
    }
    return managerInstance;
  }

}
