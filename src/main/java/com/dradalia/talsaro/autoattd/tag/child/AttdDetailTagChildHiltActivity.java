/*
 * Hooks dependency injection into the child tag-detail activity, whose base is bound to the
 * AttdManTagChildBinding layout. The constructor registers a listener that calls injectActivity
 * when a context becomes available. injectActivity reaches the activity component via
 * componentManager and generatedComponent and injects this object, cast to
 * AttdDetailTagChildActivity. The component manager is created on first use and kept for the
 * instance's lifetime. The default view-model factory is wrapped so view models, including ones
 * needing a SavedStateHandle, can come from the same component.
 */
package com.dradalia.talsaro.autoattd.tag.child;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AttdDetailTagChildHiltActivity extends TemplateAppCompatActivityBVM<app.databinding.AttdManTagChildBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unsynchronized null check in componentManager only ever sees a complete
     * manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so later context-available callbacks do not inject a second
     * time.
     */
    private boolean injected = false;
    AttdDetailTagChildHiltActivity() {
        super();
        // Registered in the constructor so the listener exists before creation dispatches the
        // context-available callbacks.
        registerContextListener();
    }
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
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
            ((AttdDetailTagChildInjector) generatedComponent()).injectAttdDetailTagChildActivity(UnsafeCasts.<AttdDetailTagChildActivity>unsafeCast(this));
        }
    }
    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory handles injected view models and sends any others to the
        // inherited factory passed here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    // Created lazily, guarded by double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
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
