/*
 * Contract for a Bluetooth thermometer: callers connect to a list of devices, update, disconnect
 * or clear, and receive scan, connection and reading events through ThermometerListener.
 */
package com.dradalia.talsaro.body.temperature.repository;

import java.util.List;

public interface BluetoothThermometer {
    public interface ThermometerListener {
        void onScanFailed();
        void onConnected(String modelName, String serial, String version);
        void onDisconnected();
        void onReceived(String result);

        void onStarted();
        void onStopped();
    }

    boolean update();

    void connect(boolean isFist, List<? extends ThermometerDevice> thermometerDevices);
    void disconnect();
    void clear();

    void turnOnBluetooth();

    // Companion object holding the availability constants.
    final class Availability {
        public static final boolean AVAILABLE = true;
        public static final boolean NOT_AVAILABLE = false;

        private static final Void DOES_NOT_SUPPORT = null;

        /**
         * Always returns null, since DOES_NOT_SUPPORT is a null Void.
         */
        public final Void getDOES_NOT_SUPPORT() {
            return DOES_NOT_SUPPORT;
        }

        static final Availability INSTANCE = new Availability();

        private Availability() {}
    }

    /**
     * Interface fields are implicitly public static final; these repeat the Availability flags.
     */
    boolean AVAILABLE = true;
    boolean NOT_AVAILABLE = false;
    Availability Companion = Availability.INSTANCE;

    Boolean isAvailable();
}
