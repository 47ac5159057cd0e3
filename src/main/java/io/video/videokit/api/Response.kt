/*
 * Declares nested data classes that hold response fields, kept intact under code shrinking by
 * @Keep.
 */
package io.video.videokit.api

import androidx.annotation.Keep
import java.util.Date

class Response {

	@Keep
	internal data class Session(
		val id: String,
		val identity: String,
		val isNewUser: Boolean,
		val sessionToken: String,
		val createdAt: Date,
		val expiresAt: Date
	)

	@Keep
	internal data class UploadUrls(
		val filename: String,
		val sessionUrl: String,
		val prefixUrl: String?
	)

	/**
	 * message has a default, so only statusCode and error must be supplied.
	 */
	@Keep
	internal data class Error(
		val statusCode: Int,
		val error: String,
		val message: String = ""
	)
}
