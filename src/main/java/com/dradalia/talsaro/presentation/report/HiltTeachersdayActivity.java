/*
 * Hilt base for TeachersdayActivity, on TemplateAppCompatActivityB<PopupTeachersdayBinding>. A
 * context listener registered in the constructor calls injectIfNecessary. That method takes the
 * component of a lazily created ActivityComponentManager, casts it to TeachersdayActivityComponent
 * and injects this activity a single time. The default view model factory is wrapped so Hilt can
 * supply view models.
 */
package com.dradalia.talsaro.presentation.report;

import app.databinding.PopupTeachersdayBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTeachersdayActivity extends TemplateAppCompatActivityB<PopupTeachersdayBinding> implements GeneratedComponentManagerHolder {
  // Generated component holder state.
  private volatile ActivityComponentManager activityComponentManager;
  // Lock used to guard the componentManager.
  private final Object componentManagerLock = new Object();
  // Set once this activity has been injected.
  private boolean injected = false;

  // Injection runs as soon as a context becomes available.
  HiltTeachersdayActivity() {
    // Package-private constructor: subclasses must be in this package.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }


  /**
   * Creates the {@link ActivityComponentManager} scoped to this Activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the inject call, so a second context callback does nothing. Both
      // casts fail if the component or this instance is of another type.
      injected = true;
      ((TeachersdayActivityComponent) generatedComponent()).injectTeachersdayActivity(UnsafeCasts.<TeachersdayActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's wrapper builds its own view models and hands the rest to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation keeps a single manager: the volatile read avoids locking once set,
    // and the check inside the lock covers racing threads.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }
}
