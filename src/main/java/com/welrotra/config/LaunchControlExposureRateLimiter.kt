package com.welrotra.config

import com.welrotra.base.Clock
import com.welrotra.config.repository.LaunchControlExposureRateLimitValue
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.navigation.LaunchControlExposureEvent
import com.welrotra.network.parsing.MoshiProvider
import com.squareup.moshi.Types

import java.util.concurrent.TimeUnit

/**
 * A stateful rate limiter for launch control exposure calls
 */
class LaunchControlExposureRateLimiter(
  timeout: Long,
  timeUnit: TimeUnit,
  private val clock: Clock,
  private val exposureInfo: MutableMap<String, LaunchControlExposureRateLimitValue> = mutableMapOf()
) {
  /**
   * Held in milliseconds so it compares directly with clock time. For example, 1 hour becomes
   * 3,600,000.
   */
  private val timeout: Long = timeUnit.toMillis(timeout)

  /**
   * Check if the input request should hit the server.
   *
   * @param   launchControlInput  the [LaunchControlExposureEvent] you'd sent to server
   */
  @Synchronized
  fun shouldCall(launchControlInput: LaunchControlExposureEvent): Boolean {
    val value = exposureInfo[launchControlInput.experimentName]
    val now = now()
    // A call is suppressed only for the same treatment within the window, with the boundary
    // inclusive. A changed treatment or an expired entry logs again and restarts the window.
    if (value != null && now - value.timestamp <= timeout) {
      if (launchControlInput.treatmentGroupName == value.treatmentName) {
        return false
      }
    }
    // Written before the request completes. Callers must call removeFromMap if the request fails.
    exposureInfo[launchControlInput.experimentName] =
      LaunchControlExposureRateLimitValue(
        now,
        launchControlInput.treatmentGroupName
      )
    return true
  }

  @Synchronized
  fun reset(launchControlParam: LaunchControlExposureEvent) {
    exposureInfo.remove(launchControlParam.experimentName)
  }

  /**
   * Call this in case the request fails. Since we will not hit the server, the exposed value was not robust
   *
   * @param experimentName the id of the given experiment to forget
   */
  @Synchronized
  fun removeFromMap(experimentName: String) {
    if (exposureInfo.containsKey(experimentName)) {
      exposureInfo.remove(experimentName)
    }
  }

  @Synchronized
  fun persistMap(preferenceStore: PreferenceStore) {
    // The whole map replaces the previously stored JSON. It is only saved once commit is called.
    preferenceStore.putString(GQLAppConfigRepository.LAUNCH_CONTROL_EXPOSURE_MAP,
      MoshiProvider.moshi
        .adapter<Map<String, LaunchControlExposureRateLimitValue>>(
          Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            LaunchControlExposureRateLimitValue::class.java
          )
        )
        .toJson(exposureInfo))
    preferenceStore.commit()
  }

  private fun now(): Long {
    return clock.currentTimeMillis()
  }
}
