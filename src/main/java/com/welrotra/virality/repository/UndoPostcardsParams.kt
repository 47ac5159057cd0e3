/*
 * Request body that carries one cancellation token, sent under the JSON key cancellation_token.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UndoPostcardsParams(@Json(name = "cancellation_token") val cancellationToken: String)
