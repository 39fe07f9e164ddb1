/*
 * Sets up injection for the invite user activity. The constructor adds a context listener whose
 * callback runs inject. inject casts the component from the lazily created
 * ActivityComponentManager to InviteUserActivityComponent and fills the activity. A flag limits
 * this to one run, and ViewModels come from a Hilt activity factory over the superclass default.
 */
package com.dradalia.talsaro.presentation.invite;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
public abstract class InviteUserActivityHiltBase extends TemplateAppCompatActivity implements
        GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerCache;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Adding the listener at construction means it is present before the context first becomes
     * available.
     */
    InviteUserActivityHiltBase() {
        addContextListener();
    }

    // Injects the activity as soon as its context becomes available.
    private void addContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Because the flag is set first, any later call does nothing, even after a failed injection.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((InviteUserActivityComponent) generatedComponent()).injectInviteUserActivity(UnsafeCasts.<InviteUserActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: after the first creation, calls read the
        // cache without locking.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }
}
