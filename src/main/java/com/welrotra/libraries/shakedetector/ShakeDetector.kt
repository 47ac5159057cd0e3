package com.welrotra.libraries.shakedetector

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import kotlin.math.sqrt

/**
 * Reads [SensorEvent]s and calls [OnShakeListener.onShake] when a device shake results in
 * more than a specified amount of gravity (#SHAKE_THRESHOLD_GRAVITY).
 *
 * Shake events reported to the listener are also throttled to shakes 500 ms (#SHAKE_SLOP_TIME_MS)
 * apart, and when rapid shakes are no longer occurring in the last 3000 ms
 * (#SHAKE_COUNT_RESET_TIME_MS), the shake count associated with shake events reported to the
 * listener will begin at 1.
 */
class ShakeDetector(private val onShakeListener: OnShakeListener) : SensorEventListener {
    private var shakeTimestamp = 0L
    private var shakeCount = 0

    interface OnShakeListener {
        fun onShake(count: Int)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event === null) {
            return
        }
        // Expects at least three values in the event; a shorter array throws here.
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        // Converts m/s² to G. A device lying still reads about (0, 0, 9.81), giving gForce 1.0,
        // below the 1.85 threshold.
        val gX = x / SensorManager.GRAVITY_EARTH
        val gY = y / SensorManager.GRAVITY_EARTH
        val gZ = z / SensorManager.GRAVITY_EARTH
        // gForce will be close to 1 when there is no movement.
        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            val now = System.currentTimeMillis()
            // ignore shake events too close to each other (500ms)
            if (shakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                return
            }
            // reset the shake count after 3 seconds of no shakes
            if (shakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) {
                shakeCount = 0
            }
            shakeTimestamp = now
            shakeCount++
            onShakeListener.onShake(shakeCount)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Ignored, no-op.
    }

    companion object {
        /**
         * The gForce that is necessary to register as a shake.
         * Must be greater than 1G (one earth gravity unit).
         */
        private const val SHAKE_THRESHOLD_GRAVITY = 1.85f
        /**
         * How long we wait for a new shake to occur (in milliseconds).
         */
        private const val SHAKE_SLOP_TIME_MS = 500
        /**
         * How long after the most recent shake we reset our sequential shake count (in milliseconds).
         * This allows the user to sporadically shake with long breaks in between without keeping an
         * ever-growing shake count.
         */
        private const val SHAKE_COUNT_RESET_TIME_MS = 3000
    }
}
