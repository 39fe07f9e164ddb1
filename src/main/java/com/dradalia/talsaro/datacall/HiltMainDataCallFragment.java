/*
 * Fragment base that connects MainDataCallFragment to a Dagger Hilt component. On attach it builds
 * a context wrapper, lazily creates one FragmentComponentManager, and has that component fill the
 * fragment's fields once. getContext and onGetLayoutInflater hand out wrappers bound to this
 * fragment, and the default view-model factory is wrapped for Hilt. Both onAttach overloads follow
 * the same order: wrap the context first, then inject.
 */
package com.dradalia.talsaro.datacall;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentScrollUtil;
import com.dradalia.talsaro.fragment.MainBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMainDataCallFragment extends MainBaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Wrapper around the host context, built once and then reused by getContext.
    */
   private ContextWrapper contextWrapper;
   /**
    * Read from the host context when the wrapper is built. It decides whether getContext still
    * returns the wrapper after the fragment loses its host context.
    */
   private boolean contextFixDisabled;
   /**
    * Volatile, so the unlocked first check in componentManager only ever sees a fully built
    * manager.
    */
   private volatile FragmentComponentManager componentManagerInstance;
   private final Object componentLock = new Object();
   /**
    * Set to true before injection runs, so a second attach or a re-entrant call never injects
    * twice.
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
      // Example: after detach, super.getContext() is null. With the fix enabled this returns null;
      // with it disabled, the cached wrapper is returned instead.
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
      // The wrapper has to exist before injection, because getContext calls made during or after
      // injection return it.
      this.initContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater into a wrapper bound to this fragment lets views inflated here reach
      // this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void scrollToTop() {
      // Delegates to FragmentScrollUtil with this fragment instead of scrolling a view here.
      FragmentScrollUtil.bindLifecycle(this);
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectIfNecessary() {
      if (!this.injected) {
         this.injected = true;
         ((MainDataCallFragmentInjector)this.generatedComponent()).injectMainDataCallFragment(UnsafeCasts.<MainDataCallFragment>unsafeCast(this));
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManagerInstance == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerInstance == null) {
               // The second null check inside the lock stops two threads that both passed the
               // outer check from each building a manager.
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
      // Fails with the given message if an existing wrapper belongs to a different activity,
      // meaning the same fragment instance was attached to a new host.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNecessary();
   }
}
