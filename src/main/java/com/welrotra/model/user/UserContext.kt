/*
 * Holds an optional country, null by default, with a generated Moshi adapter.
 */
package com.welrotra.model.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserContext(
    val country: String? = null,
)
