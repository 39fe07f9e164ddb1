/*
 * Wires ScheduledCommentDetailActivity into its component: once a context is available, the
 * activity asks its lazily built component manager for the generated component and has it inject
 * this instance. The default view-model factory is wrapped by Hilt's activity factory, which falls
 * back to the superclass factory.
 */
package com.dradalia.talsaro.archive;

import app.databinding.ScheduledCommentDetailBinding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ScheduledCommentDetailActivityBase extends TemplateAppCompatActivityB<ScheduledCommentDetailBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  ScheduledCommentDetailActivityBase() {
    super();

    // Registered in the constructor so injection runs when the activity gains a context, before
    // subclass onCreate code reads injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager with double-checked locking.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager each time this is called.
   */
  protected ActivityComponentManager createComponentManager() {
    // Only componentManager calls this, and it stores the result, so one activity keeps a single
    // manager.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag stops a repeated callback from injecting twice; the cast assumes the concrete
    // object is a ScheduledCommentDetailActivity.
    if (!injected) {
      injected = true;
      ((ScheduledCommentDetailComponent) generatedComponent()).injectScheduledCommentDetailActivity(UnsafeCasts.<ScheduledCommentDetailActivity>unsafeCast(this));
    }
  }
}
