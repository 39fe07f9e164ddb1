package com.dradalia.talsaro.rollbook.manual;

import androidx.viewbinding.ViewBinding;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
/**
 * Base of {@link RollbookTimeSettingActivity} that injects its members once a context is available.
 */
public abstract class RollbookHiltActivity<VB extends ViewBinding> extends TemplateAppCompatActivityB<VB> implements GeneratedComponentManagerHolder {
  /**
   * Written at most once, by the double-checked lock in componentManager(); volatile makes the
   * finished manager visible to threads that skip the lock.
   */
  private volatile ActivityComponentManager componentManagerCache;

  /**
   * Creates the component manager for this activity.
   *
   * @return a new component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // First check skips the lock once the manager exists; the second check inside the lock stops
    // two racing threads from each creating one.
    if (componentManagerCache == null) {
      // The lock field is declared below this method, but instance field initializers run at
      // construction, so it is set before any call.
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  private final Object componentManagerLock = new Object();

  /**
   * Runs from the context-available callback; the flag makes a second call a no-op, so members are
   * injected at most once per instance.
   */
  protected void injectActivity() {
    // Check if already injected
    if (!injected) {
      // Set the boolean flag to true to mark the injection as finished
      injected = true;
      // Inject the dependencies
      ((RollbookTimeSettingActivityInjector) this.generatedComponent()).injectRollbookTimeSettingActivity(UnsafeCasts.<RollbookTimeSettingActivity>unsafeCast(this));
    }
  }

  /**
   * Plain field: the shown code only sets and reads it from the context callback path.
   */
  private boolean injected = false;

  // Injects the members as soon as the activity's context becomes available
  private void addContextListener() {
    // Registered in the constructor so injection happens before subclass code that runs once the
    // context exists can use injected members.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  RollbookHiltActivity() {
    super();

    addContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory handles Hilt view models and falls back to the framework default for
    // the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
