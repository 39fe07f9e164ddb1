/*
 * Generic abstract activity base, parameterised by a ViewBinding type, that injects itself as a
 * MainActivity when its context becomes available. The constructor installs a context listener
 * that calls injectActivity. That method fetches the component through componentManager, casts it
 * to MainActivityInjector and passes this object in. The ActivityComponentManager behind
 * generatedComponent is built once, on first demand. The default ViewModel factory is wrapped with
 * Hilt's activity factory.
 */
package com.dradalia.talsaro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainInjectingActivity<VB extends ViewBinding> extends TemplateAppCompatActivityBVM<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager checks it before taking the lock, and the write must be
     * visible in full to other threads.
     */
    private volatile ActivityComponentManager daggerComponentManager;
    private final Object componentLock;
    /**
     * True from the moment injection starts, so later context callbacks skip injection, even after
     * a throw.
     */
    private boolean injected;

    MainInjectingActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Adding the listener here makes injection run when the context arrives, not during
        // construction.
        this.setupContextListener();
    }

    private void setupContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                MainInjectingActivity.this.injectActivity();
            }
        });
    }

    /**
     * Override point that componentManager uses at most once while holding componentLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            ((MainActivityInjector)this.generatedComponent()).injectMainActivity((MainActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Wraps the superclass factory so ViewModels created for this activity come from the
     * activity's component.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Lazily created once, guarded by double-checked locking
        if (this.daggerComponentManager == null) {
            Object lock;
            synchronized(lock = this.componentLock) {
                // The inner null test handles a thread that blocked on the lock while another
                // thread created the manager.
                if (this.daggerComponentManager == null) {
                    this.daggerComponentManager = this.createComponentManager();
                }
            }
        }

        return this.daggerComponentManager;
    }
}
