/*
 * Wraps one nullable Page read from the JSON key "page" and extends AbstractResponseModelWrapper.
 */
package com.welrotra.recommendations.model

import com.welrotra.network.AbstractResponseModelWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SinglePageWrapper(@Json(name = "page") val page: Page?) : AbstractResponseModelWrapper()
