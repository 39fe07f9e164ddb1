/*
 * Base for PollWriteActivity on top of BaseBoardWriteActivity, holding the Hilt activity component
 * and injecting the activity's members once a context is available. injectActivity() gets the
 * component through generatedComponent(), whose manager componentManager() creates on first call,
 * and casts it to PollWriteInjector. Passing this as a PollWriteActivity is an unchecked cast that
 * holds only for that subclass.
 */
package com.dradalia.talsaro.poll;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.BaseBoardWriteActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PollWriteActivityBase extends BaseBoardWriteActivity implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path; volatile makes that read see a completely constructed
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
  private final Object lock = new Object();
  /**
   * Once true, injectActivity() does nothing, even if the context callback fires again.
   */
  private boolean injected = false;
  PollWriteActivityBase() {
    registerContextListener();
  }

  // Injection runs as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Subclasses may override to supply a different manager; componentManager() invokes it at most
   * once.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((PollWriteInjector) generatedComponent())
          .injectPollWriteActivity(UnsafeCasts.<PollWriteActivity>unsafeCast(this));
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
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }
}
