/*
 * Declares the Moshi-mapped success payload of a role invitation. Each property maps to the
 * snake_case key in its Json annotation, and a generated adapter is requested.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StandardIcon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RoleInvitationContentSuccess(
  @Json(name = "invitation_id")
  val invitationId: Long? = null,
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "description")
  val description: String? = null,
  @Json(name = "profile_url")
  val profileUrl: String? = null,
  @Json(name = "badge_icon")
  val badgeIcon: StandardIcon? = null,
  @Json(name = "nearby_leads")
  val nearbyLeads: NearbyLeads? = null,
  @Json(name = "carousel_options")
  val carouselOptions: List<CarouselOption> = emptyList(),
  @Json(name = "opt_in_button")
  val optInButton: CtaButton? = null,
  @Json(name = "opt_out_button")
  val optOutButton: CtaButton? = null,
  @Json(name = "on_page_load")
  val onPageLoad: OnClickAction? = null,
  @Json(name = "background_color")
  val badgeColor: ColorModel? = null
)
