/*
 * Adds Hilt injection to RollbookFragment on top of BaseFragment. Either onAttach overload creates
 * a context wrapper around the host context once and then calls injectOnce. injectOnce reaches the
 * fragment component through a lazily built FragmentComponentManager, and the injected flag keeps
 * the two overloads from injecting twice. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater onto a wrapper too, so views inflated here can reach this fragment's
 * component.
 */
package com.dradalia.talsaro.rollbook.manual;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RollbookBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first need by ensureContextWrapper and not rebuilt afterwards; onAttach(Activity)
     * checks it against the new host.
     */
    private ContextWrapper contextWrapper;
    /**
     * Only assigned in ensureContextWrapper, so it stays false before the first attach.
     */
    private boolean contextFixDisabled;
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * getContext reaches this with a null super context only when contextFixDisabled is true. That
     * flag is set only by an earlier call here, so the wrapper already exists and nothing is
     * re-read.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Before any attach, contextFixDisabled is still false, so a null super context gives null.
     * After a detach with the fix disabled, the wrapper from the earlier attach is returned
     * instead.
     */
    @Override
    public Context getContext() {
        // Not attached yet: no context unless the context fix is disabled
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper on the inflater for each call, unlike the cached contextWrapper
        // used by getContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Both onAttach overloads call this; the flag means only the first call reaches the injector.
     */
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((RollbookFragmentInjector) generatedComponent()).
                    injectRollbookFragment((RollbookFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Allows a first attach or a reattach to the same activity. A different activity fails
        // checkState with IllegalStateException, since the cached wrapper and the injected fields
        // belong to the first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
