/*
 * Registers an accelerometer before launch, sends two strong readings to every listener, and then
 * checks that a dialog is showing.
 */
package com.valvorix.common.common_main

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.talnotix.arsenal.AppRun

/** Shaking the device twice in a row on the main screen opens the feedback dialog. */
@RunWith(RobolectricTestRunner::class)
class FeedbackShakeTest {

    @Test
    fun shakeOpensFeedbackDialog() {
        val run = AppRun()
        val sensors = shadowOf(run.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The sensor is added before launch, so it exists when the app starts.
        sensors.addSensor(accelerometer)
        run.launch(onboardingShown = true)

        repeat(2) {
            // Each reading has 40 on one axis and a timestamp taken from the clock at send time.
            sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(40f, 0f, 0f)).setTimestamp(System.nanoTime()).build()
            )
            // The two readings are spaced about 300 ms apart in clock time, which their timestamps
            // reflect.
            Thread.sleep(300)
        }
        // Runs pending main-looper work so the dialog can appear before the check.
        run.idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
