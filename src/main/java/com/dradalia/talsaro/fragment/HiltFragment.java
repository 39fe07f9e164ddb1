/*
 * Gives this fragment Hilt injection. On attach, it wraps the host context and then injects its
 * fields once through the generated component. The component manager is built lazily under a lock
 * and shared by generatedComponent and injectOnce. getContext and onGetLayoutInflater hand out
 * wrappers from FragmentComponentManager, so lookups and inflated views resolve against this
 * fragment's component. View models get their default factory through DefaultViewModelFactories.
 */
package com.dradalia.talsaro.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentScrollUtil;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment extends MainBaseFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Read from the host context when the wrapper is first built. It decides whether getContext
     * keeps returning the wrapper after the fragment has lost its host context.
     */
    private boolean contextFixDisabled;
    private ContextWrapper contextWrapper;

    public HiltFragment() {
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Nullable
    public Context getContext() {
        // With the fix disabled, a detached fragment still gets the wrapper cached at attach time
        // instead of null.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects reattaching to a different activity, because a wrapper built earlier would still
        // point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }

    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater fragmentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper so that views inflated for this fragment can reach
        // its component.
        return fragmentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentInflater, this));
    }

    @Override
    public void scrollToTop() {
        FragmentScrollUtil.bindLifecycle(this);
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        // onAttach can run through both overloads during one attach. The flag makes every call
        // after the first skip injection, so fields are set only once.
        if (!this.injected) {
            this.injected = true;
            ((RenewedMainContentsFragmentComponent)this.generatedComponent()).injectRenewedMainContentsFragment((RenewedMainContentsFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (this.cachedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }
}
