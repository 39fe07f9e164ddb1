package com.dradalia.talsaro.presentation.teacher;

import app.databinding.ActivityTeacherCheersBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of TeacherCheersActivity. It owns the activity component manager and
 * injects the activity once its context becomes available.
 */
public abstract class HiltTeacherCheersActivityBase extends TemplateAppCompatActivityB<ActivityTeacherCheersBinding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that sees a non-null value outside the lock also sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltTeacherCheersActivityBase() {
    super();

    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available and injection can run.
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Fields are injected here, before the subclass's onCreate body runs.
        injectOnce();
      }
    });
  }

  /**
   * Returns the component manager. This method instantiates the component manager if necessary.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read keeps later calls cheap, and the locked re-check
    // ensures only one manager is ever created.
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
   * Creates the component manager. Subclasses may override this to return a custom
   * component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Performs field injection; runs only once per instance.
   */
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a second context-available callback cannot inject
      // again.
      injected = true;
      ((TeacherCheersActivityInjector) generatedComponent()).injectTeacherCheersActivity((TeacherCheersActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models can be created for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
