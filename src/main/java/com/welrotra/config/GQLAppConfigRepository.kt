package com.welrotra.config

import android.annotation.SuppressLint

import com.welrotra.config.datasources.AppConfigDataSource
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.model.TreatmentGroup
import com.welrotra.navigation.GQLReposNavigator
import com.welrotra.navigation.LaunchControlExposureEvent
import com.welrotra.timber.getLogger

/**
 * Allows querying the local, override, and server-provided feature configs/launch controls.
 */
class GQLAppConfigRepository(
  private val gqlReposNavigator: GQLReposNavigator,
  private val preferenceStore: PreferenceStore,
  private val rateLimiter: LaunchControlExposureRateLimiter,
  private val localFeatureConfigDataSource: AppConfigDataSource,
  private val serverFeatureConfigDataSource: AppConfigDataSource
) {

  private val logger = getLogger()

  companion object {
    // Groups that count as not treated. isLCTreatmentGroupEnabled is false for these, including
    // the EMPTY key returned when neither source has the control.
    private val UNTREATED_LAUNCH_CONTROL_GROUPS = setOf(
      TreatmentGroup.UNTREATED.key,
      TreatmentGroup.CONTROL.key,
      TreatmentGroup.EMPTY.key
    )
    // Preference key under which the rate limiter stores its exposure map as JSON. Public because
    // LaunchControlExposureRateLimiter writes it.
    const val LAUNCH_CONTROL_EXPOSURE_MAP = "LAUNCH_CONTROL_EXPOSURE"
    private const val IS_FC_OVERRIDED = "is_feature_configs_overrided"
  }

  /**
   * Get the treatment group [String] of a given [LaunchControlConfig].
   *
   * @param launchControl the launch control to look up.
   * @param logExposures whether to log this call to server
   *                     (as {@link LaunchControlExposureEvent} GraphQL mutation)
   */
  fun getLaunchControlTreatmentGroup(launchControl: LaunchControlConfig, logExposures: Boolean): String {
    val localLaunchControl = localFeatureConfigDataSource.getAppConfiguration().launchControls?.get(launchControl.key)
    val serverLaunchControl = serverFeatureConfigDataSource.getAppConfiguration().launchControls?.get(launchControl.key)

    // The server revision is preferred even when the override is on. The local revision is only a
    // fallback.
    val serverRevisionName = serverLaunchControl?.revisionName ?: localLaunchControl?.revisionName

    // With the override flag set, only the local treatment is used and there is no fallback to the
    // server. A null result becomes EMPTY below.
    val treatment = if (preferenceStore.getBoolean(IS_FC_OVERRIDED)) {
      localLaunchControl?.treatmentGroup
    } else {
      serverLaunchControl?.treatmentGroup
    }
    // The local shouldLogExposures wins over the server's even when the override is off. Absent
    // from both means no logging.
    val logExposure = localLaunchControl?.shouldLogExposures ?: serverLaunchControl?.shouldLogExposures ?: false

    if (logExposures && logExposure) {
      trackLaunchControlExposureInternal(launchControl, treatment, serverRevisionName)
    }

    return treatment ?: TreatmentGroup.EMPTY.key
  }

  /**
   * Get the flag of whether the given launch control feature is enabled.
   *
   * @param launchControl the launch control to look up.
   * @param logExposures whether to log this call to server (as {@link LaunchControlExposureEvent} graphQL mutation)
   */
  fun isLaunchControlEnabled(launchControl: LaunchControlConfig, logExposures: Boolean): Boolean {
    val localLaunchControl = localFeatureConfigDataSource.getAppConfiguration().launchControls?.get(launchControl.key)
    val serverLaunchControl = serverFeatureConfigDataSource.getAppConfiguration().launchControls?.get(launchControl.key)

    // The override flag decides which source wins. The other source is the fallback, then false.
    val isEnabled = if (preferenceStore.getBoolean(IS_FC_OVERRIDED)) {
      localLaunchControl?.isEnabled ?: serverLaunchControl?.isEnabled ?: false
    } else {
      serverLaunchControl?.isEnabled ?: localLaunchControl?.isEnabled ?: false
    }
    val logExposure = localLaunchControl?.shouldLogExposures ?: serverLaunchControl?.shouldLogExposures ?: false

    if (logExposures && logExposure) {
      val revisionName = serverLaunchControl?.revisionName ?: localLaunchControl?.revisionName
      val treatment = if (preferenceStore.getBoolean(IS_FC_OVERRIDED)) {
        localLaunchControl?.treatmentGroup
      } else {
        serverLaunchControl?.treatmentGroup
      }
      trackLaunchControlExposureInternal(launchControl, treatment, revisionName)
    }

    return isEnabled
  }

  /**
   * Get the flag of whether the given launch control feature is treated.
   *
   * @param launchControl the launch control to look up.
   * @param logExposures whether to log this call to server (as {@link LaunchControlExposureEvent} graphQL mutation)
   */
  fun isLCTreatmentGroupEnabled(launchControl: LaunchControlConfig, logExposures: Boolean): Boolean {
    return !UNTREATED_LAUNCH_CONTROL_GROUPS.contains(getLaunchControlTreatmentGroup(launchControl, logExposures))
  }

  /**
   * Log the exposure for a given [LaunchControlConfig] to the server
   */
  @SuppressLint("CheckResult")
  fun trackLaunchControlExposureInternal(
    launchControl: LaunchControlConfig,
    treatment: String?,
    revisionName: String?
  ) {
    // Exposure needs both a treatment and a revision. UNTREATED is never logged, but CONTROL and
    // EMPTY still are.
    if (treatment == null) return
    if (revisionName == null) return
    if (treatment == TreatmentGroup.UNTREATED.key) {
      logger.w("Untreated launch control should not log exposure.")
      return
    }

    val launchControlEvent = LaunchControlExposureEvent(
      launchControl.key, revisionName, treatment
    )
    // shouldCall records the event before the request runs. On success the map is persisted. On
    // failure the entry is dropped so the next lookup logs again.
    if (rateLimiter.shouldCall(launchControlEvent)) {
      // Notifies server which feature/treatment is seen
      gqlReposNavigator.logLaunchControlExposure(launchControlEvent).subscribe(
        {
          rateLimiter.persistMap(preferenceStore)
        },
        {
          rateLimiter.removeFromMap(launchControl.key)
          logger.d(
            "Failed to track exposure for launch control: ${launchControl.key}, " + "with treatment: $treatment"
          )
        })
    }
  }
}
