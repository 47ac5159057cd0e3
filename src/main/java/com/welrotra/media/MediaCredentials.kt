/*
 * Carries media upload settings read from JSON: the upload target, signed form values, a checksum
 * and per-type size limits.
 */
package com.welrotra.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated Moshi adapter maps each snake_case key to its property; any property not marked
 * nullable fails decoding if its key is missing or null. Both size limits arrive as strings, so
 * callers must parse them before comparing sizes.
 */
@JsonClass(generateAdapter = true)
data class MediaCredentials(
    @Json(name = "upload_url") val uploadUrl: String,
    @Json(name = "retrieval_domain") val retrievalDomain: String,
    @Json(name = "file_path") val filePath: String,
    @Json(name = "access_key_id") val accessKeyId: String?,
    @Json(name = "policy") val policy: String,
    @Json(name = "signature") val signature: String,
    @Json(name = "access_control_list") val accessControlList: String,
    @Json(name = "success_action_status") val successActionStatus: String,
    @Json(name = "content_type") val contentType: String,
    @Json(name = "s3_bucket_key") val s3BucketKey: String,
    @Json(name = "checksum") val checksum: String,
    @Json(name = "date") val date: String?,
    @Json(name = "credential") val credential: String?,
    @Json(name = "photo_max_size") val photoMaxSize: String,
    @Json(name = "document_max_size") val documentMaxSize: String,
)
