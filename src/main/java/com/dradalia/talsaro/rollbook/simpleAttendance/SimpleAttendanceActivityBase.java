/*
 * Connects the simple-attendance activity to Hilt. A context-available listener registered in the
 * constructor triggers a single injection of the concrete SimpleAttendanceActivity through the
 * activity component. That component is built on first request and then shared with the default
 * ViewModel factory, so view models created for this screen can receive Hilt bindings.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance;

import app.databinding.SimpleAttendanceBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


public abstract class SimpleAttendanceActivityBase extends TemplateAppCompatActivityB<SimpleAttendanceBinding> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the manager published inside the synchronized block is fully visible
   * to threads that check it without locking.
   */
  private volatile ActivityComponentManager componentManagerCache;
  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice when the context callback or inject runs again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily creates the component manager once, guarded by double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected void inject() {
    if (!injected) {
      // The flag is flipped before the injector call, so a nested inject call made during
      // injection is a no-op.
      injected = true;
      ((SimpleAttendanceActivityInjector) generatedComponent()).injectSimpleAttendanceActivity((SimpleAttendanceActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts Hilt's factory in front, and falls back to the superclass factory for view models Hilt
    // does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Package-private, so only subclasses in this package can exist. The listener is added here so
   * it is in place before the activity's creation dispatches the context.
   */
  SimpleAttendanceActivityBase() {
    super();
    this.registerContextListener();
  }

  // Injects as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
