/*
 * Sets up injection for the grammar check fragment. On attach it wraps the host context in a
 * FragmentComponentManager context wrapper, then injects once through the component cast to
 * GrammarCheckFragmentComponent. getContext and onGetLayoutInflater hand out that wrapper instead
 * of the plain host context. ViewModels come from a Hilt fragment factory layered over the
 * superclass default. The component manager is built lazily, at most once per instance.
 */
package com.dradalia.talsaro.presentation.grammar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class GrammarCheckFragmentHiltBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements
        GeneratedComponentManagerHolder {
    private ContextWrapper wrappedContext;

    private boolean fragmentGetContextFixDisabled;

    private volatile FragmentComponentManager componentManagerCache;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Builds the wrapper and reads the context fix flag only on the first call; later calls keep
     * both earlier values.
     */
    private void ensureContext() {
        if (wrappedContext == null) {
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = wrappedContext;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity than the one now passed in.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Both attach overloads end in inject, whose flag keeps injection to a single run if both
        // fire.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped around it, so they can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // While there is no host context, null is returned unless the fix flag is set; that flag
        // stays false until ensureContext first runs.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContext();
        return wrappedContext;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((GrammarCheckFragmentComponent) generatedComponent()).injectGrammarCheckFragment(UnsafeCasts.<GrammarCheckFragment>unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            // Same double-checked locking as the activity bases: the volatile read skips the lock
            // once the manager exists.
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }
}
