package com.welrotra.config

/**
 * An AB test config: the bucket names the server and the local side give it.
 */
data class AbTestConfig(
    override val name: String,
    override val declaredOnServer: Boolean = false,
    override val declaredOnLocal: Boolean = false,
    override val serverValue: String? = null,
    override val localValue: String? = null
) : AppConfig(name, declaredOnServer, declaredOnLocal, serverValue, localValue)
