/*
 * Connects VerificationCodeFragment to injection. When the fragment attaches, the host context is
 * wrapped once and injectOnce has the component set the fragment's members. getContext and
 * onGetLayoutInflater hand out contexts wrapped for this fragment. The FragmentComponentManager is
 * built lazily under a private lock. The one-shot guards in injectOnce and
 * initializeContextWrapper keep double onAttach calls from repeating work.
 */
package com.dradalia.talsaro.myinfo;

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

/**
 * Hilt base of {@link VerificationCodeFragment}: wraps its context and injects it when attached.
 *
 * @param <VB> view binding type
 * @param <VM> view model type
 */
abstract public class HiltVerificationCodeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    // Wraps the host context; created on attach or on the first getContext call.
    private ContextWrapper contextWrapper;

    // Hilt flag, read when the context wrapper is created.
    private boolean fragmentGetContextFixDisabled;

    // Created lazily, once per fragment instance.
    private volatile FragmentComponentManager componentManagerInstance;

    // Guards the creation of componentManagerInstance.
    private final Object componentManagerLock = new Object();


    /**
     * Set true on the first injectOnce; no code here resets it.
     */
    private boolean injected = false;

    /**
     * Example: after detach the super context is null; with the flag false this returns null, but
     * with the flag true it returns the wrapper made at the earlier attach.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Only the first call creates the wrapper and reads the flag, so later host contexts do not
     * change either value.
     */
    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Unlike the other fragment bases, this one casts to a Component interface,
     * VerificationCodeFragmentComponent, and calls its method.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((VerificationCodeFragmentComponent) (this.generatedComponent()))
                    .injectVerificationCodeFragment(((UnsafeCasts.unsafeCast(this))));
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * A second attach to a different activity fails the check, while reattaching to the same
     * activity passes.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a different activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }

    /**
     * The super inflater is kept, and only its context is swapped for a fragment-bound wrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    /**
     * The wrapper is created before injection, so the component has the host context when it
     * resolves members.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Creation happens inside the lock after a second null check, so exactly one manager is
     * stored.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }
}
