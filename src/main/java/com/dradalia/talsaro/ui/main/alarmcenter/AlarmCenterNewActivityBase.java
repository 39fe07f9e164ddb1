/*
 * Hilt base for AlarmCenterNewActivity that injects the activity's dependencies once, as soon as a
 * context is available, through the component of one lazily created ActivityComponentManager.
 * generatedComponent() and inject() both reach that cached manager through componentManager().
 */
package com.dradalia.talsaro.ui.main.alarmcenter;

import app.databinding.ActivityDefaultBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AlarmCenterNewActivityBase extends TemplateAppCompatActivityB<ActivityDefaultBinding> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ActivityComponentManager cachedComponentManager;

  private boolean injected = false;

  AlarmCenterNewActivityBase() {
    super();
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Injection is tied to the context-available callback, which ComponentActivity fires while the
    // activity is being created.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the ComponentManager.
   *
   * Override this method to use custom {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects the dependencies of this activity, only once. */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated callback does nothing, and an injection
      // that throws is not retried.
      injected = true;
      ((AlarmCenterNewActivityComponent) generatedComponent()).injectAlarmCenterNewActivity(UnsafeCasts.<AlarmCenterNewActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is used for Hilt view models, with the superclass factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
