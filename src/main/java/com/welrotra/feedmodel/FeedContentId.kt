/*
 * Identifies a feed's source as one of four Parcelable variants: a top-level content type, a group
 * detail, a neighborhood slug or moderation content.
 */
package com.welrotra.feedmodel

import android.os.Parcelable
import com.welrotra.network.ApiConstants
import kotlinx.parcelize.Parcelize

sealed class FeedContentId : Parcelable {
    companion object {
        const val GROUP_ID = "group_id"
        const val SECURE_ID = "secure_id"
    }

    @Parcelize
    data class TopLevelContentType(
        val type: ApiConstants.TopLevelContentType
    ) : FeedContentId()

    /**
     * Both ids are nullable, so a GroupDetail may carry either, both or neither.
     */
    @Parcelize
    data class GroupDetail(
        val secureId: String?,
        val groupId: String?
    ) : FeedContentId()

    @Parcelize
    data class Neighborhood(
        val slugName: String
    ) : FeedContentId()

    @Parcelize
    data class Moderation(
        val contentId: String? = null
    ) : FeedContentId()

    /**
     * True only for a TopLevelContentType whose type is MAIN; the is-check smart-casts this so
     * type can be read.
     */
    fun isMainContentType() =
        this is TopLevelContentType && type == ApiConstants.TopLevelContentType.MAIN

    fun isPopularPostsContentType() =
        this is TopLevelContentType && type == ApiConstants.TopLevelContentType.POPULAR

    fun isGroupDetail() = this is GroupDetail

    fun isNeighborhoodContent() = this is Neighborhood
}
