/*
 * Supplies the MessagePresenter used for debug messages. get() fetches a Context from its provider
 * on every call and passes it to AppModule. The static provideDebugToast throws
 * NullPointerException if AppModule returns null.
 */
package app.di;

import android.content.Context;

import com.dradalia.talsaro.presentation.MessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugToastFactory implements Factory<MessagePresenter> {
    private final Provider<Context> contextProvider;

    public DebugToastFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DebugToastFactory create(Provider<Context> contextProvider) {
        return new DebugToastFactory(contextProvider);
    }

    public static MessagePresenter provideDebugToast(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDebugToast(context));
    }

    @Override
    public MessagePresenter get() {
        return provideDebugToast(contextProvider.get());
    }
}
