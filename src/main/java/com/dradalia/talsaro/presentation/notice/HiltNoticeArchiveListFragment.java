/*
 * Hilt base fragment that injects NoticeArchiveListFragment. On attach it first wraps the host
 * context, then injects once. getContext and onGetLayoutInflater return contexts carrying the
 * fragment's component. ViewModel creation goes through Hilt's factory, and a single
 * FragmentComponentManager is built lazily and reused.
 */
package com.dradalia.talsaro.presentation.notice;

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

public abstract class HiltNoticeArchiveListFragment extends ArchiveListFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach or getContext and kept afterwards. onAttach(Activity) uses it to spot a
   * reattach to another activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper. When true, getContext returns the old wrapper after detach
   * rather than null.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile for safe publication through the double-checked lock in componentManager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object lock = new Object();

  /**
   * Never reset, so although both onAttach overloads call inject, fields are injected at most
   * once.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Later calls keep the wrapper tied to the first attached context.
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
    // After detach the base context is null, so null is returned unless the fix flag is disabled.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The unchecked cast relies on this instance being a NoticeArchiveListFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NoticeArchiveListFragmentComponent) generatedComponent()).injectNoticeArchiveListFragment(UnsafeCasts.<NoticeArchiveListFragment>unsafeCast(this));
    }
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
    // Clones the inflater so inflated views see a wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still missing.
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
    // Throws if an existing wrapper points at a different activity, so this fragment cannot be
    // reattached elsewhere.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
