/*
 * Attaches a view-binding fragment to Hilt so that AppVersionCheckFragment is injected exactly
 * once, on whichever onAttach overload runs first. Each attach first creates the context wrapper
 * if needed, then injects through the component held by a lazily created FragmentComponentManager.
 * getContext, the layout inflater and the default ViewModel factory are routed through that
 * wrapper or component so dependencies resolve from this fragment's scope.
 */
package com.dradalia.talsaro.presentation.miscsub;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentB;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;
// Hilt base for AppVersionCheckFragment: wraps the context and injects the fragment once on attach.
public abstract class AppVersionCheckFragmentBase<VB extends ViewBinding> extends BaseFragmentB<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Created lazily from the fragment's own context and never replaced; getContext hands this out
     * instead of the raw context.
     */
    private ContextWrapper contextWrapper;

    /**
     * Captured at the same moment as the wrapper, from the context available then.
     */
    private boolean fragmentGetContextFixDisabled;

    /**
     * Volatile so a manager published by one thread is seen fully built by another reading it
     * without the lock.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards against a second injection when both onAttach overloads run for the same attach.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled =
                    dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            // Returns null while detached unless the fix flag was disabled, in which case the
            // cached wrapper is handed out even without a live context.
            return null;

        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory is placed in front of the inherited factory, which stays as
        // the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @SuppressWarnings({"MissingSuperCall"})
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();


    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper built here comes from the inflater, not the cached contextWrapper, and is
        // then used as the cloned inflater's context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));

    }

    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }
    protected void injectIfNeeded()
    {
        if (!injected)
        {
            // Flag set before calling the component, so nested or repeated attach callbacks cannot
            // inject twice.
            injected = true;
            ((AppVersionCheckFragmentInjector) generatedComponent()).injectAppVersionCheckFragment(dagger.hilt.internal.UnsafeCasts.<AppVersionCheckFragment>unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager()
    {
        // Fast path without locking; the lock is only taken while no manager exists.
        if (cachedComponentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if (cachedComponentManager == null)
                {
                    // Goes through the protected factory method, so a subclass can supply a
                    // different manager.
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }


    @Override
    @SuppressWarnings({"MissingSuperCall", "deprecation"})
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach to the same activity passes; a reattach to another activity throws, because
        // the wrapper and injected objects still point to the first one.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }


}
