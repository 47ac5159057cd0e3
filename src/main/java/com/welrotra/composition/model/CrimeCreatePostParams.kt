/*
 * Builds PostParams from a Bundle of composer extras. A non-empty audience_ids list forces
 * SELECTIVE_NEARBY; otherwise the Bundle must hold an APIAudienceType under audience_type, or the
 * cast throws.
 */
package com.welrotra.composition.model

import android.os.Bundle

import com.welrotra.network.ApiConstants.APIAudienceType
import com.welrotra.post.PostParams

object CrimeCreatePostParams {
  const val SUBJECT = "subject"
  const val BODY = "body"
  const val AUDIENCE_TYPE = "audience_type"
  const val AUDIENCE_IDS = "audience_ids"
  const val SCOPE = "scope"

  @JvmStatic
  fun createParamsFromBundle(bundle: Bundle, neighborhoodId: Long): PostParams {
    val selectedAudienceIds = bundle.getSerializable(AUDIENCE_IDS) as ArrayList<Long>?
    val audienceType = if (selectedAudienceIds.isNullOrEmpty()) {
      bundle.getSerializable(AUDIENCE_TYPE) as APIAudienceType
    } else {
      APIAudienceType.SELECTIVE_NEARBY
    }
    // Only GROUP posts take their target from audience_id (0 if absent). Every other type posts to
    // the given neighborhoodId.
    val group = if (audienceType == APIAudienceType.GROUP) {
      bundle.getLong("audience_id", 0)
    } else {
      neighborhoodId
    }
    // A missing subject or body becomes an empty string, while the version strings stay nullable.
    val subject: String = bundle.getString(SUBJECT, "")
    val body: String = bundle.getString(BODY, "")
    val privacyPolicyVersion: String? = bundle.getString("privacyPolicyVersion")
    val distributedVersion: String? = bundle.getString("distributedVersion")
    return PostParams(
        subject,
        body,
        audienceType,
        privacyPolicyVersion,
        distributedVersion,
        group
    )
  }
}
