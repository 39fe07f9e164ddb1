/*
 * Wraps values in SingleEvent for LiveData and hands observers the unwrapped value only while the
 * wrapper reports itself active.
 */
package com.dradalia.talsaro.presentation.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * postValue works from any thread, but several posts before the main thread runs deliver only the
 * last one.
 */
public fun MutableLiveData<SingleEvent<Unit>>.emit(): Unit = postValue(SingleEvent(Unit))

/**
 * Inactive events are skipped, so the observer receives plain values and never sees the wrapper.
 */
public fun <T> LiveData<SingleEvent<T>>.observeEvent(
	owner: LifecycleOwner,
	observer: Observer<T>
): Unit = observe(owner) { t -> if (t.isActive) observer.onChanged(t.value) }

public fun <T> MutableLiveData<SingleEvent<T>>.emit(value: T): Unit = postValue(SingleEvent(value))
