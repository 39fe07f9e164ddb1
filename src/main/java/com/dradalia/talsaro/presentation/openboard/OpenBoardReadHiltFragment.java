/*
 * Generic base class for the open-board read fragment, built on ReadViewPagerBaseFragment with its
 * view binding and view model types, that connects it to Hilt. Both onAttach overloads first build
 * a ContextWrapper around the host context, then call inject(). inject() casts the lazily cached
 * component to OpenBoardReadFragmentInjector and hands it this object cast to
 * OpenBoardReadFragment. getContext() and onGetLayoutInflater() return contexts wrapped for this
 * fragment, and the default ViewModel factory is wrapped to draw from the graph.
 */
package com.dradalia.talsaro.presentation.openboard;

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

public abstract class OpenBoardReadHiltFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends ReadViewPagerBaseFragment<VB, VM>
    implements GeneratedComponentManagerHolder {
  // Context wrapper created by the component manager for this fragment.
  private ContextWrapper contextWrapper;

  // Whether the fragment getContext() fix is disabled.
  private boolean contextFixDisabled;

  /**
   * The wrapper and contextFixDisabled are set together, once, from the same super context. Later
   * calls leave both untouched even if the host context changes.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Generated component holder.
  private volatile FragmentComponentManager cachedComponentManager;

  // Lock guarding the lazy creation of cachedComponentManager.
  private final Object componentManagerLock = new Object();

  // Boolean used to avoid injection more than once.
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context, before attach or after detach while an old wrapper remains, this
    // returns null. The exception is a true contextFixDisabled, which stays false until
    // ensureContextWrapper() first runs.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }

    ensureContextWrapper();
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

  /**
   * The flag is set before the call, so repeated attach callbacks inject only once and a failed
   * injection is not retried. The cast assumes the runtime class is OpenBoardReadFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OpenBoardReadFragmentInjector) generatedComponent())
          .injectOpenBoardReadFragment(
              UnsafeCasts.<OpenBoardReadFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads repeat these two steps. The wrapper null check and the injected flag
    // make every repeat a no-op.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater itself in a new context for this fragment, rather than reusing
    // contextWrapper, which wraps the host context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazy creation with a second check inside the lock, so at most one manager is stored even
    // when threads race on first use.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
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
    // Throws if a wrapper already exists and the activity it wraps differs from the one now
    // attaching. On the first attach contextWrapper is null, so the check passes.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
