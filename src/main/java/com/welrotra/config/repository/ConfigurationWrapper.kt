package com.welrotra.config.repository

import com.welrotra.model.AppConfiguration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper for JSON of the form: {"configuration": {...}}
 */
@JsonClass(generateAdapter = true)
data class ConfigurationWrapper(
    @param:Json(name = "configuration") val configuration: AppConfiguration
)
