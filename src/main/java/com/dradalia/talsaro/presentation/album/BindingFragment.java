/*
 * Base fragment that connects AlbumReadFragment to Hilt while keeping the read-pager fragment's
 * view binding and view model types. On attach it wraps the host context once, then injects
 * through AlbumReadFragmentInjector using the component from a lazily built manager. getContext
 * and the layout inflater hand out wrapped contexts rather than the raw host context. View models
 * come from Hilt's fragment factory with the inherited one as its delegate. Both onAttach
 * overloads run the same steps, and the wrapper null check and the injected flag make repeats do
 * nothing.
 */
package com.dradalia.talsaro.presentation.album;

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

public abstract class BindingFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads reading the field outside the lock see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // ContextWrapper for the base context.
  private ContextWrapper contextWrapper;

  /**
   * Read when the wrapper is built. While false, getContext returns null whenever no host context
   * is attached.
   */
  private boolean contextFixDisabled;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Created once and kept across attaches, which is why onAttach(Activity) verifies that it
      // still belongs to the new activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so the second onAttach overload returns early. The cast
    // throws ClassCastException unless this is an AlbumReadFragment.
    injected = true;
    ((AlbumReadFragmentInjector) generatedComponent()).injectAlbumReadFragment(((AlbumReadFragment) UnsafeCasts.<BindingFragment>unsafeCast(this)));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Without an attached context this returns null unless the context fix is disabled.
  @Override
  public Context getContext() {
    // With no host yet, super.getContext() is null and the flag is false, so this returns null.
    // After a detach with the flag true, it returns the wrapper from the earlier attach.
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper exists before inject(), so getContext() returns it during injection.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapper tied to this fragment rather than the host's plain
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Created lazily with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Created under the lock only while still null, so each fragment builds at most one
          // manager.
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
    // The check passes on the first attach since no wrapper exists yet, and it also passes when
    // re-attaching to the same activity. After a first run, these two calls change nothing.
    ensureContextWrapper();
    inject();
  }
}
