/*
 * Drives a BLE thermometer session by binding BluetoothLeService and turning the service's
 * callbacks into one status value plus per-event listener calls. connect() stores the device list
 * and auto-connect flag, then binds. onServiceConnected hands them and statusCallback to the
 * service, and each callback records previousStatus and status and notifies the matching listener
 * with a true flag. update() later replays the last status with a false flag, so the flag tells
 * live events from replays. A 30-second timer started on disconnect turns a missed reconnection
 * into a scan failure, and scan failure or stop ends in disconnect(), which stops and unbinds the
 * service.
 */
package com.dradalia.talsaro.body.temperature.repository

import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.body.temperature.Bluetooth
import com.dradalia.talsaro.body.temperature.service.BluetoothLeService
import com.dradalia.talsaro.manager.InfoManager
import logging.AppLog
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

// Connects to BLE thermometers through BluetoothLeService.
class BluetoothTemperatureRepository : BluetoothThermometer {
    /**
     * Set only after a successful bind in onServiceConnected, and cleared when the service
     * disconnects or disconnect() stops it; update() treats null as not running.
     */
    private var bluetoothService: BluetoothLeService? = null
    /**
     * Must be set by connect() before binding completes; if it is still null in
     * onServiceConnected, the attempt is reported as a scan failure.
     */
    private var availableDevices: List<ThermometerDevice>? = null
    private var autoConnect = true

