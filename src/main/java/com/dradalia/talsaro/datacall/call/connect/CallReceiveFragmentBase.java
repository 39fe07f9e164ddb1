/*
 * Generic fragment base, typed by its view binding, that connects CallReceiveFragment to a Hilt
 * component. Attaching first builds a context wrapper, then injects the fragment's fields once
 * through a single, lazily created FragmentComponentManager. getContext and onGetLayoutInflater
 * return wrappers tied to this fragment, and the default view-model factory is wrapped for Hilt.
 * Both onAttach overloads keep this wrap-then-inject order.
 */
package com.dradalia.talsaro.datacall.call.connect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseFragmentB;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CallReceiveFragmentBase<VB extends ViewBinding> extends BaseFragmentB<VB> implements GeneratedComponentManagerHolder {
   /**
    * Context wrapper created on first need and reused by getContext afterward.
    */
   private ContextWrapper contextWrapper;
   /**
    * Taken from the host context when the wrapper is created. It decides what getContext returns
    * once the host context is gone.
    */
   private boolean contextFixDisabled;
   /**
    * Volatile, so a thread that skips the lock in componentManager sees a complete manager.
    */
   private volatile FragmentComponentManager componentManagerInstance;
   private final Object componentLock = new Object();
   /**
    * Set before injection begins, so a second attach or a nested call never injects again.
    */
   private boolean injected = false;

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Example: once detached, super.getContext() is null. With the fix enabled this returns
      // null; with it disabled, the earlier wrapper comes back.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper exists before injection, so getContext works during and after the component
      // fills the fields.
      this.initContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned into a wrapper tied to this fragment, so views it creates reach
      // this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectIfNecessary() {
      if (!this.injected) {
         this.injected = true;
         ((CallReceiveFragmentInjector)this.generatedComponent()).injectCallReceiveFragment(UnsafeCasts.<CallReceiveFragment>unsafeCast(this));
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManagerInstance == null) {
         synchronized (this.componentLock) {
            // The check inside the lock keeps two racing threads from each creating a manager.
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }
      return this.componentManagerInstance;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Fails with the given message if the stored wrapper belongs to a different activity,
      // meaning the fragment was attached to a new host.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNecessary();
   }
}
