/*
 * Holds the Context given at construction so the provider in this package can supply it.
 */
package app.di2;

import android.content.Context;

public final class ContextModule {
	private final Context context;

	public ContextModule(final Context context) {
		this.context = context;
	}

	Context getContext() {
		return context;
	}
}
