/*
 * Base for a view-pager reading fragment that injects its members when attached and hands out
 * contexts wrapped with the fragment's component. Both onAttach overloads build the wrapper once
 * and call inject(), whose flag stops a second attach from injecting again. getContext() and
 * onGetLayoutInflater() return wrapped contexts, so code and views asking this fragment for a
 * context reach fragment-level bindings. The component manager is created lazily at most once, and
 * the ViewModel factory is wrapped for component-bound ViewModels.
 */
package com.dradalia.talsaro.presentation.education;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EducationFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Does its work only while contextWrapper is null, so later attaches reuse the first wrapper;
   * the fix flag is read from the same base context at that moment.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the members only on the first call.
  protected void inject() {
    if (!injected) {
      // Set before the component call, so a repeated onAttach or a nested call returns without
      // injecting again.
      injected = true;
      ((EducationTopicReadFragmentComponent) generatedComponent()).injectEducationTopicReadFragment(UnsafeCasts.<EducationTopicReadFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  @Override
  public Context getContext() {
    // With the fix flag not disabled, a detached fragment returns null just as the unwrapped
    // getContext() would, instead of a wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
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
    // A fragment reattached to a different activity would keep a wrapper around the old one; this
    // check fails in that case instead of mixing contexts.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Injection runs only after the wrapper exists, so anything resolved during injection that
    // asks for getContext() receives the wrapped context.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built around the inflater each time, so views inflated by this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
