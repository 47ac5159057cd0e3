/*
 * Adds pause and resume to Android's CountDownTimer by keeping one inner timer that ticks every
 * 100 ms. timerPause and timerStop only set flags; the inner timer acts on them at its next tick,
 * cancelling itself and, when paused, saving the time left. timerResume then starts a fresh inner
 * timer from that saved time. Subclasses receive onTick only while neither flag is set.
 */
package com.welrotra.thirdparty

import android.os.CountDownTimer

abstract class PausibleCountDownTimer(
        private var millisInFuture: Long)
{
    private var isCancelled = false
    private var isPaused = false
    private var resumeFromMillis = 0L
    private var running: CountDownTimer? = null

    abstract fun onFinish()
    abstract fun onTick(millisUntilFinished: Long)

    open fun timerStart() {
        running?.cancel()
        running = timer(millisInFuture).also { it.start() }
        isCancelled = false
        isPaused = false
    }

    open fun timerStop() {
        isCancelled = true
        isPaused = false
    }

    open fun timerPause() {
        isPaused = true
        isCancelled = false
    }

    /**
     * If called before the paused timer's next tick, running is still set, so only the flags clear
     * and the old timer keeps counting.
     */
    open fun timerResume() {
        if (running == null)
            running = timer(resumeFromMillis).also { it.start() }
        isPaused = false
        isCancelled = false
    }

    private fun timer(millisInFuture: Long): CountDownTimer {
        return object : CountDownTimer(millisInFuture, 100) {
            override fun onTick(millisUntilFinished: Long) {
                if (isPaused) {
                    resumeFromMillis = millisUntilFinished
                    cancel()
                    running = null
                }

                else if (isCancelled) {
                    cancel()
                    running = null
                }
                else
                    this@PausibleCountDownTimer.onTick(millisUntilFinished)
            }
            override fun onFinish() {
                running = null
                this@PausibleCountDownTimer.onFinish()
                cancel()
            }
        }
    }
}
