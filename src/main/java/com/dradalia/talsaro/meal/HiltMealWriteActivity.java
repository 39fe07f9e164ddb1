/*
 * Gives the meal write activity its injection setup. A lazily created ActivityComponentManager
 * supplies the component. A listener, registered in the constructor, calls injectOnce when the
 * context becomes available, and the component then fills the activity's members. The view model
 * factory is also routed through this component.
 */
package com.dradalia.talsaro.meal;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base of MealWriteActivity: builds the activity component and injects once a context is available.
abstract public class HiltMealWriteActivity<VB extends ViewBinding, VM extends BaseViewModel> extends TemplateAppCompatActivityBVM implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock; volatile so the unlocked read in componentManager
     * sees a complete object.
     */
    private volatile ActivityComponentManager componentManagerInstance;


    private final Object componentManagerLock = new Object();


    private boolean injected = false;

    /**
     * The listener must be registered before the context exists, so it is added here rather than
     * in a lifecycle callback.
     */
    HiltMealWriteActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltMealWriteActivity.this.injectOnce();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Guarded by the flag, so extra calls add no second injection; the cast assumes the component
     * implements MealWriteActivityComponent.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((MealWriteActivityComponent) (this.generatedComponent())).injectMealWriteActivity(((UnsafeCasts.unsafeCast(this))));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Wraps the inherited factory, so view models the component can build come from it and any
     * other view model falls back to the inherited factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The inner null check stops two threads that both saw null from each creating a manager.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }
}
