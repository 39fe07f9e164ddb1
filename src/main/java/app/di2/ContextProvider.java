package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context held by a ContextModule as a Dagger factory. Both get and the static
 * provideContext read it through the module.
 */
public final class ContextProvider implements Factory<Context> {
    private final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    public static ContextProvider create(ContextModule module) {
        return new ContextProvider(module);
    }

    public static Context provideContext(ContextModule instance) {
        // checkNotNullFromProvides throws if the module holds a null Context.
        return Preconditions.checkNotNullFromProvides(instance.getContext());
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
