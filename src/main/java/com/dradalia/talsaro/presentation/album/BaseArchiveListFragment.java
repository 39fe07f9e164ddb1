/*
 * Base fragment that connects AlbumArchiveListFragment to Hilt. On attach it wraps the host
 * context once and then injects the fragment through AlbumArchiveListFragmentInjector, using the
 * component from a lazily built manager. getContext and the layout inflater both hand out wrapped
 * contexts instead of the raw host context. View models come from Hilt's fragment factory, with
 * the inherited factory as its delegate. The two onAttach overloads run the same steps, and the
 * null check on contextWrapper and the injected flag turn any repeat into a no-op.
 */
package com.dradalia.talsaro.presentation.album;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.archive.ArchiveListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseArchiveListFragment extends ArchiveListFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager created under the lock is published whole to threads that read it
   * without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // ContextWrapper for the base context.
  private ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper. While it is false, getContext returns null whenever the
   * fragment has no host context.
   */
  private boolean contextFixDisabled;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only once and never cleared, so a later attach keeps the first wrapper;
      // onAttach(Activity) therefore checks that the wrapper still points to the new activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Without an attached context this returns null unless the context fix is disabled.
  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is false, so this returns
    // null. After a detach with the flag true, it returns the old wrapper instead.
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
    if (injected) {
      return;
    }
    // The flag is set before the call, so the second onAttach path or any re-entry returns early.
    // The cast throws ClassCastException unless this is an AlbumArchiveListFragment.
    injected = true;
    ((AlbumArchiveListFragmentInjector) generatedComponent()).injectAlbumArchiveListFragment(
    ((AlbumArchiveListFragment) UnsafeCasts.<BaseArchiveListFragment>unsafeCast(this)));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject(), so getContext() already returns it while injection
    // runs.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapper tied to the fragment instead of the
    // host's plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Created lazily with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only reached under the lock while the field is still null, so the manager is created
          // at most once.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment attached again to a different activity fails this check.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // On the first attach the check passes because no wrapper exists yet, and re-attaching to the
    // same activity also passes. In both cases these two calls add nothing once they have run
    // before.
    ensureContextWrapper();
    inject();
  }
}
