/*
 * Base class for ExperienceVideoActivity that wires it into a Hilt activity component. The
 * constructor registers a context listener. When the context arrives, inject lazily builds the
 * component manager, fetches the generated component and asks it to fill the activity's fields.
 * The manager is created once and shared by generatedComponent and componentManager, and the
 * default view model factory is wrapped so view models provided by the component can be created.
 */
package com.dradalia.talsaro.presentation.kinolink;

import app.databinding.ExperienceVideoBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeneratedExperienceVideoActivity extends TemplateAppCompatActivityB<ExperienceVideoBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so threads that skip the lock see the manager fully built once it is published
     * under the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    
    GeneratedExperienceVideoActivity() {
        initInjection();
    }
    
    // Injects the activity as soon as its context becomes available.
    private void initInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                GeneratedExperienceVideoActivity.this.inject();
            }
        });
    }
    
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second context callback or a nested call does
            // nothing instead of injecting twice.
            injected = true;
            ((ExperienceVideoActivityInjector) generatedComponent())
                    .injectExperienceVideoActivity((ExperienceVideoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    
    /**
     * Overridable hook; componentManager calls it at most once per activity, and only while
     * holding the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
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
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
