/*
 * Activity base that connects ConnectingActivity to a Hilt component. The constructor registers a
 * listener, so the activity's fields are injected once its context is available. The first
 * injection lazily builds a single ActivityComponentManager, and the same manager serves every
 * later generatedComponent call. The default view-model factory is wrapped so Hilt view models can
 * be created here.
 */
package com.dradalia.talsaro.datacall.call.connect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ConnectingActivityBase extends TemplateAppCompatActivityBVM implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManagerInstance;
   private final Object componentLock = new Object();
   /**
    * Becomes true before the component injects, so any further context-available callback does
    * nothing.
    */
   private boolean injected = false;

   ConnectingActivityBase() {
      // Registering in the constructor puts the listener in place before the context becomes
      // available, which is when injection runs.
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            ConnectingActivityBase.this.injectIfNecessary();
         }
      });
   }

   /**
    * Protected, so subclasses can supply another manager. componentManager calls it at most once.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void injectIfNecessary() {
      if (!this.injected) {
         this.injected = true;
         ((ConnectingActivityInjector)this.generatedComponent()).injectConnectingActivity(UnsafeCasts.<ConnectingActivity>unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The volatile field plus the second check under componentLock ensure that only one manager
      // is ever created.
      if (this.componentManagerInstance == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }
      return this.componentManagerInstance;
   }
}
