package com.welrotra.post

import com.welrotra.network.ApiConstants

/**
 * The parameters required to submit/edit a Post.
 *
 * @property subject The post title
 * @property body The post body content
 * @property audienceType The indicated elect level
 * @property privacyVersion The indicated privacy level version
 * @property distributedVersion The indicated distributed level version
 */
data class PostParams(
    val subject: String,
    val body: String,
    val audienceType: ApiConstants.APIAudienceType,
    val privacyVersion: String?,
    val distributedVersion: String?,
    private val audienceId: Long
) {
    /**
     * Gets the elected group value, if one exists.
     */
    val group: Long?
        get() = if (audienceType == ApiConstants.APIAudienceType.GROUP) {
            // audienceId is exposed only for GROUP audiences; otherwise it stays private.
            audienceId
        } else {
            // Non-group audiences never report a group id, even when audienceId is set.
            null
        }
}
