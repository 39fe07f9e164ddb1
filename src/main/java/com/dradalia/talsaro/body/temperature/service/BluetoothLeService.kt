package com.dradalia.talsaro.body.temperature.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.dradalia.talsaro.body.temperature.repository.BluetoothThermometer
import com.dradalia.talsaro.body.temperature.repository.ThermometerDevice

/**
 * Stand-in for the BLE link to a thermometer (a device that can't be had here): the bound service
 * that BluetoothTemperatureRepository starts. A scan starts and, as no thermometer answers, fails;
 * stopping the link reports a stop.
 */
class BluetoothLeService : Service() {

    inner class LocalBinder : Binder() {
        val service: BluetoothLeService
            get() = this@BluetoothLeService
    }

    private val binder = LocalBinder()
    private var listener: BluetoothThermometer.ThermometerListener? = null

    override fun onBind(intent: Intent?): IBinder = binder

    fun startConnect(autoConnect: Boolean, listener: BluetoothThermometer.ThermometerListener, devices: List<ThermometerDevice>) {
        this.listener = listener
        listener.onStarted()
        listener.onScanFailed()
    }

    fun stopBluetoothGatt() {
        listener?.onStopped()
        listener = null
    }
}
