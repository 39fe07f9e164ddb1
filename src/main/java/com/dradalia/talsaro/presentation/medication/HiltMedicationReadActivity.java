/*
 * Connects the medication reading activity, built on ReadViewPagerBaseActivity, to a Hilt activity
 * component. When a Context becomes available, the listener registered in the constructor triggers
 * injectOnce. injectOnce passes this activity, cast to MedicationReadActivity, to
 * MedicationReadActivityInjector. The ActivityComponentManager is created lazily and shared by
 * every component lookup, and view models are created through Hilt's activity factory.
 */
package com.dradalia.talsaro.presentation.medication;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMedicationReadActivity extends ReadViewPagerBaseActivity implements GeneratedComponentManagerHolder {
    // Created lazily in componentManager().
    private volatile ActivityComponentManager cachedComponentManager;
    // Guards creation of cachedComponentManager.
    private final Object componentManagerLock = new Object();
    /** Tracks whether injection has already run. */
    private boolean injected = false;

    /**
     * Package-private constructor. The listener is registered before the activity dispatches
     * context availability, so injection runs at that point.
     */
    HiltMedicationReadActivity() {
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
     * Returns early after the first call, so members are injected once. Setting the flag before
     * the call means a failed injection is not repeated.
     */
    protected void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;

        ((MedicationReadActivityInjector) generatedComponent()).injectMedicationReadActivity(
                UnsafeCasts.<MedicationReadActivity>unsafeCast(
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
        // The unlocked read avoids locking after creation. The check inside the lock ensures only
        // one manager is built when threads race, and volatile makes the stored manager visible to
        // them.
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
