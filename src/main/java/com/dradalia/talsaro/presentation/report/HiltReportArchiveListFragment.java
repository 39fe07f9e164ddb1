/*
 * Hilt base for ReportArchiveListFragment. On attach it first builds a context wrapper from the
 * host context, then injects once through the component from a lazily built
 * FragmentComponentManager, cast to ReportArchiveListFragmentComponent. getContext and the layout
 * inflater both expose contexts wrapped around this fragment, and the default view model factory
 * is wrapped so Hilt can supply view models.
 */
package com.dradalia.talsaro.presentation.report;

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

public abstract class HiltReportArchiveListFragment extends ArchiveListFragment implements GeneratedComponentManagerHolder {
  /**
   * Made once, on the first attach or getContext call, and reused after that. onAttach(Activity)
   * checks its activity against any new host.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context at the same moment the wrapper is made. It stays false until then.
   */
  private boolean contextFixDisabled;

  // Generated component holder state.
  private volatile FragmentComponentManager fragmentComponentManager;

  // Lock used to guard the componentManager.
  private final Object componentManagerLock = new Object();

  // Set once this fragment has been injected.
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, this returns null. With the fix disabled, the
    // earlier wrapper keeps being returned after the fragment loses its context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the {@link FragmentComponentManager} scoped to this Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set first, so whichever attach callback runs first injects and any later one
      // finds the work done. The component and this object must match the cast types.
      injected = true;
      ((ReportArchiveListFragmentComponent) generatedComponent()).injectReportArchiveListFragment(UnsafeCasts.<ReportArchiveListFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped around this fragment rather than the bare host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this)) ;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field plus the second check under the lock ensure only one manager is created
    // across threads.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity. Reattaching to a
    // different activity fails here with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNecessary();
  }
}
