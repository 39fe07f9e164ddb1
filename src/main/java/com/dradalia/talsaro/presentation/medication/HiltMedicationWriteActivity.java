/*
 * Connects the medication write activity, built on BaseBoardWriteActivity, to a Hilt activity
 * component. The constructor registers a listener that runs injectOnce once a Context exists.
 * injectOnce passes this activity, cast to MedicationWriteActivity, to
 * MedicationWriteActivityInjector. The ActivityComponentManager is created lazily and reused, and
 * view models go through Hilt's activity factory.
 */
package com.dradalia.talsaro.presentation.medication;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.BaseBoardWriteActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMedicationWriteActivity extends BaseBoardWriteActivity implements GeneratedComponentManagerHolder {
    // Created lazily in componentManager().
    private volatile ActivityComponentManager cachedComponentManager;
    // Guards creation of cachedComponentManager.
    private final Object componentManagerLock = new Object();
    /** Tracks whether injection has already run. */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. The listener is in place
     * before the activity dispatches its Context.
     */
    HiltMedicationWriteActivity() {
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
     * The flag caps injection at one run per instance. It is set first, so a failure during
     * injection is not retried.
     */
    protected void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;

        ((MedicationWriteActivityInjector) generatedComponent()).injectMedicationWriteActivity(
                UnsafeCasts.<MedicationWriteActivity>unsafeCast(
                        this));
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
        // The outer check skips locking once a manager exists, and the inner check stops racing
        // threads from building two. The volatile field makes the result visible across threads.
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
