/*
 * Declares nested data classes that hold request fields; @Keep stops code shrinking from removing
 * or renaming these classes and their members.
 */
package io.video.videokit.api

import androidx.annotation.Keep

class Request {

	@Keep
	internal data class StartSession(
		val identity: String
	)

	@Keep
	internal data class CreateVideo(
		val id: String,
		val title: String?,
		val lat: Double?,
		val lng: Double?,
		val tags: List<String>?,
		val metadata: Map<String, String>?
	)

	@Keep
	internal data class UpdateVideo(
		val title: String?,
		val lat: Double?,
		val lng: Double?,
		val tags: List<String>?,
		val metadata: Map<String, String>?
	)

	/**
	 * id defaults to null, so callers can build this with only a profile.
	 */
	@Keep
	internal data class CreateStream(
		val profile: String,
		val id: String? = null
	)

	@Keep
	internal data class UpdateStream(
		val state: String
	)
}
