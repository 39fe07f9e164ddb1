/*
 * Base for GallerySelectActivity, with FastGalleryBinding as its binding type, that injects the
 * activity's fields: a listener added in the constructor calls inject() when a context becomes
 * available, and inject() passes this object to GallerySelectActivityInjector, obtained by casting
 * the component from a lazily made ActivityComponentManager.
 */
package com.dradalia.talsaro;

import app.databinding.FastGalleryBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GallerySelectActivityBase extends TemplateAppCompatActivityB<FastGalleryBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManagerInstance;

  /**
   * Lock used only for the one-time creation in componentManager(); later calls skip it once the
   * volatile field is set.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  GallerySelectActivityBase() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener(){
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }});
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Guarded by a flag set first, so repeated context events inject only once.
    if (!injected) {
      injected = true;
      ((GallerySelectActivityInjector) generatedComponent()).injectGallerySelectActivity(UnsafeCasts.<GallerySelectActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Requests for ViewModels go through this wrapper, with the superclass factory as its
    // delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
