/*
 * An abstract Hilt service-scoped component combining the injection entry points for RingService
 * and KFirebaseMessagingService. A concrete subclass supplies both inject bodies. The nested
 * builder must receive the service through service(...) before build() returns the
 * ServiceComponent.
 */
package com.dradalia.talsaro;

import android.app.Service;

import com.dradalia.talsaro.datacall.service.RingService;
import com.dradalia.talsaro.datacall.service.RingServiceInjector;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;

import com.dradalia.talsaro.fcm.KFirebaseMessagingServiceInjector;

import dagger.hilt.android.components.ServiceComponent;

public abstract class ServiceInjectorComponent implements RingServiceInjector, KFirebaseMessagingServiceInjector, ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    @Override
    public abstract void injectKFirebaseMessagingService(KFirebaseMessagingService service);

    @Override
    public abstract void injectRingService(RingService service);

    /**
     * As with the fragment builder, build() narrows its return type while service(...) returns the
     * base builder type.
     */
    interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        @Override
        ServiceComponent build();

        @Override
        dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
}
