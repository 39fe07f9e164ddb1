/*
 * Connects LoginActivity to a Hilt activity component before its fields are used. A
 * context-available listener added in the constructor triggers injection, and the injected flag
 * limits it to one run. Injection goes through a lazily created ActivityComponentManager whose
 * generated component is cast to LoginActivityInjector. View models obtained through the default
 * factory are routed through Hilt first.
 */
package com.dradalia.talsaro.presentation.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeneratedLoginActivity extends TemplateAppCompatActivityBVM implements GeneratedComponentManagerHolder {
    /**
     * Null until first requested; volatile so the double-checked read outside the lock sees a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    
    GeneratedLoginActivity() {
        initInjection();
    }
    
    // Injects the activity as soon as its context becomes available.
    private void initInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                GeneratedLoginActivity.this.inject();
            }
        });
    }
    
    protected void inject() {
        if (!injected) {
            // Marking the flag before the call keeps injection to a single run even if the
            // listener fires again.
            injected = true;
            ((LoginActivityInjector) generatedComponent())
                    .injectLoginActivity((LoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking so the manager is created only once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    /**
     * Subclasses may override this to supply a different manager; it is called only inside the
     * lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models the component does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
