/*
 * Limits exposure calls per A/B test: shouldCall stores the time and variant of each allowed call
 * and returns true only when the test has no entry, the entry is older than the timeout, or the
 * variant differs. removeFromMap and reset drop an entry so the next call passes. persistMap saves
 * the map as JSON. Every public method is synchronized, so they share the map under one lock.
 */
package com.welrotra.config

import com.welrotra.base.Clock
import com.welrotra.config.repository.ExposureParams
import com.welrotra.config.repository.ExposureRateLimitValue
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.parsing.MoshiProvider
import com.squareup.moshi.Types
import java.util.concurrent.TimeUnit

class ExposureRateLimiter(
        timeout: Long,
        timeUnit: TimeUnit,
        private val clock: Clock,
        private val exposureInfo: MutableMap<String, ExposureRateLimitValue> = mutableMapOf()
) {

    /**
     * Converted once to milliseconds to match clock.currentTimeMillis(); for example, 5 minutes
     * becomes 300000.
     */
    private val timeout: Long = timeUnit.toMillis(timeout)

    // Skips the call if the same variant of this test was recorded within the timeout.
    @Synchronized
    fun shouldCall(key: ExposureParams): Boolean {
        val value: ExposureRateLimitValue? = exposureInfo[key.abTest]
        val currentTime: Long = now()

        // An entry expires only when elapsed time is strictly greater than the timeout. Blocked
        // calls leave the timestamp unchanged, so the window counts from the last allowed call.
        return if (value == null
            || currentTime - value.timestamp > timeout
            || key.variantName != value.variantName) {
            exposureInfo[key.abTest] = ExposureRateLimitValue(currentTime, key.variantName)
            true
        } else {
            false
        }
    }

    @Synchronized
    fun removeFromMap(abTest: String) {
        if (exposureInfo.containsKey(abTest)) {
            exposureInfo.remove(abTest)
        }
    }

    @Synchronized
    fun persistMap(preferenceStore: PreferenceStore) {
        // The whole map is written as JSON under a fixed key, replacing any earlier value.
        preferenceStore.putString(
            "AB_TEST_EXPOSURE",
            MoshiProvider
                .moshi
                .adapter<Map<String, ExposureRateLimitValue>>(
                    Types.newParameterizedType(
                        Map::class.java,
                        String::class.java,
                        ExposureRateLimitValue::class.java
                    )
                )
                .toJson(exposureInfo)
        ).commit()
    }

    private fun now(): Long {
        return clock.currentTimeMillis()
    }

    @Synchronized
    fun reset(key: ExposureParams) {
        exposureInfo.remove(key.abTest)
    }
}
