/*
 * Base class that attaches Hilt injection to JoinAdminActivity. Its constructor, reachable only
 * from the same package, adds a listener that runs injectActivity once the activity has a context.
 * injectActivity fetches the component from a lazily built, cached ActivityComponentManager and
 * has it inject the concrete activity. getDefaultViewModelProviderFactory wraps the inherited
 * factory in Hilt's activity factory.
 */
package com.dradalia.talsaro;

import app.databinding.JoinAdminBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class JoinAdminActivityBase extends TemplateAppCompatActivityB<JoinAdminBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager cachedComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to a single run even if injectActivity is called again after the first
     * context callback.
     */
    private boolean injected = false;

    JoinAdminActivityBase() {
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
            ((JoinAdminActivityInjector) generatedComponent()).injectJoinAdminActivity(dagger.hilt.internal.UnsafeCasts.<JoinAdminActivity>unsafeCast(this));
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
        // The unlocked null check avoids locking after the first call. The recheck under
        // componentManagerLock ensures only one manager is ever stored, and volatile makes that
        // stored manager visible to other threads.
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
