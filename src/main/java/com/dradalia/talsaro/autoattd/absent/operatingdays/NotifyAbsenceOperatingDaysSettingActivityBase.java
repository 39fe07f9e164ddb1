/*
 * Generic base for the operating-days activity that sets up Hilt field injection: the constructor
 * adds a listener that calls inject() once a context exists. inject() fetches the activity
 * component through a component manager built lazily on first use and lets it populate the
 * concrete activity. View models are served through Hilt's factory, and the injected flag keeps
 * injection to one run per instance.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

public abstract class NotifyAbsenceOperatingDaysSettingActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends TemplateAppCompatActivityBVM<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Lock taken only while the component manager is still null; the volatile field lets later
     * reads skip it.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Flipped before the component call, so neither a second call nor a retry after a throw
     * injects again.
     */
    private boolean injected = false;

    NotifyAbsenceOperatingDaysSettingActivityBase() {
        super();
        _initHiltInternal();
    }

    // Members are injected as soon as a context becomes available.
    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                NotifyAbsenceOperatingDaysSettingActivityBase.this.inject();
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
        // Hilt's factory creates the view models it knows and passes the rest to the superclass
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            NotifyAbsenceOperatingDaysSettingComponent comp = (NotifyAbsenceOperatingDaysSettingComponent) this.generatedComponent();
            // The cast holds only when the runtime object is a
            // NotifyAbsenceOperatingDaysSettingActivity; any other subclass fails here.
            NotifyAbsenceOperatingDaysSettingActivity act = (NotifyAbsenceOperatingDaysSettingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            comp.injectNotifyAbsenceOperatingDaysSettingActivity(act);
        }
    }


    // Lazily created with double-checked locking.
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so a thread that waited does not replace a manager
                // another thread has just built.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
