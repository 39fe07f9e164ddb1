/*
 * Adds dependency injection to SimpleAttdRollbookManageFragment on top of BaseFragmentBVM. A
 * FragmentComponentManager, created lazily, supplies the component object. inject() casts that
 * object to SimpleAttdRollbookManageFragmentComponent and passes it the fragment. Either onAttach
 * overload builds the context wrapper and injects, whichever runs first. getContext and
 * onGetLayoutInflater expose wrapped contexts bound to this fragment's component, and the default
 * ViewModel factory is routed through Hilt's DefaultViewModelFactories.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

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

/* Hilt base for SimpleAttdRollbookManageFragment.
    * It wraps the fragment context and injects the fragment when it is attached. */
public abstract class RollbookManageFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until ensureContextWrapper first runs, then is kept and returned by getContext
     * for as long as the fragment lives.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set at the same moment as the wrapper; when true, getContext keeps handing out the wrapper
     * after the host context becomes null, instead of returning null.
     */
    private boolean contextFixDisabled;

    /**
     * Runs its body once, so later calls keep the first wrapper and flag even if the host changes;
     * onAttach(Activity) guards against that case.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * volatile so the unsynchronized null check sees a fully constructed manager once another
     * thread has published it.
     */
    private volatile FragmentComponentManager hiltComponentManager;
    /**
     * Dedicated private lock, so outside code synchronizing on the fragment cannot stall manager
     * creation.
     */
    private final Object componentManagerLock = new Object();

    @SuppressWarnings({"deprecation", "nullness"})
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private boolean injected = false;

    // Injects only once, whichever onAttach runs first.
    @SuppressWarnings({"deprecation", "nullness"})
    protected void inject() {
        if (!injected) {
            // Marked before the call, so an injection that throws is not attempted again; the cast
            // throws ClassCastException if the component lacks
            // SimpleAttdRollbookManageFragmentComponent.
            injected = true;
            ((SimpleAttdRollbookManageFragmentComponent) generatedComponent()).injectSimpleAttdRollbookManageFragment((SimpleAttdRollbookManageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @SuppressWarnings({"nullness", "ConstantConditions"})
    public final Object generatedComponent() {
        // Delegates to componentManager, so the first call also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    @SuppressWarnings({"nullness", "ConstantConditions"})
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @SuppressWarnings("nullness")
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

     @Override
    public void onAttach(Context context) {
        // Calling super first makes super.getContext() available before the wrapper is built from
        // it; injecting here fills fields before onCreate.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gets a wrapper around the inflater itself, so every view inflated for this
        // fragment sees a context tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Created lazily with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (hiltComponentManager == null) {
            synchronized (componentManagerLock) {
                // The re-check inside the lock keeps two threads that both saw null from creating
                // two managers.
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        // Runs the same setup as onAttach(Context); the injected flag and ensureContextWrapper's
        // null check make a second run change nothing.
        super.onAttach(activity);

        // An existing wrapper must belong to the activity being attached.
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if a wrapper kept from an earlier attach belongs to a
        // different activity, since that wrapper and the injected fields would still point at the
        // old host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

}
