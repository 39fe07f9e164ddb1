/*
 * Activity base that connects CallListChildActivity to a Hilt component. The constructor registers
 * a listener, so injection runs once the activity's context becomes available. The first injection
 * lazily builds a single ActivityComponentManager and has its component fill the activity's
 * fields. The default view-model factory is wrapped so Hilt can create view models for this
 * activity.
 */
package com.dradalia.talsaro.datacall.call.child;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CallListChildActivityBase extends TemplateAppCompatActivityBVM implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManagerInstance;
   private final Object componentLock = new Object();
   /**
    * Set before injecting, so any later context-available callback finds it true and does nothing.
    */
   private boolean injected = false;

   CallListChildActivityBase() {
      // Registered in the constructor so the listener exists before the context becomes available;
      // registering it later could miss that moment.
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            CallListChildActivityBase.this.injectIfNecessary();
         }
      });
   }

   /**
    * Protected, so a subclass can supply a different manager. componentManager calls it at most
    * once.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void injectIfNecessary() {
      if (!this.injected) {
         this.injected = true;
         ((CallListChildActivityInjector)this.generatedComponent()).injectCallListChildActivity(UnsafeCasts.<CallListChildActivity>unsafeCast(this));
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
      // Double-checked locking: the volatile field plus the inner check under componentLock yield
      // exactly one manager even under concurrent calls.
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
