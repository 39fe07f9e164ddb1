/*
 * Hilt-style base for the search notice screen. Its constructor registers a listener that injects
 * the activity as soon as its context is available. The activity component is created on the first
 * request and reused after that. A flag limits injection to one run per instance, and Hilt's
 * activity factory wraps the default ViewModel factory.
 */
package com.dradalia.talsaro.notice.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base of SearchNoticeActivity: builds the activity component and injects once a context is available.
public abstract class SearchNoticeBaseActivity extends TemplateAppCompatActivityBVM implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    SearchNoticeBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // ComponentActivity dispatches this from its onCreate, so fields are injected
                // before a subclass's own onCreate code runs.
                inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // Once the flag is set, any later call does nothing.
        if (!injected) {
            injected = true;
            ((SearchNoticeInjector) generatedComponent()).injectSearchNoticeActivity(UnsafeCasts.<SearchNoticeActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked again inside the lock so that two threads racing past the first check build only
        // one manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }
}
