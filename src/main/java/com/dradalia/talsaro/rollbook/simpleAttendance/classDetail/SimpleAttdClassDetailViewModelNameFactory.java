/*
 * Exposes the view model name string through the Factory interface. get and provide both
 * null-check SimpleAttdClassDetailViewModelName.provide(), and create returns one shared instance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleAttdClassDetailViewModelNameFactory implements Factory<String>{

	@Override
	public String get(){
		return provide();
	}

	public static SimpleAttdClassDetailViewModelNameFactory create(){
		return InstanceHolder.INSTANCE;
	}

	public static String provide(){
		return Preconditions.checkNotNullFromProvides(SimpleAttdClassDetailViewModelName.provide());
	}

	/**
	 * The JVM initializes this holder on first access, so INSTANCE is built once, when create is
	 * first called.
	 */
	private static final class InstanceHolder{
		private static final SimpleAttdClassDetailViewModelNameFactory INSTANCE = new SimpleAttdClassDetailViewModelNameFactory();
	}
}
