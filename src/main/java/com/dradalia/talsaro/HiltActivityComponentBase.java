/*
 * Combines Hilt's activity-retained component with entry points that expose an activity component
 * builder and the retained lifecycle, and leaves both accessors abstract for a subclass to
 * implement.
 */
package com.dradalia.talsaro;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltActivityComponentBase implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

  @Override
  public abstract ActivityComponentBuilder activityComponentBuilder();

  /**
   * Narrows the inherited builder so that build returns an ActivityRetainedComponent. It has no
   * access modifier, so only code in this package can name it.
   */
  interface ActivityComponentBuilderBase extends ActivityRetainedComponentBuilder {
    @Override
    ActivityRetainedComponent build();
  }

  @Override
  public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
}
