/*
 * Supplies a NotificationManagerCompat that AppModule builds from a Context; this is the type
 * KApiErrorHandlerFactory takes as its notification input. get() fetches the Context on every
 * call, and the static method throws NullPointerException if AppModule returns null.
 */
package app.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory<NotificationManagerCompat> {
    private final Provider<Context> contextProvider;

    public NotificationManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationManagerFactory create(Provider<Context> contextProvider) {
        return new NotificationManagerFactory(contextProvider);
    }

    public static NotificationManagerCompat provideNotificationManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationManager(context));
    }

    @Override
    public NotificationManagerCompat get() {
        return provideNotificationManager(contextProvider.get());
    }
}
