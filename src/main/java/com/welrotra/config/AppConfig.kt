package com.welrotra.config

// A config that may be declared by the server and/or locally
sealed class AppConfig(
    // The name of the config
    open val name: String,

    // The server may or may not supply a default value for this config
    open val declaredOnServer: Boolean = false,

    // The local (app side code) may or may not supply a default value for this config
    open val declaredOnLocal: Boolean = false,

    // The value supplied by the server for this config, if any
    open val serverValue: Any? = null,

    // The local (app side code) may or may not supply a default value for this config
    open val localValue: Any? = null
)
