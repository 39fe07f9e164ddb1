/*
 * Declares a view-scoped component type and a Builder that takes the View via view() and creates
 * the component with build().
 */
package com.dradalia.talsaro;

import android.view.View;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBuilderBase implements dagger.hilt.android.components.ViewComponent, GeneratedComponent{
	interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder{
    @Override
    dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);

    @Override
    dagger.hilt.android.components.ViewComponent build();
   }
}
