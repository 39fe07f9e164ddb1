/*
 * Connects the meal reading activity to a Hilt activity component. The constructor registers a
 * context listener; once the activity's Context exists, injectOnce fetches the component and
 * passes this activity, cast to MealReadActivity, to MealReadInjector for member injection. The
 * component comes from an ActivityComponentManager that componentManager() builds on first use and
 * then reuses. getDefaultViewModelProviderFactory sends view model creation through Hilt's
 * activity factory.
 */
package com.dradalia.talsaro.presentation.meal;

import app.databinding.MealReadBindingBase;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMealReadActivity extends TemplateAppCompatActivityBVM<MealReadBindingBase> implements GeneratedComponentManagerHolder {
    // Created lazily in componentManager().
    private volatile ActivityComponentManager cachedComponentManager;
    // Guards creation of cachedComponentManager.
    private final Object componentManagerLock = new Object();
    /** Tracks whether injection has already run. */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. Registering here puts the
     * listener in place before the activity dispatches context availability.
     */
    HiltMealReadActivity() {
        super();
        // Injection runs once a Context is available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(android.content.Context context) {
                        injectOnce();
                    }
                });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Later calls return at once, so the component injects this activity at most once. The flag is
     * set before the call, so a failing injection is not retried.
     */
    protected void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;

        ((MealReadInjector) generatedComponent()).injectMealReadActivity(UnsafeCasts.<MealReadActivity>unsafeCast(this));
    }

    // Wraps the default factory so that Hilt view models can be created.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer read skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each creating one. The volatile
        // field publishes the reference to other threads.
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
