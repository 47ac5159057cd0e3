/*
 * Carries an optional title, image, CTA button, invitation id and on-page-load action, mapped from
 * snake_case JSON keys; each is null when absent.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoleInvitationContentError(
  @Json(name = "title") val title: String? = null,
  @Json(name = "image") val image: String? = null,
  @Json(name = "cta_button") val ctaButton: CtaButton? = null,
  @Json(name = "invitation_id") val invitationId: String? = null,
  @Json(name = "on_page_load") val onPageLoad: OnClickAction? = null
)
