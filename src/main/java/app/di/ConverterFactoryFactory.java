/*
 * Supplies the Retrofit Converter.Factory from NetworkModule and takes no inputs, so a single
 * instance of this factory serves every caller. That instance lives in a nested holder class,
 * which the JVM initializes once, the first time create() runs.
 */
package app.di;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterFactoryFactory implements Factory<Converter.Factory> {
    public static ConverterFactoryFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static Converter.Factory provideConverterFactory() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConverterFactory());
    }

    @Override
    public Converter.Factory get() {
        return provideConverterFactory();
    }

    private static abstract class SingletonHolder {
        private static final ConverterFactoryFactory INSTANCE = new ConverterFactoryFactory();
    }
}
