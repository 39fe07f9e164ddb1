/*
 * Base for the return-home read activity, built on the view-pager read activity, that ties it to
 * Hilt's activity component. A context listener added in the constructor triggers
 * injectReadActivity. That method obtains the component lazily through componentManager and casts
 * it to ReturnHomeReadActivityInjector to fill this activity's fields. The default view model
 * factory is wrapped so Hilt view models resolve from this activity.
 */
package com.dradalia.talsaro.presentation.returnhome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReturnHomeReadActivityBase extends ReadViewPagerBaseActivity implements GeneratedComponentManagerHolder {
  // Generated component holder.
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The listener must be added before onCreate so injection happens when the context first becomes
   * available.
   */
  ReturnHomeReadActivityBase() {
    registerInjectionListener();
  }

  /** Runs injection once the context becomes available. */
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectReadActivity();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the component dependencies.
   */
  protected void injectReadActivity() {
    // The flag guards against a second pass, so a repeated context callback does not overwrite
    // already injected fields.
    if (injected == false) {
      injected = true;
      ((ReturnHomeReadActivityInjector) generatedComponent()).injectReturnHomeReadActivity(UnsafeCasts.<ReturnHomeReadActivity>unsafeCast(this));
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
    // The second check under componentLock stops two threads that both saw null from each building
    // a manager. Volatile publishes the result to every thread.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }
}
