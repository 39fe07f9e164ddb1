/*
 * Base for the return-home write activity that hooks it into Hilt's activity component. The
 * constructor adds a context listener that calls injectWriteActivity. That method gets the
 * component through the lazily created manager and asks ReturnHomeWriteActivityInjector to fill
 * this activity's fields. getDefaultViewModelProviderFactory wraps the inherited factory so view
 * models can be supplied by Hilt.
 */
package com.dradalia.talsaro.presentation.returnhome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReturnHomeWriteActivityBase extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
  // Generated component holder.
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Adding the listener at construction ensures injection runs when onCreate first makes the
   * context available.
   */
  ReturnHomeWriteActivityBase() {
    registerInjectionListener();
  }

  /** Runs injection once the context becomes available. */
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectWriteActivity();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the component dependencies.
   */
  protected void injectWriteActivity() {
    // Once the flag is true it stays true, so repeated calls leave the injected fields untouched.
    if (injected == false) {
      injected = true;
      ((ReturnHomeWriteActivityInjector) generatedComponent()).injectReturnHomeWriteActivity(UnsafeCasts.<ReturnHomeWriteActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked under componentLock so that racing first callers end up with the same single
    // manager. The volatile field makes the assignment visible across threads.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }
}
