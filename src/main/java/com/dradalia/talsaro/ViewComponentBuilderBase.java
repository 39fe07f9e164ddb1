package com.dradalia.talsaro;

import android.view.View;

import dagger.hilt.internal.GeneratedComponent;

/**
 * View component base. The builder takes a View and builds it.
 */
public abstract class ViewComponentBuilderBase implements rh.e_2, GeneratedComponent{
	interface Builder extends uh.e_2{
    @Override
    uh.e_2 view(View view);

    @Override
    rh.e_2 build();
   }
}
