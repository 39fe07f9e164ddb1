/*
 * Hooks the urgent notice write fragment into Hilt. Each onAttach overload wraps the host context
 * through initContext and then calls inject, which asks the lazily built, cached component to
 * inject the fragment at most once. getContext, the layout inflater and the default ViewModel
 * factory are all routed through Hilt helpers tied to this fragment.
 */
package com.dradalia.talsaro.urgentnotice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentB;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_UrgentNoticeWriteFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragmentB<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Stays false until initContext first reads it from the host context.
   */
  private boolean contextWrapperFixDisabled;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContext() {
    // Wraps the host context once, on first use.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * This method is used by the library to create the {@link FragmentComponentManager} instance.
   * This method can be overridden/replaced to inject alternative component managers.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Override inject to inject Fragment before an instance of Fragment can be used.
   */
  @SuppressWarnings({
      "unchecked",
      "UnsafeCast"
  })
  protected void inject() {
    if (!injected) {
      // Set before the call, so a repeat onAttach from either overload skips injection.
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // the generated component implements UrgentNoticeWriteComponent
      ((UrgentNoticeWriteComponent) generatedComponent()).injectUrgentNoticeWriteFragment((UrgentNoticeWriteFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the field is null, and the second check keeps
    // createComponentManager to one call.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a missing host context gives null. If
    // initContext read the flag as disabled, the cached wrapper is returned even after the host
    // context is gone.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper from an earlier attach must belong to this same activity; otherwise the check
    // fails with the message below.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
