/*
 * Connects the medication reply activity, built on TemplateAppCompatActivity, to a Hilt activity
 * component. A context listener added in the constructor calls injectOnce. injectOnce passes this
 * activity, cast to MedicationReplyActivity, to MedicationReplyActivityInjector. The
 * ActivityComponentManager is built on first use and reused, and view models are obtained through
 * Hilt's activity factory.
 */
package com.dradalia.talsaro.presentation.medication;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMedicationReplyActivity extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
    // Created lazily in componentManager().
    private volatile ActivityComponentManager cachedComponentManager;
    // Guards creation of cachedComponentManager.
    private final Object componentManagerLock = new Object();
    /** Tracks whether injection has already run. */
    private boolean injected = false;

    /**
     * Package-private constructor. The listener is registered before context availability is
     * dispatched, which ties injection to that moment.
     */
    HiltMedicationReplyActivity() {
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
     * Only the first call reaches the component. Because the flag is set beforehand, an injection
     * that throws is not retried on later calls.
     */
    protected void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;

        ((MedicationReplyActivityInjector) generatedComponent()).injectMedicationReplyActivity(
                UnsafeCasts.<MedicationReplyActivity>unsafeCast(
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
        // Double-checked locking. The first read avoids the lock after creation, the second read
        // inside the lock keeps racing threads to one manager, and volatile publishes it.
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