    /**
     * Receives callbacks from BluetoothLeService; each handler that changes status saves the old
     * value into previousStatus first, so onStopped and update() can report what came before.
     */
    private val statusCallback = object : BluetoothThermometer.ThermometerListener {
        private var timeoutTimer: Timer? = null
        private var timeoutTask: TimerTask? = null
        // Called only from onDisconnected; calling stopTimer first keeps at most one pending
        // timeout.
        private fun startTimer() {
            stopTimer()
            AppLog.debug(TAG, "startTimer...")
            timeoutTimer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    AppLog.debug(TAG, "run, time out is occurred...")
                    // The timeout fires on a Timer thread, so the failure is posted to the main
                    // looper; the identity check drops a timeout whose task was cancelled or
                    // replaced by a newer one before this runnable ran.
                    Handler(Looper.getMainLooper()).post {
                        if (timeoutTask === this) {
                            onScanFailed()
                        }
                    }
                }
            }
            timeoutTask = task
            // Example: a disconnect at time t, with no later connect, start, failure or stop,
            // leads to onScanFailed at t plus 30 000 ms.
            timeoutTimer?.schedule(task, TimeUnit.SECONDS.toMillis(30))
        }

        // Cancels the Timer thread as well as the task, then forgets both, so the identity check
        // in an already queued runnable fails.
        private fun stopTimer() {
            val timer = timeoutTimer
            if (timer != null) {
                AppLog.debug(TAG, "stopTimer...")
                timer.cancel()
            }
            val task = timeoutTask
            if (task != null) {
                task.cancel()
            }
            timeoutTimer = null
            timeoutTask = null
        }

        override fun onConnected(name: String?, address: String, info: String?) {
            previousStatus = status
            status = Bluetooth.Status.CONNECTED
            deviceName = name
            deviceInfo = info
            AppLog.debug(
                TAG,
                "[cb] onConnected, " + "oldStatus is " + previousStatus + ", " + "status is " + status + "..."
            )
            // true marks a live event; update() passes false when replaying the same state.
            onConnectedListener?.invoke(name, true)
            // A reconnect cancels the timeout started by an earlier disconnect.
            stopTimer()
        }

        override fun onDisconnected() {
            // Once stopped, a late disconnect callback must not overwrite the status or restart
            // the timeout.
            if (status == Bluetooth.Status.STOPPED) {
                AppLog.info(
                    TAG,
                    "[cb] STOPPED has higher precedence than DISCONNECTED..."
                )
                return
            }
            previousStatus = status
            status = Bluetooth.Status.DISCONNECTED
            AppLog.debug(
                TAG,
                "[cb] onDisconnected, " + "oldStatus is " + previousStatus + ", " + "status is " + status + "..."
            )
            onDisconnectedListener?.invoke(true)
            // Gives the service 30 seconds to reconnect before the session is treated as a failed
            // scan.
            startTimer()
        }

        override fun onReceived(data: String?) {
            // Null readings are dropped without touching status, receivedData or listeners.
            if (data == null) {
                return
            }
            receivedData = data
            previousStatus = status
            status = Bluetooth.Status.RECEIVED
            AppLog.debug(
                TAG,
                "onReceived, " + "oldStatus is " + previousStatus + ", " + "status is " + status + "..."
            )
            onReceivedListener?.invoke(deviceName, data, true, deviceInfo)
        }

        override fun onScanFailed() {
            previousStatus = status
            status = Bluetooth.Status.SCAN_FAILED
            AppLog.debug(
                TAG,
                "[cb] onScanFailed, " + "oldStatus is " + previousStatus + ", " + "status is " + status + "..."
            )
            onScanFailedListener?.invoke(true)
            stopTimer()
            // Failure ends the session; this also runs when the 30-second timeout expires or
            // binding yields no usable service.
            disconnect()
        }

        override fun onStarted() {
            previousStatus = status
            status = Bluetooth.Status.STARTED
            AppLog.debug(
                TAG,
                "[cb] onStarted, " + "oldStatus is " + previousStatus + ", " + "status is " + status + "..."
            )
            onStartedListener?.invoke()
            stopTimer()
        }

        override fun onStopped() {
            previousStatus = status
            status = Bluetooth.Status.STOPPED
            AppLog.debug(
                TAG,
                "[cb] onStopped, " + "oldStatus is " + previousStatus + ", " + "status is " + status + "..."
            )
            onStoppedListener?.invoke(previousStatus,  true)
            stopTimer()
            // onScanFailed already called disconnect, so a stop that follows a failure skips a
            // second one.
            if (previousStatus == Bluetooth.Status.SCAN_FAILED) {
                AppLog.info(
                    TAG,
                    "[cb] disconnect is already called on STOPPED..."
                )
                return
            }
            disconnect()
        }
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onBindingDied(name: ComponentName?) {
            super.onBindingDied(name)
            AppLog.verbose(TAG, "[ServiceConnection] onBindingDied...")
        }

        override fun onNullBinding(name: ComponentName?) {
            super.onNullBinding(name)
            AppLog.verbose(TAG, "[ServiceConnection] onNullBinding...")
        }

        // The binder must be the service's LocalBinder; any other binder, or a missing device
        // list, is reported as a scan failure, which then disconnects.
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            AppLog.verbose(TAG, "[ServiceConnection] onServiceConnected...")
            val service = (binder as? BluetoothLeService.LocalBinder)?.service
            val thermometerDevices = availableDevices
            if (service != null && thermometerDevices != null) {
                bluetoothService = service
                bluetoothService?.startConnect(autoConnect,statusCallback, thermometerDevices)
            } else {
                statusCallback.onScanFailed()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            AppLog.verbose(TAG, "[ServiceConnection] onServiceDisconnected...")
            bluetoothService = null
            // bluetoothService is cleared first, so the disconnect() reached through onStopped
            // skips stopBluetoothGatt.
            statusCallback.onStopped()
        }
    }

    /**
     * One listener per event; registering again replaces the previous one.
     */
    private var onStartedListener: (() -> Unit)? = null
    private var onConnectedListener: ((String?, Boolean) -> Unit)? = null
    private var onDisconnectedListener: ((Boolean) -> Unit)? = null
    private var onScanFailedListener: ((Boolean) -> Unit)? = null
    /**
     * The first argument receives previousStatus, the status held just before STOPPED.
     */
    private var onStoppedListener: ((Any?, Boolean) -> Unit)? = null
    private var onReceivedListener: ((String?, String?, Boolean, String?) -> Unit)? = null

    /**
     * Null until the first callback and again after clear(); update() returns false while it is
     * null.
     */
    var status: Bluetooth.Status? = null
    private var previousStatus: Bluetooth.Status? = null

    private var deviceName: String? = null
    private var deviceInfo: String? = null
    private var receivedData: String? = null
    // status
    var isBlockedByUser = false

    /**
     * BIND_AUTO_CREATE starts the service if needed; the outcome arrives later through
     * serviceConnection.
     */
    private fun bindService2() {
        AppLog.debug(TAG, "bindingService...")
        Intent(MyApp.get(), BluetoothLeService::class.java).apply {
            MyApp.get().bindService(this, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * True only where allAvailableDeviceList() returns devices, that is for the Korean or Japanese
     * country codes.
     */
    fun isSupportBleThermometer(): Boolean {
        return allAvailableDeviceList().isNotEmpty()
    }
    /**
     * Chooses device configurations by country code; any other code gives an empty list.
     */
    fun allAvailableDeviceList():List<ThermometerDevice>{
        return if (InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
            listOf(ThermofinderS3Config(), Sh1000Device())
        } else if (InfoManager.isEqualCountryCode(Locale.JAPAN.country)) {
            listOf(ThermofinderS3Config(), ThermofinderS5Config())
        } else {
            listOf()
        }
    }
    /**
     * Each registration returns this so calls can be chained, for example onStarted { }.onReceived
     * { }.
     */
    fun onStarted(listener: () -> Unit) = this.apply {
        onStartedListener = listener
    }

    fun onConnected(listener: (String?, Boolean) -> Unit) = this.apply {
        onConnectedListener = listener
    }

    fun onDisconnected(listener: (Boolean) -> Unit) = this.apply {
        onDisconnectedListener = listener
    }

    fun onScanFailed(listener: (Boolean) -> Unit) = this.apply {
        onScanFailedListener = listener
    }

    fun onStopped(listener: (Any?, Boolean) -> Unit) = this.apply {
        onStoppedListener = listener
    }

    fun onReceived(listener: (String?, String?, Boolean, String?) -> Unit) = this.apply {
        onReceivedListener = listener
    }

    // Replays the last status to the registered listeners.
    override fun update(): Boolean {
        AppLog.debug(TAG, "update, service is running? ${bluetoothService != null}...")

        // Without a bound service nothing is replayed and false is returned, as also happens when
        // status is null.
        if (bluetoothService == null) {
            return false
        }

        when (status) {
            Bluetooth.Status.STARTED -> {
                onStartedListener?.invoke()
            }
            Bluetooth.Status.CONNECTED -> {
                onConnectedListener?.invoke(deviceName, false)
            }
            Bluetooth.Status.DISCONNECTED -> {
                onDisconnectedListener?.invoke(false)
            }
            Bluetooth.Status.SCAN_FAILED -> {
                onScanFailedListener?.invoke(false)
            }
            Bluetooth.Status.STOPPED -> {
                // Passes the status seen before STOPPED, matching the live onStopped callback.
                onStoppedListener?.invoke(previousStatus, false)
            }
            Bluetooth.Status.RECEIVED -> {
                onReceivedListener?.invoke(
                    deviceName, receivedData,
                    false, deviceInfo
                )
            }
            else -> {
                return false
            }
        }

        return true
    }

    /**
     * After this, status is null, so update() returns false until a new callback arrives.
     */
    override fun clear() {
        AppLog.debug(TAG, "clear...")
        status = null
        deviceName = null
        receivedData = null
        isBlockedByUser = false
        disconnect()
    }

    // don't need Activity
    override fun connect(autoConnect: Boolean, availableDevices: List<ThermometerDevice>) {
        AppLog.debug(TAG, "connect...")
        // Both values are read in onServiceConnected, so they must be stored before bindService2()
        // starts the bind.
        this.autoConnect = autoConnect
        this.availableDevices = availableDevices
        bindService2()
    }

    // don't need Activity
    override fun disconnect() {
        AppLog.debug(TAG, "disconnect...")
        // Closes the GATT link through the service first, if one is bound.
        bluetoothService?.stopBluetoothGatt()
        val intent = Intent(MyApp.get(), BluetoothLeService::class.java)
        // Unbinding and dropping the service reference happen only when stopService reports that
        // it stopped the running service.
        if (MyApp.get().stopService(intent)) {
            MyApp.get().unbindService(serviceConnection)
            bluetoothService = null
        }
    }

    override fun turnOnBluetooth() {
        // enable() is called only when the device has a default adapter.
        BluetoothAdapter.getDefaultAdapter()?.also { bluetoothAdapter ->
            bluetoothAdapter.enable()
        }
    }

    /**
     * Returns null when there is no adapter or no LE scanner, otherwise whether Bluetooth is
     * enabled.
     */
    override fun isAvailable(): Boolean? {
        BluetoothAdapter.getDefaultAdapter()?.also { bluetoothAdapter ->
            if (bluetoothAdapter.bluetoothLeScanner != null) {
                return bluetoothAdapter.isEnabled
            }
        }
        AppLog.debug(TAG, "device does not support bluetooth...")
        return null // BluetoothThermometer DOES_NOT_SUPPORT (always null)
    }

    companion object {
        private val TAG = BluetoothTemperatureRepository::class.java.simpleName
    }
}
