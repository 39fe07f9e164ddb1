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

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects ExtraServiceSettingFragment when it is attached.
 */
public abstract class ExtraServiceSettingFragmentBase <VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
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
        // The wrapper is created before injection because generatedComponent() relies on the
        // attached context.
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

            // The fix flag is captured once, at the moment the wrapper is first made.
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
            // Because the flag is marked first, the two onAttach overloads together still inject
            // only once.
            injected = true;
            /* the generated component implements ExtraServiceSettingFragmentInjector */
            ((ExtraServiceSettingFragmentInjector) generatedComponent())
                    .injectExtraServiceSettingFragment(UnsafeCasts.unsafeCast(this));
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
        // The superclass factory is passed in so that view models Hilt does not manage can still
        // be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated through this inflater get a context tied to this fragment, which lets
        // them be injected from it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
