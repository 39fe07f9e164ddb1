/*
 * Base activity that performs Hilt injection for SelectChildFromInvitationActivity. The
 * constructor registers a context listener; when the context arrives, injectIfNecessary fetches
 * the generated component through componentManager, casts it to SelectChildFromInvitationInjector
 * and injects this object as the concrete activity. componentManager creates its
 * ActivityComponentManager once, lazily and under a lock, and Hilt's activity factory wraps the
 * default ViewModel factory.
 */
package com.dradalia.talsaro;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SelectChildFromInvitationHiltBase extends TemplateAppCompatActivityB<ViewBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager managerInstance;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the cast during injection
   * fails unless the runtime object is a SelectChildFromInvitationActivity.
   */
  SelectChildFromInvitationHiltBase() {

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
      // Set before injecting, so later calls skip injection even if this attempt throws.
      injected = true;
      ((SelectChildFromInvitationInjector) generatedComponent())
          .injectSelectChildFromInvitationActivity((SelectChildFromInvitationActivity) UnsafeCasts.unsafeCast(this));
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
