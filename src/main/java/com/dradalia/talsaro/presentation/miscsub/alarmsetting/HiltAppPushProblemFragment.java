/*
 * Adds Hilt injection to the AppPushProblemFragment base on top of BaseFragmentBVM. On attach it
 * wraps the host context once, then asks the fragment component to inject the fragment through
 * AppPushProblemFragmentInjector; componentManager() creates that component lazily. getContext(),
 * the layout inflater and the default ViewModel factory all go through this component-aware
 * wrapping, so subclasses receive the wrapped context rather than the raw host.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
public abstract class HiltAppPushProblemFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // ContextWrapper is always a Hilt Context.
  private ContextWrapper contextWrapper;

  /**
   * Assigned only when the wrapper is built. Until then it is false, so getContext() returns null
   * whenever the superclass has no context.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so that the double-checked locking in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to at most once per instance, although both onAttach overloads call
   * injectOnce.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Creates the wrapper only on the first call and reuses it on later attaches, which is why
    // onAttach(Activity) compares activities.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @NonNull
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting, so repeat calls do nothing, and neither does a retry after the
      // injection throws.
      injected = true;
      ((AppPushProblemFragmentInjector) generatedComponent()).injectAppPushProblemFragment((AppPushProblemFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // Checks again under the lock, because another thread may have created the manager between
        // the unlocked check and taking the lock.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public Context getContext() {
    // Trace after detach: super.getContext() is null. With the fix enabled (flag false) this
    // returns null; with it disabled, the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory along as the fallback delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails with this message if an existing wrapper belongs to another activity, because the
    // injected component is tied to the first one.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Fragment.onAttach(Context) calls this overload when the host is an activity, so a single
    // attach runs both overloads. The injected flag keeps it to one injection.
    injectOnce();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context wrapper, so views inflated for this
    // fragment get that context instead of the plain one.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
