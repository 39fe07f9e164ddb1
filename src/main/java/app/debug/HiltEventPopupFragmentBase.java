/*
 * Base fragment that ties a Hilt fragment component to the attach lifecycle and injects the
 * concrete DebugEventPopupFragment. On attach it builds a context wrapper from the host context
 * and then injects once through a component that componentManager creates lazily. The same wrapper
 * is returned by getContext and used to clone the layout inflater.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.debug.DebugEventPopupFragment;
import com.dradalia.talsaro.presentation.core.BaseFragmentB;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltEventPopupFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseFragmentB<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built under componentManagerLock is seen fully built by threads
   * taking the unlocked path in componentManager.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so reattaching the same fragment does not inject again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  private ContextWrapper contextWrapper;
  private boolean fragmentGetContextFixDisabled;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // On a repeat attach, the existing wrapper must belong to the same activity, otherwise this
    // throws; on a first attach the wrapper is still null, so the check passes.
    dagger.hilt.internal.Preconditions.checkState(
      contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a wrapper around this fragment instead of the bare host
    // context.
    return superLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads end in injectOnce; the injected flag turns any later call into a
    // no-op.
    injectOnce();
  }

  /** Returns the Hilt context wrapper; null while detached unless the context fix is disabled. */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only once, from the host context at the first attach, and kept after detach; the
      // flag is read from that same context at that time.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * The generated component must implement DebugEventPopupFragmentInjector and this object must be
   * a DebugEventPopupFragment, or the casts fail at runtime.
   */
  protected void injectOnce() {
    if (!injected) {
      // Set before injecting so that a re-entrant call does not inject twice.
      injected = true;
      ((DebugEventPopupFragmentInjector) generatedComponent()).injectDebugEventPopupFragment((DebugEventPopupFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory from the superclass and falls back to it
    // for view models that Hilt does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
