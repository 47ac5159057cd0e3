package com.welrotra.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable

/**
 * --Post Navigation Javadoc--
 *
 * For all below:
 * @property title: optional string for the header inside the editor.
 * @property subject: optional string for the main text inside the editor.
 * @property body: optional string for the description text inside the editor.
 * @property hashtag: optional string from the topic/hashtag pill that the prompt is associated with.
 * @property promoId: optional string that associates the prompt with a specific event.
 * @property scope: optional string for the scope of the prompt.
 * @property containerId: optional string that, together with the promoId, identifies the prompt.
 * @property showMediaPicker: optional boolean to have the composition screen automatically show the media picker
 * @property smartLinkUrl: optional data about the web link derivative data (title, image, etc.)
 * @property contentId: optional opaque BE identifier for generic content types ex: masteryId, placeId,
 */
interface CompositionNavigator {

    /**
     * Every method here defaults to throwing NotImplementedError. A call compiles against the
     * interface but fails at runtime unless the implementation overrides that method.
     */
    fun getIntentForPost(context: Context): Intent = throw NotImplementedError()

    fun getIntentForAskANeighbor(context: Context): Intent = throw NotImplementedError()

    fun getIntentForSafety(context: Context): Intent = throw NotImplementedError()

    fun getIntentForUrgentAlert(context: Context): Intent = throw NotImplementedError()

    fun getIntentForUserGroupPost(
        context: Context,
        groupId: String,
        title: String?,
    ): Intent = throw NotImplementedError()

    /**
     * attachments defaults to an empty list, but it also accepts null. An override inherits this
     * default and cannot restate it.
     */
    fun getIntentForEdit(
        context: Context,
        storyId: String,
        subject: String,
        body: String,
        attachments: List<Parcelable>? = emptyList(),
        markdownBody: String?,
        geoTag: Parcelable?,
    ): Intent = throw NotImplementedError()

    fun getIntentForUrgentEdit(
        context: Context,
        storyId: String,
        body: String,
        attachments: List<Parcelable>? = emptyList(),
        markdownBody: String?,
        geoTag: Parcelable?,
    ): Intent = throw NotImplementedError()

    fun getIntentForEditCategory(
        context: Context,
        postId: String,
        categoryId: Int?,
    ): Intent = throw NotImplementedError()

    /**
     * Only parameters with defaults may be omitted. The rest must be passed, even as null.
     * showMediaPicker is nullable, so null is a distinct value from the false default.
     */
    fun getIntentForPrompt(
        context: Context,
        title: String?,
        subject: String?,
        subjectHintText: String? = null,
        body: String? = null,
        bodyHintText: String?,
        hashtag: String?,
        category: String?,
        campaignId: String?,
        promoId: String?,
        containerId: String?,
        intentExtraKey: String?,
        source: String?,
        showMediaPicker: Boolean? = false,
        smartLinkUrl: String? = null,
        smartLinkDisplayUrl: String? = null,
        smartLinkImageUrl: String? = null,
        smartLinkImageKey: String? = null,
        smartLinkTitle: String? = null,
        smartLinkDescription: String? = null,
        contentId: String? = null,
        scope: String? = null,
        mediaUrls: List<String>? = emptyList(),
    ): Intent = throw NotImplementedError()

    /**
     * campaign has no default and must be passed. The ids default to null and showMediaPicker to
     * false.
     */
    fun getIntentForShare(
        context: Context,
        title: String?,
        body: String?,
        campaign: String?,
        campaignId: String? = null,
        promoId: String? = null,
        containerId: String? = null,
        showMediaPicker: Boolean? = false,
    ): Intent = throw NotImplementedError()
}
