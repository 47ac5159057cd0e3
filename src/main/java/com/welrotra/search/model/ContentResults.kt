/*
 * Declares the Moshi models for one page of content search results: the page holds a required list
 * of results and an optional page token. Each of the four result types implements the
 * ContentResult interface and nests its fields one level down, under a single "content_data"
 * object. Stories, classifieds, polls and events share an author block and the image, slug,
 * creation date, interests and timestamp-text fields, but they differ in id type and in their
 * extra counts. A non-null property with no default is required, so an entry that lacks one, or
 * sends it as null, makes Moshi fail the whole page instead of returning a partial item.
 */
package com.welrotra.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page of content search results. Each result is read by the "content_type" label (story,
 * classified, poll or event) registered in the app's Moshi.
 */
@JsonClass(generateAdapter = true)
data class ContentResults(
  @Json(name = "results") val results: List<ContentResult>,
  @Json(name = "page_token") val pageToken: String? = null
) {
  /**
   * Shared by all four payloads. Only author_type is required, so an author block without it fails
   * to read. A result with no author block at all just gets a null author, because each payload
   * declares author as nullable.
   */
  @JsonClass(generateAdapter = true)
  data class AuthorData(
    @Json(name = "author_type") val authorType: Int,
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "neighborhood_name") val neighborhoodName: String?
  )

  /**
   * The JSON for a story is an object holding "content_data", not the story fields themselves, so
   * a story that lacks that key cannot be read.
   */
  @JsonClass(generateAdapter = true)
  data class StoryResult(
    @Json(name = "content_data") val data: StoryData
  ) : ContentResult {
    /**
     * Story ids are Long, while classified and event ids are String, so code that handles ids
     * across result types cannot assume one id type. post_type, thanks, comments and creation_date
     * are required primitives.
     */
    @JsonClass(generateAdapter = true)
    data class StoryData(
      @Json(name = "id") val id: Long,
      @Json(name = "subject") val subject: String?,
      @Json(name = "body") val body: String?,
      @Json(name = "post_type") val postType: Int,
      @Json(name = "thanks") val thanksCount: Int,
      @Json(name = "comments") val commentsCount: Int,
      @Json(name = "image_url") val imageUrl: String?,
      @Json(name = "url_slug") val urlSlug: String?,
      @Json(name = "creation_date") val creationDate: Long,
      @Json(name = "interests_icon") val interestsIcon: String?,
      @Json(name = "interests_text") val interestsText: String?,
      @Json(name = "content_timestamp_text") val contentTimestampText: String?,
      @Json(name = "author") val author: AuthorData?
    )
  }

  @JsonClass(generateAdapter = true)
  data class ClassifiedResult(
    @Json(name = "content_data") val data: ClassifiedData
  ) : ContentResult {
    /**
     * price and currency arrive as two separate nullable strings, not as a number. distance is a
     * required Float, and classifieds carry no thanks or comment counts.
     */
    @JsonClass(generateAdapter = true)
    data class ClassifiedData(
      @Json(name = "id") val id: String,
      @Json(name = "title") val title: String?,
      @Json(name = "description") val description: String?,
      @Json(name = "price") val price: String?,
      @Json(name = "currency") val currency: String?,
      @Json(name = "distance") val distance: Float,
      @Json(name = "image_url") val imageUrl: String?,
      @Json(name = "url_slug") val urlSlug: String?,
      @Json(name = "creation_date") val creationDate: Long,
      @Json(name = "interests_icon") val interestsIcon: String?,
      @Json(name = "interests_text") val interestsText: String?,
      @Json(name = "content_timestamp_text") val contentTimestampText: String?,
      @Json(name = "author") val author: AuthorData?
    )
  }

  @JsonClass(generateAdapter = true)
  data class PollResult(
    @Json(name = "content_data") val data: PollData
  ) : ContentResult {
    /**
     * Holds the same fields as StoryData plus num_poll_responses, which is a required Int, and
     * question, which is optional.
     */
    @JsonClass(generateAdapter = true)
    data class PollData(
      @Json(name = "id") val id: Long,
      @Json(name = "subject") val subject: String?,
      @Json(name = "body") val body: String?,
      @Json(name = "post_type") val postType: Int,
      @Json(name = "thanks") val thanksCount: Int,
      @Json(name = "comments") val commentsCount: Int,
      @Json(name = "image_url") val imageUrl: String?,
      @Json(name = "url_slug") val urlSlug: String?,
      @Json(name = "creation_date") val creationDate: Long,
      @Json(name = "interests_icon") val interestsIcon: String?,
      @Json(name = "interests_text") val interestsText: String?,
      @Json(name = "content_timestamp_text") val contentTimestampText: String?,
      @Json(name = "num_poll_responses") val responseCount: Int,
      @Json(name = "question") val question: String?,
      @Json(name = "author") val author: AuthorData?
    )
  }

  @JsonClass(generateAdapter = true)
  data class EventResult(
    @Json(name = "content_data") val data: EventData
  ) : ContentResult {
    /**
     * event_timestamp_text, location_text and num_going map to Kotlin names that differ from their
     * keys (formattedDate, formattedLocation, attendingCount). Search by JSON key when tracing
     * them. num_going, thanks and comments are required.
     */
    @JsonClass(generateAdapter = true)
    data class EventData(
      @Json(name = "id") val id: String,
      @Json(name = "title") val title: String?,
      @Json(name = "description") val description: String?,
      @Json(name = "thanks") val thanksCount: Int,
      @Json(name = "comments") val commentsCount: Int,
      @Json(name = "image_url") val imageUrl: String?,
      @Json(name = "url_slug") val urlSlug: String?,
      @Json(name = "creation_date") val creationDate: Long,
      @Json(name = "interests_icon") val interestsIcon: String?,
      @Json(name = "interests_text") val interestsText: String?,
      @Json(name = "content_timestamp_text") val contentTimestampText: String?,
      @Json(name = "event_timestamp_text") val formattedDate: String?,
      @Json(name = "location_text") val formattedLocation: String?,
      @Json(name = "num_going") val attendingCount: Int,
      @Json(name = "author") val author: AuthorData?
    )
  }
}
