package com.dradalia.talsaro;

import android.view.View;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-view component base. It is built from a View.
 */
public abstract class FragmentViewComponentBuilderBase implements rh.g_2, GeneratedComponent{
	interface Builder extends uh.g_2 {
    @Override
    uh.g_2 view(View view);

    @Override
    rh.g_2 build();
  }
}
