/*
 * Hilt base for ReportReadFragment, passing its binding type VB and view model type VM on to
 * ReadViewPagerBaseFragment. On attach it first builds a context wrapper from the host context
 * once. It then injects once through the FragmentComponentManager's component, cast to
 * ReportReadFragmentComponent. getContext and the layout inflater hand out contexts wrapped around
 * this fragment, and the view model factory is wrapped for Hilt.
 */
package com.dradalia.talsaro.presentation.report;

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

public abstract class HiltReportReadFragment<VB extends ViewBinding, VM extends BaseViewModel> extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach or getContext call, then reused. onAttach(Activity) compares its
   * activity with a later host.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from the host context together with the wrapper and false before that. It decides whether
   * getContext may return null.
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
      // super.getContext is used because this class's own getContext returns the wrapper and would
      // call back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the {@link FragmentComponentManager} scoped to this Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the call, so whichever attach callback comes first injects and the
      // other does nothing. The component must be a ReportReadFragmentComponent and this a
      // ReportReadFragment.
      injected = true;
      ((ReportReadFragmentComponent) generatedComponent()).injectReportReadFragment(UnsafeCasts.<ReportReadFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the host context is gone, an enabled fix returns null. A disabled fix keeps returning
    // the earlier wrapper.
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped around this fragment instead of the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this)) ;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field and the second check under the lock allow only one manager to be built.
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
    // An existing wrapper must point at this same activity. A fragment reattached to a new
    // activity fails with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNecessary();
  }
}
