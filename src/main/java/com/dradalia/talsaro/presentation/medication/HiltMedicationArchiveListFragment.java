/*
 * Connects the medication archive list fragment to a Hilt fragment component. On attach it wraps
 * the host context once, checks that a later attach uses the same activity, and runs member
 * injection once through MedicationArchiveListFragmentInjector. getContext and onGetLayoutInflater
 * hand out Hilt-wrapped contexts instead of the raw host context. The component manager is created
 * lazily and view models come through Hilt's fragment factory.
 */
package com.dradalia.talsaro.presentation.medication;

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

public abstract class HiltMedicationArchiveListFragment extends ArchiveListFragment implements GeneratedComponentManagerHolder {
    /** Context wrapper returned by {@link #getContext()}. */
    private ContextWrapper contextWrapper;
    // When set, getContext() keeps returning the wrapper even while detached.
    private boolean fixDisabled;

    // Created lazily in componentManager().
    private volatile FragmentComponentManager cachedComponentManager;
    // Guards creation of cachedComponentManager.
    private final Object componentManagerLock = new Object();
    /** Tracks whether injection has already run. */
    private boolean injected = false;

    /**
     * Runs its body only while no wrapper exists. The wrapper and fixDisabled are both taken from
     * the host context of the first attach and never refreshed.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;
        ((MedicationArchiveListFragmentInjector) this.generatedComponent()).injectMedicationArchiveListFragment(
                UnsafeCasts.<MedicationArchiveFragment>unsafeCast(
                        this));
    }

    @Override
    public void onAttach(Context context) {
        // androidx's Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity. So the overload below usually runs first, and the next two calls then return
        // without doing anything.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper so that views this fragment inflates
        // see the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null and this returns null. If fixDisabled was set
        // at first attach, the earlier wrapper is returned instead, because ensureContextWrapper
        // does nothing once a wrapper exists.
        if (super.getContext() == null && !fixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    // Wraps the default factory so that Hilt view models can be created.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    // Also rejects attaching to a different activity than the one already wrapped.
    @Override
    public void onAttach(Activity activity) {
        // On first attach contextWrapper is null and the check passes. On a later attach, the
        // activity found in the existing wrapper must be the same object as the new activity, or
        // checkState fails with the given message.
        super.onAttach(activity);
        final ContextWrapper wrapperContext = contextWrapper;
        Preconditions.checkState(wrapperContext == null
                        || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
