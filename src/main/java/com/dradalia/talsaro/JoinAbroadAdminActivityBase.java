/*
 * Wires a Hilt activity component into JoinAbroadAdminActivity. The package-private constructor
 * registers a context-available listener, and when the context becomes available the listener
 * calls injectActivity. injectActivity gets the component through componentManager, which creates
 * the manager lazily once and then reuses it, and asks the component to inject the concrete
 * activity. The default ViewModel factory is routed through Hilt's activity factory, with the
 * superclass factory passed in as the fallback.
 */
package com.dradalia.talsaro;

import app.databinding.JoinAbroadAdminBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class JoinAbroadAdminActivityBase extends TemplateAppCompatActivityB<JoinAbroadAdminBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager cachedComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the inject call, so a second call to injectActivity from the listener or a
     * subclass returns without injecting again.
     */
    private boolean injected = false;

    JoinAbroadAdminActivityBase() {
        this.addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((JoinAbroadAdminActivityInjector) generatedComponent()).injectJoinAbroadAdminActivity(dagger.hilt.internal.UnsafeCasts.<JoinAbroadAdminActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once a
        // manager exists. The second check inside the lock stops two threads from each creating
        // their own manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
}
