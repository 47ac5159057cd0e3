/*
 * Models a footer whose text Moshi reads from the JSON key content.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing content key leaves footerText null.
 */
@JsonClass(generateAdapter = true)
data class Footer(@Json(name = "content") val footerText: Text? = null)
