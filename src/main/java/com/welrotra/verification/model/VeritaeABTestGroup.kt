package com.welrotra.verification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Model representation to hold Veritae A/B Test Group values
 */
@JsonClass(generateAdapter = true)
data class VeritaeABTestGroup(@Json(name = "test_group") val testGroup: String)
