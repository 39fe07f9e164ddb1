/*
 * Hilt-style base fragment that gives the alarm center fragment its dependency component and field
 * injection. On attach it builds a context wrapper bound to a lazily created
 * FragmentComponentManager, then casts the generated component to AlarmCenterInjector and injects
 * this fragment once. getContext and onGetLayoutInflater both hand out that wrapped context, so
 * views and lookups made through them resolve against the same component. The wrapper must exist
 * before injection, which is why every attach path calls ensureContextWrapper before
 * injectFragment.
 */
package com.dradalia.talsaro.alarmcenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentB;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

public abstract class AlarmCenterBaseFragment<VB extends ViewBinding> extends BaseFragmentB<VB> implements
        GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    private ContextWrapper contextWrapper;

    private boolean contextFixDisabled;

    /**
     * Guards injection because both onAttach overloads call injectFragment and can both run during
     * one attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if the fragment was already wrapped for one activity and is now attached to
        // another, which happens when a fragment instance is retained.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            // Read once with the wrapper; decides below whether getContext may return a wrapper
            // while the fragment is detached.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // Detached fragment yields null unless the context fix is disabled, in which case the
        // existing or newly made wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            // Second null check inside the lock stops two threads from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }

        }
        return componentManagerInstance;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context lets views inflated by this fragment reach
        // its component.
        return original.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }

    protected void injectFragment() {
        if (!injected) {
            // Flag is set before the injection call, so a failing injection is not retried on a
            // later attach.
            injected = true;
            ((AlarmCenterInjector) generatedComponent()) // 필드 주입을 위한 컴포넌트 캐스팅
                    .injectAlarmCenterFragment(UnsafeCasts.<AlarmCenterFragment>unsafeCast(this));
        }
    }
}
