/*
 * Hilt base fragment that injects NoticeReadFragment, generic over its view binding and ViewModel
 * types. On attach it first wraps the host context, then injects once. getContext and
 * onGetLayoutInflater expose contexts carrying the fragment's component. ViewModels are routed
 * through Hilt's factory, and a single FragmentComponentManager is built lazily and reused.
 */
package com.dradalia.talsaro.presentation.notice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltNoticeReadFragment<VB extends ViewBinding, VM extends BaseViewModel> extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or getContext and kept for the fragment's life. onAttach(Activity)
   * compares against it to catch a reattach to another activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured with the wrapper. When true, getContext still returns the wrapper after detach
   * instead of null.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so other threads see the manager only once fully built.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object lock = new Object();

  /**
   * Never reset, so injection runs once even though both onAttach overloads call inject.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Only the first call builds the wrapper; it stays tied to the first attached context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The unchecked cast relies on this instance being a NoticeReadFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NoticeReadFragmentComponent) generatedComponent()).injectNoticeReadFragment(UnsafeCasts.<NoticeReadFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, the base context is null and null is returned, unless the fix flag was
    // disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // @HiltViewModel classes are created by Hilt, and the rest fall back to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a wrapper bound to it rather than the plain inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking avoids taking the lock after the first creation.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws when an earlier wrapper belongs to a different activity, so one instance cannot serve
    // two activities.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
