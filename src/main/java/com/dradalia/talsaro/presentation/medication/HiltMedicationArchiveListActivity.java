/*
 * Connects the medication archive list activity, built on ArchiveListActivity, to a Hilt activity
 * component. A listener registered in the constructor calls injectOnce when a Context becomes
 * available. injectOnce then hands this activity, cast to MedicationArchiveListActivity, to
 * MedicationArchiveListActivityInjector. The ActivityComponentManager is created once and reused,
 * and view models are created through Hilt's activity factory.
 */
package com.dradalia.talsaro.presentation.medication;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.archive.ArchiveListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMedicationArchiveListActivity extends ArchiveListActivity implements GeneratedComponentManagerHolder {
    // Created lazily in componentManager().
    private volatile ActivityComponentManager cachedComponentManager;
    // Guards creation of cachedComponentManager.
    private final Object componentManagerLock = new Object();
    /** Tracks whether injection has already run. */
    private boolean injected = false;

    /**
     * Package-private constructor. Registering the listener here means it is present before
     * context availability is dispatched.
     */
    HiltMedicationArchiveListActivity() {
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
     * The flag turns repeat calls into no-ops; because it is set before the component call, an
     * injection that throws is not attempted again.
     */
    protected void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;

        ((MedicationArchiveListActivityInjector) generatedComponent()).injectMedicationArchiveListActivity(
                UnsafeCasts.<MedicationArchiveListActivity>unsafeCast(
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
        // The outer null check skips the lock once the manager exists. The inner check ensures
        // that racing threads create only one manager, and volatile makes the stored reference
        // visible to other threads.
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
