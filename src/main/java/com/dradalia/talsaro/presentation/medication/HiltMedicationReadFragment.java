/*
 * Connects the medication reading fragment, generic over its binding and BaseViewModel types, to a
 * Hilt fragment component. On attach it wraps the host context once, rejects a re-attach to a
 * different activity, and injects members once through MedicationReadFragmentInjector. getContext
 * and onGetLayoutInflater expose Hilt-wrapped contexts rather than the raw host context. The
 * FragmentComponentManager is created lazily and view models are built through Hilt's fragment
 * factory.
 */
package com.dradalia.talsaro.presentation.medication;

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

public abstract class HiltMedicationReadFragment<VB extends ViewBinding, VM extends BaseViewModel> extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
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
     * Only the first call with a null wrapper does work. Both the wrapper and fixDisabled come
     * from the host context at that time, so a later attach keeps the first wrapper.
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
        ((MedicationReadFragmentInjector) this.generatedComponent()).injectMedicationReadFragment(
                UnsafeCasts.<MedicationReadFragment>unsafeCast(
                        this));
    }

    @Override
    public void onAttach(Context context) {
        // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity. The Activity overload below therefore usually runs first, and the calls after
        // this line become no-ops.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context wrapper, so views inflated for this fragment
        // resolve against its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public Context getContext() {
        // When detached, super.getContext() is null and the result is null. If fixDisabled was
        // true at first attach, the old wrapper is returned instead, since ensureContextWrapper
        // skips creation once a wrapper exists.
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
    public void onAttach(final Activity activity) {
        // The check passes on first attach, when no wrapper exists yet. On any later attach, the
        // wrapper's activity must be the same object as the new activity, or checkState fails with
        // the message below.
        super.onAttach(activity);
        final ContextWrapper wrapperContext = this.contextWrapper;
        Preconditions.checkState(wrapperContext == null
                        || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
