package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
/**
 * Base for the class detail fragment that runs member injection when the fragment is attached. It
 * hands out a context and layout inflater wrapped by the fragment component manager.
 */
public abstract class HiltInjectableFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {

	// Holds a reference to the ComponentManager for this Fragment.
	private volatile FragmentComponentManager componentHolder;

	// Lazily created context wrapper for this fragment.
	private ContextWrapper contextWrapper;
	// Whether the fragment getContext fix is disabled.
	private boolean isContextFixDisabled;

	// Guards lazy creation of the component manager.
	private final Object lock = new Object();

	// Tracks whether the injection has been done yet.
	private boolean injected = false;

	/*
	 * Ensure the context wrapper is instantiated. Does not check for presence of context.
	 */
	private void ensureContextWrapper() {
		// The wrapper is built only once. A later attach reuses it, and the check in
		// onAttach(Activity) confirms that it still belongs to the same activity.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	// Creates the component manager for this fragment.
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	/**
	 * The flag is set before the inject call, so a second attach path (both onAttach overloads can
	 * run) never injects twice.
	 */
	protected void injectOnce() {
		if (!injected) {
			injected = true;
			((SimpleAttdClassDetailFragmentComponent) generatedComponent()).injectSimpleAttdClassDetailFragment((SimpleAttdClassDetailFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	/*
	 * Returns null while detached unless the getContext fix is disabled; otherwise the wrapped context.
	 */
	@Override
	public Context getContext() {
		// While detached, the fragment returns null just as a plain fragment would. If the fix is
		// disabled, it returns the wrapper it kept from before.
		if(super.getContext() == null && !isContextFixDisabled) {
			return null;
		}

		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so that view models created for this fragment go through the
		// Hilt view model factories.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Every inflater gets its own fresh wrapper around the inflater's context. This means
		// views inflated here see the component-aware context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public void onAttach(Context context) {

		super.onAttach(context);

		ensureContextWrapper();
		// Injection runs after super.onAttach, so the base fragment is attached before any members
		// are set.
		injectOnce();
	}

	/*
	 * Returns the ComponentManager, creating it on first use.
	 */
	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked locking. The volatile field lets the first unlocked read skip the lock
		// once the manager exists.
		if (componentHolder == null) {
			synchronized (lock) {
				if (componentHolder == null) {
					componentHolder = createComponentManager();
				}
			}
		}
		return componentHolder;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Verify contextWrapper parent, if not null. This can happen when onAttach is called multiple times.
		ContextWrapper contextWrapper = this.contextWrapper;
		// If the fragment is attached again to a different activity, this throws instead of
		// keeping a wrapper tied to the old activity.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);

		ensureContextWrapper();
		injectOnce();
	}
}
