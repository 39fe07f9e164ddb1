/*
 * Provides Hilt dependency injection for the admin baby detail activity, which uses
 * AdminManagementDetailBinding. The constructor registers a listener. Once a context is attached,
 * the listener takes the activity component from a lazily built ActivityComponentManager, casts it
 * to AdminBabyDetailComponent, and injects the concrete AdminBabyDetailActivity one time. The same
 * manager's component also supplies the default ViewModel factory.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.AdminManagementDetailBinding;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class AdminBabyDetailActivityBase extends TemplateAppCompatActivityB<AdminManagementDetailBinding> implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by componentManager(). It is volatile so readers without the lock see a
     * complete manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps a repeated context callback from running injection again.
     */
    private boolean injected = false;

    /**
     * The constructor is package-private, so only this package can extend it.
     */
    AdminBabyDetailActivityBase() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        // Dependencies are injected once a context is attached.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so an injection that throws is never retried.
            injected = true;
            ((AdminBabyDetailComponent) generatedComponent()).injectAdminBabyDetailActivity((AdminBabyDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt ViewModels are created from the activity component.
        // Others fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This re-check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called only from componentManager() under its lock, once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
