package app.network.api;

import java.util.Calendar;

import kotlin.Unit;
import callbacks.BindingInflater;
import kotlin.coroutines.Continuation;

/**
 * Suspending calendar action with separate callbacks for today, last month, next month and resume;
 * initial id may be null.
 */
public interface CalendarAction {
	Object invoke(Calendar c, Integer intialId, BindingInflater onToday, BindingInflater onLastMonth, BindingInflater onNextMonth, BindingInflater bindingInflater, BindingInflater onResume, Continuation<? super Unit> cont);
}
