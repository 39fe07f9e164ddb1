/*
 * Base class that hooks ParticipationActivity into a Hilt activity component. The constructor
 * registers a listener, so once the activity has a context, injectActivity casts the component to
 * ParticipationActivityInjector and injects the activity's fields, at most once.
 * generatedComponent and componentManager share one component manager, built on first use. View
 * models come from Hilt's activity factory, which wraps the parent's default factory.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import app.databinding.ParticipationBinding;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
public abstract class ParticipationGeneratedActivity extends TemplateAppCompatActivityBVM<ParticipationBinding> implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that a thread skipping the lock sees a fully built manager, not a
   * half-written reference.
   */
  private volatile ActivityComponentManager hiltComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This is a plain field, read and written without the lock.
   */
  private boolean injected = false;

  ParticipationGeneratedActivity() {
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
        // This second check stops two threads that both saw null from each building a manager.
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so a call made again during injection returns without
      // injecting twice.
      injected = true;
      ((ParticipationActivityInjector) generatedComponent()).injectParticipationActivity(UnsafeCasts
          .<ParticipationActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The parent's factory is passed in so Hilt's factory can fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
