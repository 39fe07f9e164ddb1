/*
 * Connects the verification fragment to Hilt. Either onAttach overload builds a wrapper around the
 * host context once, then injects the fragment once as a JoinVerificationFragment. The component
 * comes from a FragmentComponentManager created lazily under double-checked locking. getContext
 * returns the stored wrapper. onGetLayoutInflater clones the inflater onto a fresh wrapper, so
 * inflated views resolve through the fragment's component. Default view model creation goes
 * through Hilt's fragment factory wrapping the superclass one.
 */
package com.dradalia.talsaro.presentation.join;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class JoinVerificationFragmentBase<VB extends ViewBinding,VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Made once from the first attached context and never cleared, so a later attach keeps the
     * first wrapper.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read from the host context alongside the wrapper; false before the first attach.
     */
    private boolean contextFixDisabled;

    private volatile FragmentComponentManager managerInstance;

    private final Object lock = new Object();

    private boolean injected = false;

    /**
     * Idempotent: once the wrapper exists, later calls change neither it nor the flag.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the fix is enabled; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // Reattaching to a different activity throws IllegalStateException; the first attach
        // passes because the wrapper is still null.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The wrapper is prepared before injection, matching the order in the Activity overload.
        injectIfNeeded();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first blocks any second injection from a later attach.
            injected = true;
            ((JoinVerificationFragmentComponent) generatedComponent()).injectJoinVerificationFragment(UnsafeCasts.<JoinVerificationFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Not the stored wrapper: a new one is built from the inflater's context on each call.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lock-free once set; under the lock, the recheck ensures only one manager is created.
        if (managerInstance == null) {
            synchronized (lock) {
                if (managerInstance == null) {
                    managerInstance = createComponentManager();
                }
            }
        }
        return managerInstance;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
