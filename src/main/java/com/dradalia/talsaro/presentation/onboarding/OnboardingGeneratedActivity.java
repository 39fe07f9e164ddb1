/*
 * Generic base class, over the view binding type, that hooks OnboardingActivity into a Hilt
 * activity component. The constructor registers a listener, so once a context exists,
 * injectActivity casts the component to OnboardingActivityInjector and injects the activity's
 * fields, at most once. generatedComponent and componentManager share one manager, built on first
 * use. The default view model factory is Hilt's activity factory wrapped around the parent's
 * factory.
 */
package com.dradalia.talsaro.presentation.onboarding;

import androidx.viewbinding.ViewBinding;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
public abstract class OnboardingGeneratedActivity<VB extends ViewBinding> extends TemplateAppCompatActivityB<VB> implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that a thread skipping the lock sees a fully built manager.
   */
  private volatile ActivityComponentManager hiltComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This is a plain field, checked and set without the lock.
   */
  private boolean injected = false;

  OnboardingGeneratedActivity() {
    super();

    // Members are injected as soon as a context is available.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook that componentManager calls at most once, while holding the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Lazily created with double-checked locking.
    if (hiltComponentManager == null) {
      synchronized (componentManagerLock) {
        // This second check stops two threads that both saw null from each creating a manager.
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so a call made again during injection does nothing.
      injected = true;
      ((OnboardingActivityInjector) generatedComponent()).injectOnboardingActivity(UnsafeCasts.<OnboardingActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The parent's factory is passed in so Hilt's factory can fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
