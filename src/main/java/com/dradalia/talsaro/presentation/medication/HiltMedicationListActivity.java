/*
 * Connects the medication list activity, built on UploadBaseActivity with
 * ActivityInjectionListBinding, to a Hilt activity component. The constructor adds a context
 * listener whose injectOnce call passes this activity, cast to MedicationListActivity, to
 * MedicationListActivityInjector. componentManager() creates the ActivityComponentManager on first
 * use and reuses it, and view models are built through Hilt's activity factory.
 */
package com.dradalia.talsaro.presentation.medication;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityInjectionListBinding;
import com.dradalia.talsaro.UploadBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMedicationListActivity extends UploadBaseActivity<ActivityInjectionListBinding> implements GeneratedComponentManagerHolder {
    // Created lazily in componentManager().
    private volatile ActivityComponentManager cachedComponentManager;
    // Guards creation of cachedComponentManager.
    private final Object componentManagerLock = new Object();
    /** Tracks whether injection has already run. */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. The listener is added before
     * any context is dispatched, so injection cannot be missed.
     */
    HiltMedicationListActivity() {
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
     * The injected flag limits injection to one run per instance. It is set before the component
     * call, so an exception from injection leaves no retry.
     */
    protected void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;

        ((MedicationListActivityInjector) generatedComponent()).injectMedicationListActivity(
                UnsafeCasts.<MedicationListActivity>unsafeCast(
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
        // Double-checked locking. The lock is taken only while the field is null, the second check
        // keeps racing threads to one manager, and volatile publishes the assignment.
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
