/*
 * Hilt base fragment that injects TeacherCheersFragment. On attach it first wraps the host
 * context, then injects exactly once. getContext and onGetLayoutInflater hand out contexts that
 * carry the fragment's component. ViewModel creation goes through Hilt's factory, layered over the
 * default one. A single FragmentComponentManager is built lazily and reused.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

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

public abstract class HiltTeacherCheersFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once and kept for the fragment's life. onAttach(Activity) also reads it to detect a
   * reattach to another activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper. When true, getContext keeps returning the old wrapper
   * after detach instead of null.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object lock = new Object();

  /**
   * Never reset, so the field injection below runs at most once even though both onAttach
   * overloads call inject.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Only the first call builds the wrapper; later calls keep the one tied to the first attached
    // context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The component is cast to TeacherCheersFragmentInjector, and the unchecked cast relies on this
   * instance really being a TeacherCheersFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TeacherCheersFragmentInjector) generatedComponent()).injectTeacherCheersFragment(UnsafeCasts.<TeacherCheersFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, the base context is null and null is returned, unless the fix flag was
    // disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets @HiltViewModel classes be built by Hilt while others fall back to the superclass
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
    // Views inflated by this fragment get a wrapper bound to this fragment rather than the bare
    // activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the cheap volatile read skips the lock once the manager exists.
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
    // checkState throws if an earlier wrapper belongs to a different activity, so a fragment
    // instance cannot move between activities.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
