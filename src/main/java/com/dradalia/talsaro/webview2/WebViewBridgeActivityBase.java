/*
 * Base activity that wires Hilt member injection. The constructor registers a context-available
 * listener, and that listener calls injectMembers once a context exists. injectMembers gets the
 * component from an ActivityComponentManager that is created lazily and passes this activity, cast
 * to WebViewBridgeActivity, for injection. The default ViewModel factory is also routed through
 * Hilt's activity factory, which wraps the superclass factory.
 */
package com.dradalia.talsaro.webview2;

import androidx.viewbinding.ViewBinding;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WebViewBridgeActivityBase<VB extends ViewBinding> extends TemplateAppCompatActivityB<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Guards against injecting twice if the context listener fires again or injectMembers is
     * called directly.
     */
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it. The listener must be
     * registered here, before the framework makes a context available.
     */
    WebViewBridgeActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() { return new ActivityComponentManager(this); }

    /**
     * Members injection for this AppCompatActivity.
     *
     */
    protected void injectMembers() {
        // The flag is set before injection starts, so any later call returns at once even if
        // injection itself throws.
        if(!injected) {
            injected = true;
            ((WebViewBridgeActivityComponent) generatedComponent()).injectWebViewBridgeActivity(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public final Object generatedComponent() { return this.componentManager().generatedComponent(); }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check, under the
        // lock, stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null)
            synchronized (this.lock) {
                if (this.componentManager == null)
                    this.componentManager = this.createComponentManager();
            }
        return this.componentManager;
    }
}
