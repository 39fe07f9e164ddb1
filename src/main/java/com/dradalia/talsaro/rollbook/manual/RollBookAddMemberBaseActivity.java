/*
 * Hooks the add-member screen, bound through RollbookAddMemberBinding, into Hilt injection. A
 * listener added in the constructor calls injectOnce once the activity has a context. injectOnce
 * resolves the activity component from the lazily created ActivityComponentManager and injects
 * RollBookAddMemberActivity through RollBookAddMemberActivityInjector. Hilt also supplies the
 * default ViewModel factory, falling back to the superclass factory.
 */
package com.dradalia.talsaro.rollbook.manual;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RollbookAddMemberBinding;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RollBookAddMemberBaseActivity extends TemplateAppCompatActivityB<RollbookAddMemberBinding>
        implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock in componentManager; volatile means a non-null value seen there refers
     * to a fully constructed manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Not synchronized; it only stops a repeated context callback from injecting a second time.
     */
    private boolean injected;

    RollBookAddMemberBaseActivity() {
        this.injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        RollBookAddMemberBaseActivity.this.injectOnce();
                    }
                });
    }

    /**
     * Called from componentManager only while holding componentLock, at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((RollBookAddMemberActivityInjector) generatedComponent()).
                    injectRollBookAddMemberActivity((RollBookAddMemberActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels known to Hilt are created with their injected dependencies; all others go to
        // the wrapped superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }
}
