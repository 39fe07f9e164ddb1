/*
 * Hooks the id-and-password fragment into Hilt. On each attach it builds a wrapper around the host
 * context once and injects the fragment once as a JoinIdPwdFragment through the lazily made
 * FragmentComponentManager. getContext returns that wrapper. onGetLayoutInflater clones the
 * inflater onto a fresh wrapper, so views inflated here see the fragment's component. View models
 * from the default factory pass through Hilt's fragment factory.
 */
package com.dradalia.talsaro.presentation.join;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class JoinIdPwdFragmentBase<VB extends ViewBinding,VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {

  /**
   * Set on the first attach and kept afterwards; the reattach check in onAttach(Activity) compares
   * against its activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Defaults to false until the first ensureContextWrapper call reads the host's setting.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager managerInstance;

  private final Object lock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Without a host context and with the fix on, callers get null rather than a wrapper around
    // nothing.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Allows a repeat attach only to the same activity; a first attach passes since no wrapper
    // exists yet.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper first, because injection resolves the component through this fragment's context.
    ensureContextWrapper();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting so the flag already blocks any second call, even one made from the
      // other onAttach overload.
      injected = true;
      ((JoinIdPwdFragmentComponent) generatedComponent()).injectJoinIdPwdFragment(UnsafeCasts.<JoinIdPwdFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made around the inflater's context on every call; contextWrapper is not
    // reused here.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: lock-free once set, and only one manager is
    // created under contention.
    if (managerInstance == null) {
      synchronized (lock) {
        if (managerInstance == null) {
          managerInstance = createComponentManager();
        }
      }
    }
    return managerInstance;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
