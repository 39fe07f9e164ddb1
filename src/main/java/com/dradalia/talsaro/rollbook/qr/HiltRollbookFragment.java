/*
 * Abstract fragment base that injects RollbookFragment when it attaches and hands out a wrapped
 * context instead of the raw host context. Both onAttach overloads first build the context wrapper
 * once and then call injectIfNecessary. That call reaches the component through the lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater return wrappers made by
 * FragmentComponentManager, so views inflated through this fragment see the wrapped context. The
 * default ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base class that wraps the fragment context and injects RollbookFragment on attach.
 */
public abstract class HiltRollbookFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach from the host context and then reused; getContext returns this
   * instead of the raw context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context at the same time the wrapper is built, and consulted by getContext
   * once the host context is gone.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * With no host context this returns null, unless the fix flag is disabled; in that case the
   * wrapper is returned, so it can outlive the attachment.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * The injected flag is set first, so the two onAttach paths, which can both run, inject only
   * once.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((RollbookFragmentInjector) generatedComponent()).injectRollbookFragment((RollbookFragment) UnsafeCasts.unsafeCast(this));
    }

  }

  /**
   * Clones the framework inflater into a wrapper around it, so layouts inflated for this fragment
   * resolve against the wrapped context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Context overload: the wrapper must exist before injection so injected objects can use the
   * wrapped context.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Activity overload. If a wrapper already exists, its activity must be the one now attaching.
   * Attaching again to a different activity fails the state check with IllegalStateException.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on a volatile field: only the first caller to pass both null checks
   * creates the manager.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
