/*
 * Base class for the archive list fragment that connects it to Hilt. Injection happens in
 * onAttach: both overloads first build a ContextWrapper around the host context through
 * ensureContextWrapper(), then call inject(). inject() casts the lazily cached component to
 * OpenBoardArchiveListFragmentInjector. getContext() and onGetLayoutInflater() hand out contexts
 * wrapped for this fragment, and the default ViewModel factory is wrapped so ViewModels can come
 * from the graph.
 */
package com.dradalia.talsaro.presentation.openboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.archive.ArchiveListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OpenBoardArchiveListHiltFragment extends ArchiveListFragment
    implements GeneratedComponentManagerHolder {
  // Context wrapper created by the component manager for this fragment.
  private ContextWrapper contextWrapper;

  // Whether the fragment getContext() fix is disabled.
  private boolean contextFixDisabled;

  /**
   * The wrapper is built only once per instance. contextFixDisabled is read from the same super
   * context at the same moment, so the two fields are only ever set together.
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
    // When the fragment has no host context, for example before attach or after detach while an
    // old wrapper is still held, this returns null. The exception is when contextFixDisabled was
    // read as true, which it cannot be before the first ensureContextWrapper() call because the
    // field starts false.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OpenBoardArchiveListFragmentInjector) generatedComponent())
          .injectOpenBoardArchiveListFragment(
              UnsafeCasts.<OpenBoardArchiveListFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads run the same two steps. The null check in ensureContextWrapper() and the
    // injected flag turn any repeat into a no-op, so it does not matter whether both run for one
    // attach.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built around the inflater on every call instead of reusing contextWrapper,
    // which wraps the host context rather than the inflater.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazy creation under a lock with a second null check, so at most one manager is ever stored
    // even if two threads race here.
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
    // If a wrapper already exists, the activity it wraps must be the one now attaching, or
    // checkState throws. On a first attach contextWrapper is still null and the check passes.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
