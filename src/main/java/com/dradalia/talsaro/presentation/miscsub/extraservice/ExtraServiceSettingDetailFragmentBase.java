package com.dradalia.talsaro.presentation.miscsub.extraservice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentB;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects ExtraServiceSettingDetailFragment when it is attached.
 */
public abstract class ExtraServiceSettingDetailFragmentBase <VB extends ViewBinding> extends BaseFragmentB<VB> implements GeneratedComponentManagerHolder {
    // Lazily created component manager for this fragment
    private volatile FragmentComponentManager cachedComponentManager;
    // Lock used for creating the component manager
    private final Object componentManagerLock = new Object();

    // Context wrapper returned by getContext()
    private ContextWrapper contextWrapper;

    // Whether the fragment getContext() fix is disabled
    private boolean disableGetContextFix;
    // Makes sure that the fragment is injected only once.
    private boolean injected = false;
    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // The context wrapper must exist before inject(), because injection resolves the component
        // through this fragment.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a different activity
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            /** wraps the base context together with this fragment */
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // The flag is read only once, together with creating the wrapper, so it stays fixed
            // for the life of the fragment.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        /**
         * if super.getContext() is not null, or the workaround is disabled
         * ensureContextWrapper(), and return contextWrapper
         *
         * else return null
         * */
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated onAttach does not inject a second
            // time.
            injected = true;
            /* the generated component implements ExtraServiceSettingDetailFragmentInjector */
            ((ExtraServiceSettingDetailFragmentInjector) generatedComponent())
                    .injectExtraServiceSettingDetailFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    /** returns the generated Hilt component */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        /* double-checked lazy creation */
        if(cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if(cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    // get default ViewModelProvider.Factory for initializing ViewModels, using Hilt component
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is cloned with a context carrying this fragment, so inflated views can
        // reach the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
