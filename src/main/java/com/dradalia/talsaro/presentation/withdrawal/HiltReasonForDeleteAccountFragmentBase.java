/*
 * Sets up dependency injection for the reason-for-deleting-account fragment. Once attached, it
 * wraps the host context, lazily creates a component manager and uses its component to inject the
 * fragment through ReasonForDeleteAccountFragmentInjector, at most once. getContext and
 * onGetLayoutInflater hand out context wrappers tied to this fragment instead of the host context
 * itself. The wrapper is made on first need and then kept, and onAttach(Activity) requires every
 * later attach to reach the activity it already wraps.
 */
package com.dradalia.talsaro.presentation.withdrawal;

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

/**
 * Hilt base class of ReasonForDeleteAccountFragment. It wraps the fragment context, owns the
 * fragment component manager and injects the fragment when it is attached.
 */
public abstract class HiltReasonForDeleteAccountFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Assigned on first need by initContextWrapper and reused thereafter; this class never sets it
   * back to null.
   */
  private ContextWrapper contextWrapper;

  /**
   * Taken together with the wrapper; when true, getContext keeps handing out the wrapper after the
   * base context turns null.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so the lock-free fast path in componentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads through injectFragment, so injection happens no more than
   * once.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Performs field injection; called from onAttach and runs only once per instance.
   */
  protected void injectFragment() {
    if (!injected) {
      // Raised before injection runs, so a failed injection is not attempted again on a later
      // attach.
      injected = true;
      ((ReasonForDeleteAccountFragmentInjector) generatedComponent()).injectReasonForDeleteAccountFragment((ReasonForDeleteAccountFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fix is on, a fragment without a base context returns null rather than its stale
    // wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // No wrapper yet means a first attach and the check passes; otherwise the wrapper's activity
    // must equal this activity or the state check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  /**
   * Wraps the context and performs field injection when the fragment is attached.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper bound to this fragment means every view inflated through it gets that
    // wrapper as its context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  /**
   * Returns the component manager. This method instantiates the component manager if necessary.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The first check lets later calls skip the lock; the second, inside it, makes sure only one
    // manager is ever created even when threads race on the first call.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }
}
