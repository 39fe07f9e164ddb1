/*
 * Gives a web fragment a lazily built, fragment-scoped component, a context wrapper tied to this
 * fragment, and one-time field injection on attach. Each onAttach overload calls super, then
 * builds the wrapper from the attached base context and injects; the null check and injected flag
 * keep wrapper creation and injection to once when both run. getContext and onGetLayoutInflater
 * return the wrapper in place of the base context.
 */
package com.dradalia.talsaro.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.MainActivityHelper;
import com.dradalia.talsaro.webview.KWebFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainStoreFragmentBase extends KWebFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper reads the fix setting while it builds the wrapper.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Depends on the base context that super.onAttach sets, which is why each onAttach calls
      // super first.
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
  public Context getContext() {
    // Null is returned before the first attach. With the flag set, the wrapper already exists, so
    // the cached wrapper is returned even after the base context is gone.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is passed as the fallback for view models the component does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragmentMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper built from it and this fragment, so views inflated here
    // carry the fragment in their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void scrollToTop() {
    // The scroll-to-top action scrolls through the parent and binds the lifecycle through the helper.
    super.scrollToTop();
    MainActivityHelper.bindLifecycle(this);
  }

  protected void injectFragmentMembers() {
    if (!injected) {
      // Set before the injection call, so whichever onAttach overload runs second skips it.
      injected = true;
      ((MainStoreFragmentComponent) generatedComponent()).injectMainStoreFragment(UnsafeCasts.<MainStoreFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the lock is only taken while the manager is still null, and the
    // recheck ensures only one manager is stored.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is attached again to an activity different from the one its wrapper
    // was built for; the first attach always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragmentMembers();
  }
}
