/*
 * AdminMenuActivity extends this base class to receive Hilt injection. The constructor registers a
 * context-available listener; when it fires, injectActivity casts the activity component to
 * AdminMenuActivityInjector and injects once, guarded by the injected flag. The component comes
 * from an ActivityComponentManager that is built lazily with double-checked locking. The default
 * view model factory is also routed through Hilt.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

import android.content.Context;
import app.databinding.AdminMenuBinding;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAdminMenuActivity extends TemplateAppCompatActivityBVM<AdminMenuBinding> implements
    GeneratedComponentManagerHolder {
  // Guards the lazy creation of the component manager
  private final Object componentLock = new Object();

  /**
   * The field is volatile so that, under double-checked locking, a thread that sees a non-null
   * value also sees the fully built manager.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  /**
   * The flag is set before injection starts, so a second context callback or a nested call skips
   * injecting again.
   */
  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can extend this class.
   */
  HiltAdminMenuActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members once, when its context becomes available.
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      AdminMenuActivityInjector injector = ((AdminMenuActivityInjector) generatedComponent());
      // Unsafe is ok because this base class is only extendable by AdminMenuActivity.
      AdminMenuActivity adminMenuActivity = ((AdminMenuActivity) UnsafeCasts.unsafeCast(this));
      injector.injectAdminMenuActivity(adminMenuActivity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
