package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The state of the neighbourhood favourites survey: whether it is live, how many topics there are
 * and how many the user has voted in, when it closes and whether winners are out.
 */
@JsonClass(generateAdapter = true)
data class SurveyMetadata(
  @Json(name = "big") val big: Boolean,
  @Json(name = "live") val live: Boolean,
  @Json(name = "nab_fav_total_topics") val nabFavTotalTopics: Int,
  @Json(name = "nab_fav_voted_topics") val nabFavVotedTopics: Int,
  @Json(name = "new") val new: Boolean,
  @Json(name = "survey_expiration_date") val surveyExpirationDate: Date,
  @Json(name = "winner_year") val winnerYear: Int,
  @Json(name = "winners") val winners: Boolean,
  @Json(name = "year") val year: Int
)
