/*
 * Keeps one random number from 10^15 up to 10^16 minus one, so always 16 digits. Only reset
 * replaces it, and it is handed out as a string or in a Bundle.
 */
package com.welrotra.ads.data.google

import android.os.Bundle
import kotlin.random.Random

/**
 * Holds a random 16 digit correlator value.
 */
class GAMCorrelator {
  private var value: Long = generateValue()

  private fun generateValue() = Random.nextLong(1000000000000000L, 10000000000000000L)

  fun reset() {
    value = generateValue()
  }

  fun getValue() = value.toString()

  fun getDataBundle() = Bundle().apply {
    putString(CORRELATOR, getValue())
  }

  companion object {
    const val CORRELATOR = "correlator"
  }
}
