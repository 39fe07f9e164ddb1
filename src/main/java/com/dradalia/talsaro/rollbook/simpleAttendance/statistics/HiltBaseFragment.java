/*
 * Wires Hilt field injection, a fragment-bound context and Hilt's view model factory into a
 * BaseFragmentBVM fragment. Attaching first creates the context wrapper, then injects once through
 * the component held by a lazily built FragmentComponentManager. getContext and the layout
 * inflater both hand out contexts wrapped for this fragment rather than the bare host context.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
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

/**
 * Base class that wires Hilt injection into {@link SimpleAttdStatisticsFragment}.
 */
public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Never reset, so injection runs at most once per instance, even across later attaches.
   */
  private boolean injected = false;

  protected void injectOnce() {
    // Requires that the concrete fragment is a SimpleAttdStatisticsFragment, since this is cast to
    // that type for the injector call.
    if (!injected) {
      injected = true;
      ((com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsInjector) generatedComponent()).injectSimpleAttdStatisticsFragment(UnsafeCasts.<com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsFragment>unsafeCast(this));
    }
  }

  private ContextWrapper contextWrapper;
  private boolean contextFixDisabled;

  @Override
  public Context getContext() {
    // Before the first attach the fix flag is still false, so a missing host context gives null;
    // after it, a disabled fix returns the cached wrapper instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // If both onAttach overloads run for one attach, the injected flag keeps injection to a single
    // call.
    injectOnce();
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity, that is, when the fragment is
    // being attached to a second host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  private void ensureContextWrapper() {
    // Built once, from the host context at first attach, along with the fix flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock keeps createComponentManager to one call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
