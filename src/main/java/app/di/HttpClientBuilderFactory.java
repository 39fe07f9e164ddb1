/*
 * Supplies an OkHttpClient.Builder from NetworkModule to the API service factories. It has no
 * inputs, so a single factory instance is kept in a lazily initialized holder class. Each get()
 * still calls NetworkModule again rather than caching the builder.
 */
package app.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    public static HttpClientBuilderFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static OkHttpClient.Builder provideHttpClientBuilder() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClientBuilder());
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideHttpClientBuilder();
    }

    private static abstract class SingletonHolder {
        private static final HttpClientBuilderFactory INSTANCE = new HttpClientBuilderFactory();
    }
}
