/*
 * Declares the ViewModel component type, which exposes a ViewModel map for the factory entry
 * point, and a Builder that takes a SavedStateHandle before build().
 */
package com.dradalia.talsaro;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

public abstract class HiltViewModelMapBase implements
		ViewModelComponent,
		HiltViewModelFactory.ViewModelFactoriesEntryPoint,
		GeneratedComponent{
	/**
	 * Raw Map: key and value types are unchecked, so readers must cast them.
	 */
	@Override
	public abstract Map getHiltViewModelMap();

	interface Builder extends ViewModelComponentBuilder{
    @Override
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    @Override
    ViewModelComponent build();
  }
}
