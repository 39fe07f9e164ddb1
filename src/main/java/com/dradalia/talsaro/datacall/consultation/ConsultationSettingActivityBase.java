/*
 * Injects the consultation setting activity with Dagger Hilt. The constructor registers a context
 * listener that injects the activity once. Injection casts the activity component to
 * ConsultationSettingComponent; componentManager creates that component lazily on first use and
 * reuses it afterwards. View models come from a Hilt-aware factory that falls back to the
 * inherited one.
 */
package com.dradalia.talsaro.datacall.consultation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ConsultationSettingActivityBase extends TemplateAppCompatActivityBVM
    implements GeneratedComponentManagerHolder  {
  /**
   * Volatile so a manager assigned under the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  ConsultationSettingActivityBase() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback because the activity has no context during
    // construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The check is repeated under the lock so two threads racing past the first check cannot
        // each create a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectActivity() {
    // The flag is set before the injection call, so further context callbacks do nothing.
    if (!injected) {
      injected = true;
      ((ConsultationSettingComponent)generatedComponent()).injectConsultationSettingActivity(UnsafeCasts.<ConsultationSettingActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
