/*
 * Base activity bound to RollbookAddMemberBinding that supplies Hilt plumbing: a lazily created
 * ActivityComponentManager, a one-time member injection through RollBookAddMemberActivityInjector,
 * and a default ViewModel factory wrapped by Hilt. Injection is triggered from a context-available
 * listener added in the constructor, so the component must be reachable through componentManager
 * at that moment.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RollBookAddMemberActivityBase extends TemplateAppCompatActivityBVM<app.databinding.RollbookAddMemberBinding> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager first runs; volatile so the unlocked read in the double
   * check sees the built object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  RollBookAddMemberActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembersOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected hook called at most once per instance, from componentManager; an override can supply
   * a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectMembersOnce() {
    // Guards against a second injection if the context callback fires again.
    if (!injected) {
      injected = true;
      ((RollBookAddMemberActivityInjector) generatedComponent()).injectRollBookAddMemberActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
