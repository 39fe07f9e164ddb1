/*
 * Supplies EventToaster instances for injection. get() pulls a Context from the provider on every
 * call and hands it to AppModule, which builds the toaster; the static provideAdEventToast does
 * the same for a caller that already holds a Context. Both paths throw NullPointerException if
 * AppModule returns null.
 */
package app.di;

import android.content.Context;

import app.request.EventToaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdEventToastFactory implements Factory<EventToaster> {
    private final Provider<Context> contextProvider;

    public AdEventToastFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AdEventToastFactory create(Provider<Context> contextProvider) {
        return new AdEventToastFactory(contextProvider);
    }

    public static EventToaster provideAdEventToast(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAdEventToast(context));
    }

    @Override
    public EventToaster get() {
        return provideAdEventToast(contextProvider.get());
    }
}
