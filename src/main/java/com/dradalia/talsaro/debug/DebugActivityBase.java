/*
 * Hilt base for DebugActivity. The constructor registers a context listener that injects members
 * once through the generated component, which an ActivityComponentManager builds lazily and then
 * reuses. The view binding type passes straight through to TemplateAppCompatActivityB, and view
 * model creation goes through Hilt's activity factory.
 */
package com.dradalia.talsaro.debug;

import androidx.viewbinding.ViewBinding;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import app.debug.DebugActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DebugActivityBase<VB extends ViewBinding> extends TemplateAppCompatActivityB<VB> implements GeneratedComponentManagerHolder {
    DebugActivityBase() {
        // This is called from the constructor so that injection is hooked up before any lifecycle
        // event of this activity.
        _init();
    }

    // Injects the activity as soon as a context is available.
    private void _init() {
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectOnce();
                    }
                });
    }

    private volatile ActivityComponentManager componentManagerRef;

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * The injected flag makes a second context callback do nothing. The component must implement
     * DebugActivityInjector, or the cast throws.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((DebugActivityInjector) this.generatedComponent())
                    .injectDebugActivity(UnsafeCasts.<DebugActivity>unsafeCast(this));
        }
    }
    @Override()
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override()
    public final ActivityComponentManager componentManager() {
        if (componentManagerRef == null) {
            synchronized (lock) {
                if (componentManagerRef == null) {
                    // The volatile write publishes a fully built manager to threads that pass the
                    // first, unlocked check.
                    componentManagerRef = createComponentManager();
                }
            }
        }
        return componentManagerRef;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt creates its own view models and all others
        // fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
