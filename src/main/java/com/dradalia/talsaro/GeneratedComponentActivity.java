/*
 * Base activity that injects dependencies once a context is available. The constructor registers a
 * listener that calls injectMembers. That call gets the lazily built component manager's component
 * as a UserDisplayNameActivityInjector and injects this activity, cast to UserDisplayNameActivity.
 * A flag limits the injection to the first call.
 */
package com.dradalia.talsaro;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeneratedComponentActivity extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Built lazily under double-checked locking; volatile so other threads see the manager only
     * once it is fully set.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a later context event skips the injector.
     */
    private boolean injected = false;

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    GeneratedComponentActivity() {
        // The listener runs each time a context becomes available, so the injected flag stops
        // repeat injection.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                GeneratedComponentActivity.this.injectMembers();
            }
        });
    }

    // Injects the activity's dependencies only once.
    protected void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ((UserDisplayNameActivityInjector) generatedComponent()).injectUserDisplayNameActivity((UserDisplayNameActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory using the activity-level Hilt factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a manager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }
}
