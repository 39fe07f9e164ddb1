/*
 * Hooks Hilt field injection into the notify-absence activity: the constructor registers a
 * context-available listener that calls inject(). inject() gets the activity component from a
 * lazily built component manager and has it fill the concrete activity's fields. The default
 * view-model factory is swapped for Hilt's, and the injected flag limits injection to one run per
 * instance.
 */
package com.dradalia.talsaro.autoattd.absent;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

public abstract class NotifyAbsenceToParentsActivityBase extends TemplateAppCompatActivityBVM<app.databinding.ActivityNotifyAbsenceToParentsBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager; later reads skip the lock because the
     * field is volatile.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Set before the component call, so a repeat call, or a retry after that call throws, does
     * nothing.
     */
    private boolean injected = false;

    NotifyAbsenceToParentsActivityBase() {
        super();
        _initHiltInternal();
    }

    // Members are injected as soon as a context becomes available.
    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                NotifyAbsenceToParentsActivityBase.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the view models it knows and falls back to the superclass factory
        // for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            NotifyAbsenceToParentsActivityComponent comp = (NotifyAbsenceToParentsActivityComponent) this.generatedComponent();
            NotifyAbsenceToParentsActivity act = (NotifyAbsenceToParentsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            comp.injectNotifyAbsenceToParentsActivity(act);
        }
    }


    // Lazily created with double-checked locking.
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
