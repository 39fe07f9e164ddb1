/*
 * Application base that builds its app-level component and injects itself during onCreate. The
 * ApplicationComponentManager holds a supplier that builds the DaggerViewModelFactories component
 * with an ApplicationContextModule wrapping this application. injectApp casts that component to
 * MyAppInjector and passes this object as a MyApp.
 */
package com.dradalia.talsaro;

import com.dradalia.common.app.KnApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class MyAppInjectingBase extends KnApp implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager daggerComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
        public Object get() {
            return DaggerViewModelFactories.builder().applicationContextModule(new ApplicationContextModule(MyAppInjectingBase.this)).build();
        }
    });
    /**
     * Set before injecting, so a second injectApp call returns without injecting again.
     */
    private boolean injected = false;

    protected void injectApp() {
        if (!this.injected) {
            this.injected = true;
            ((MyAppInjector)this.generatedComponent()).injectMyApp((MyApp)UnsafeCasts.unsafeCast(this));
        }

    }

    public final ApplicationComponentManager componentManager() {
        return this.daggerComponentManager;
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Injection runs before super.onCreate, so KnApp's onCreate already sees the injected fields.
     */
    public void onCreate() {
        this.injectApp();
        super.onCreate();
    }
}
