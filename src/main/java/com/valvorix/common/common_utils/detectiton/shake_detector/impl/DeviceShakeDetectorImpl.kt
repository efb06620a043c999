/*
 * Turns accelerometer shakes into events on a shared flow. start registers a fresh ShakeListener,
 * which calls back once its run count reaches two. emitShake then launches on the app scope to
 * emit Unit and log. The flow has no replay or buffer, so emit waits for current collectors and an
 * event with no collectors is dropped.
 */
package com.valvorix.common.common_utils.detectiton.shake_detector.impl

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DeviceShakeDetectorImpl(
    private val context: Context,
    private val appScopeProvider: CoroutineScopes,
) : ShakeDetector {

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private val shakeFlow = MutableSharedFlow<Unit>()
    private var shakeListener: ShakeListener? = null

    // Emits only once at least two shakes were counted in a row
    private fun createListener() = ShakeListener { shakeCount ->
        if (shakeCount >= 2) {
            emitShake()
        }
    }

    private fun emitShake() {
        appScopeProvider.getAppScope().launch {
            getShakeEvents().emit(Unit)
            Logger.logInfo("Shake detected")
        }
    }

    override fun start() {
        // If the service is missing, every later sensor call does nothing because of the null-safe
        // calls.
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // A new listener starts its shake count again at zero.
        shakeListener = createListener()
        sensorManager?.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    override fun stop() {
        sensorManager?.unregisterListener(shakeListener)
    }

    override fun getShakeEvents(): MutableSharedFlow<Unit> = shakeFlow
}
