/*
 * Declares a component type for views tied to a fragment, with a Builder that takes the View
 * through view() and returns the component from build().
 */
package com.dradalia.talsaro;

import android.view.View;

import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentViewComponentBuilderBase implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent{
	interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);

    @Override
    dagger.hilt.android.components.ViewWithFragmentComponent build();
  }
}
