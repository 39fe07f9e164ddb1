/*
 * Hooks Hilt field injection into the attendance notification setting activity: the constructor
 * registers a listener that calls inject() when a context becomes available. inject() gets the
 * activity component from a component manager created lazily on first use and has it fill the
 * concrete activity's fields. The default view-model factory is replaced by Hilt's, and the
 * injected flag limits injection to one run per instance.
 */
package com.dradalia.talsaro.autoattd.attendance;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

public abstract class AttendanceNotificationSettingActivityBase extends TemplateAppCompatActivityBVM<app.databinding.ActivityAttendanceNotificationSettingBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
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

    AttendanceNotificationSettingActivityBase() {
        super();
        _initHiltInternal();
    }

    // Members are injected as soon as a context becomes available.
    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                AttendanceNotificationSettingActivityBase.this.inject();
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
            AttendanceNotificationSettingComponent comp = (AttendanceNotificationSettingComponent) this.generatedComponent();
            AttendanceNotificationSettingActivity act = (AttendanceNotificationSettingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            comp.injectAttendanceNotificationSettingActivity(act);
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
