package com.welrotra.config

/**
 * Holds server and local values side by side, plus a local override flag.
 */
data class LcConfig(
    override val name: String,
    val serverValueIsEnabled: Boolean,
    val localValueIsEnabled: Boolean,
    val serverTreatmentGroup: String,
    val localTreatmentGroup: String,
    // Represents if LC will log exposures when its check functions are called
    val shouldLogExposures: Boolean,
    val hasLocalOverride: Boolean
) : AppConfig(name)
