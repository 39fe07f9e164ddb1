/*
 * Connects the condition-agree fragment to Hilt. On attach it wraps the host context through
 * FragmentComponentManager and injects the fragment once as a JoinConditionAgreeFragment.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups made through them reach
 * the fragment's component. The wrapper and the fix flag are set on the first attach and never
 * reset. The component manager is created lazily, at most once.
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

public abstract class JoinConditionAgreeFragmentBase<VB extends ViewBinding,VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {

  /**
   * Built from the first attached context and never cleared; onAttach(Activity) checks later hosts
   * against it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper reads it from the host context, so before any attach a
   * null base context makes getContext return null.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager managerInstance;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Runs once: after the first call, a later host context never replaces the stored wrapper or
   * flag.
   */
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
    // With no host context and the fix enabled, null is returned; with the fix disabled, a wrapper
    // built earlier is still returned after detaching.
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
    // Reattaching is only accepted for the activity the wrapper was built around; the first attach
    // passes because the wrapper is still null.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before injecting, so the second onAttach overload, or a repeat attach, skips
      // injection.
      injected = true;
      ((JoinConditionAgreeFragmentComponent) generatedComponent()).injectJoinConditionAgreeFragment(UnsafeCasts.<JoinConditionAgreeFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater's own context on each call instead of reusing
    // contextWrapper, then clones the inflater onto it.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the outer test avoids the lock once set, the inner test stops two
    // threads from each creating a manager.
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
