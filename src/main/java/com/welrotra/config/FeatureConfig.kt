package com.welrotra.config

/**
 * A boolean feature config with its server and local values.
 */
data class FeatureConfig(
    override val name: String,
    override val declaredOnServer: Boolean = false,
    override val declaredOnLocal: Boolean = false,
    override val serverValue: Boolean? = null,
    override val localValue: Boolean? = null
) : AppConfig(name, declaredOnServer, declaredOnLocal, serverValue, localValue)
