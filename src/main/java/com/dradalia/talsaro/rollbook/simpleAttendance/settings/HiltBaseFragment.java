/*
 * Connects the settings fragment to Hilt. On attach it wraps the host context and then injects
 * once, through a component taken from a lazily created component manager. Afterwards getContext
 * returns the wrapper instead of the raw context. The layout inflater and the default view model
 * factory are wrapped as well, so views and view models resolve against the same component. Each
 * attach path calls initContextWrapper before inject, and the injected flag stops a repeated
 * attach from injecting twice.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements
        GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager hiltComponentManager;

    private final Object lock = new Object();
    /**
     * Set before the injector call, so an injection that throws is not attempted again on a later
     * attach.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        // The wrapper and the fix flag are captured only on the first call; later attaches keep
        // the first values.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }

    /**
     * Protected so subclasses can override it. The cast treats this object as
     * SimpleAttdSettingsFragment, so the injector fills that class's injected members.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SimpleAttdSettingsFragmentInjector) this.generatedComponent()).injectSimpleAttdSettingsFragment(
                    UnsafeCasts
                            .<SimpleAttdSettingsFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is detached, unless the context fix is disabled. In
        // every other case the wrapper is created if needed and returned in place of the raw
        // context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment are created through
        // Hilt's factory, with the original as its base.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Runs after initContextWrapper so the component manager sees the wrapped context;
        // repeated attaches skip injection because of the injected flag.
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated from it can reach the
        // fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.hiltComponentManager == null) {
            synchronized (this.lock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = this.createComponentManager();
                }
            }
        }

        return this.hiltComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach passes only if no wrapper exists yet or the existing one belongs to the
        // same activity. Re-attaching to a different activity fails with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
