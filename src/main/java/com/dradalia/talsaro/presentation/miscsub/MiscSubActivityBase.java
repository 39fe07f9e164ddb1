/*
 * Hooks a view-binding activity into Hilt by registering, in its constructor, a listener that
 * injects the activity once its context becomes available. Injection goes through the component of
 * a lazily created ActivityComponentManager and runs at most once. The default ViewModel factory
 * is wrapped so ViewModels can be supplied through Hilt.
 */
package com.dradalia.talsaro.presentation.miscsub;

import androidx.viewbinding.ViewBinding;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Hilt base for MiscSubActivity: injects the activity as soon as a context is available.
public abstract class MiscSubActivityBase<VB extends ViewBinding> extends TemplateAppCompatActivityBVM
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked creation in componentManager.
     */
    private volatile ActivityComponentManager cachedComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    MiscSubActivityBase() {
        super();
        // Registered in the constructor so injection runs as soon as a context exists, before
        // later creation code that uses injected members.
        registerContextListener();
    }
    private void registerContextListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }
    protected void inject()
    {
        if (!injected)
        {
            // Flag set before injecting, so repeated context callbacks cannot inject twice.
            injected = true;
            ((MiscSubActivityInjector) generatedComponent()).injectMiscSubActivity(dagger.hilt.internal.UnsafeCasts.<MiscSubActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager()
    {
        if (cachedComponentManager == null)
        {
            // Only the first creation takes the lock; the second null check stops two threads from
            // building separate managers.
            synchronized (componentManagerLock)
            {
                if (cachedComponentManager == null)
                {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }



    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is placed in front of the inherited one, which serves ViewModels
        // Hilt does not supply.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
