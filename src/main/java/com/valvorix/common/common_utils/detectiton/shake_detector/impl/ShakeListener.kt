/*
 * Counts shakes from accelerometer events. A reading above 2.7 g counts, and readings within 250
 * ms of the last counted one are ignored. A gap of more than 500 ms restarts the count before
 * onShake receives it.
 */
package com.valvorix.common.common_utils.detectiton.shake_detector.impl

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeListener(private var onShake: (Int) -> Unit) : SensorEventListener {

    private var lastShakeTime = 0L
    private var shakeCount = 0

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val gX = x / SensorManager.GRAVITY_EARTH
        val gY = y / SensorManager.GRAVITY_EARTH
        val gZ = z / SensorManager.GRAVITY_EARTH
        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            val currentTime = System.currentTimeMillis()
            if (lastShakeTime + SHAKE_SLOP_TIME_MS > currentTime) return

            // With counted shakes at t=0, 300 and 600 ms, the callback gets 1, 2 and 3; a
            // following shake at 1200 ms gets 1 again.
            if (lastShakeTime + SHAKE_RESET_TIME_MS < currentTime) shakeCount = 0

            lastShakeTime = currentTime
            onShake(++shakeCount)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    companion object {
        private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        private const val SHAKE_SLOP_TIME_MS = 250
        private const val SHAKE_RESET_TIME_MS = 500
    }
}
