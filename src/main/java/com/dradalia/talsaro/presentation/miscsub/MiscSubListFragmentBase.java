/*
 * Hilt base for the misc sub list fragment. On attach it wraps the host context, then injects the
 * fragment's members once through the generated component. The component manager is created lazily
 * under a lock and backs generatedComponent(), while getContext() and onGetLayoutInflater() hand
 * out Hilt-wrapped contexts.
 */
package com.dradalia.talsaro.presentation.miscsub;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;
/**
 * Hilt base class that injects {@link MiscSubListFragment} when it is attached.
 */
public abstract class MiscSubListFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends
    BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built from the first attached context and then reused, and onAttach(Activity) checks later
   * attaches against its activity.
   */
  private ContextWrapper contextWrapper;
  private boolean contextFixDisabled;
  /**
   * Declared volatile so the unlocked null check in componentManager() sees a fully built manager
   * that another thread published.
   */
  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentManagerLock = new Object();
  // Set after the first injection so that later attach calls skip it.
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      // The second check under the lock keeps two threads that both saw null from creating two
      // managers.
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Overridable hook that componentManager() calls at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the Hilt context wrapper.
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the raw context right after wrapping, and getContext() uses this flag to decide
      // whether to return null once the raw context is gone.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public Context getContext() {
    // Before attach, returns null unless Hilt's getContext fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory provider = super.getDefaultViewModelProviderFactory();
    // Wraps the superclass default factory so Hilt can create the view models it knows about.
    return DefaultViewModelFactories.getFragmentFactory(this, provider);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }

  protected void injectMembers() {
    // Both onAttach overloads reach this method, and the flag keeps a repeated attach from
    // injecting the fragment twice.
    if (!injected) {
      injected = true;
      ((MiscSubListFragmentInjector) generatedComponent()).injectMiscSubListFragment(UnsafeCasts.<MiscSubListFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned with a new Hilt wrapper so the views it inflates can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would still hold a wrapper over the old one,
    // and this check throws IllegalStateException in that case.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectMembers();
  }
}
