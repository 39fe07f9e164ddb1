/*
 * Hooks the notification-setting fragment into Hilt dependency injection. On attach, it wraps the
 * host context, lazily creates a FragmentComponentManager and injects the concrete
 * SimpleAttdNotificationSettingFragment through SimpleAttdNotificationSettingFragmentComponent.
 * getContext and onGetLayoutInflater return wrapped contexts so the fragment's component is
 * reachable from them. ViewModel creation goes through Hilt's fragment factory. Either onAttach
 * overload performs the wrap and the injection, and a flag keeps injection to once per instance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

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

public abstract class NotificationSettingFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built on first attach and then reused. The Activity overload of onAttach compares it with
     * the new activity to refuse attachment to a different one.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read with the wrapper. When false, getContext yields null while the fragment has no host
     * context, rather than the cached wrapper.
     */
    private boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so that the lock-free first check in componentManager never sees a partly built
     * manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before injecting, so when both onAttach overloads run, the fields are injected only
     * once.
     */
    private boolean injected = false;

    // Wraps the host context once so Hilt can resolve fragment-scoped bindings
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Overridable hook. componentManager calls it at most once per instance and stores the result.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Must run after the wrapper exists, because it reaches the component through
     * componentManager. It casts this to the concrete fragment type that the component's injection
     * method expects.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SimpleAttdNotificationSettingFragmentComponent)this.generatedComponent()).injectSimpleAttdNotificationSettingFragment((SimpleAttdNotificationSettingFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment answers null instead of a wrapper around the
        // activity it was last attached to.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so this fragment's ViewModels can be created by Hilt
        // with their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this fragment can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for another activity, since
        // the cached wrapper and injected fields were made for the first activity.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }
}
