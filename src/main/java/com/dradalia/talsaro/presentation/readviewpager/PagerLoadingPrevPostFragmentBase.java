/*
 * Hilt base for the previous-post pager fragment; it exposes a wrapped context and inflater to
 * code under it. The first attach builds the wrapper from the base context and stores the
 * get-context-fix flag, then injects once via PagerLoadingPrevPostFragmentComponent. getContext
 * returns that stored wrapper. The component manager is built lazily under a lock and shared.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PagerLoadingPrevPostFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once from the first base context and kept; no shown code clears it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stays false before the wrapper exists, so getContext then returns null while there is no base
   * context.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so readers outside the lock never see a partly built manager.
   */
  private volatile FragmentComponentManager managerInstance;

  private final Object managerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Package-private constructor limits subclasses to this package.
   */
  PagerLoadingPrevPostFragmentBase() {
  }

  @Override
  public Context getContext() {
    // Once detached, the wrapper is only returned when the get-context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initContextWrapper() {
    // The first call alone creates the wrapper and reads the flag; later calls are no-ops.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects only once; the cast needs this object to be a ReadPageCommentFragment at runtime.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((PagerLoadingPrevPostFragmentComponent) generatedComponent()).injectPagerLoadingPrevPostFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * If both onAttach overloads run for one attach, the guards make the wrapper and injection
   * happen once.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach with no wrapper; later, the wrapper's activity must be the
    // activity now being attached.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper per inflater, independent of the cached context wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Created lazily with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (managerInstance == null) {
      synchronized (managerLock) {
        // The inner check stops a second thread from replacing a manager the first thread just
        // built.
        if (managerInstance == null) {
          managerInstance = createComponentManager();
        }
      }
    }
    return managerInstance;
  }
}
