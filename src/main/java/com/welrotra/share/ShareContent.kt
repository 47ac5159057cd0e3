package com.welrotra.share

import android.content.Context

import com.welrotra.audience.AudienceTypeModel
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.util.getLegacyPriceString
import com.welrotra.classifieds.util.getPriceString
import com.welrotra.core.util.DateUtil
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.model.Event2
import com.welrotra.model.audience.getName
import com.welrotra.network.ApiConstants.APIAudienceType
import com.welrotra.share.ShareableContentType.Shareability

import java.util.Date

/**
 * Wrapper class for the information needed to populate a share frame.
 *
 * @param id The id for the content.
 * @param title The title to display to the user.
 * @param postType The type of object being shared.
 * @param baseUrl The base URL to use for all 'share via' links.
 */
class ShareContent(
    val id: String,
    val title: String,
    val postType: ShareableContentType,
    private val baseUrl: String
) {

    companion object {
        /**
         * Paths are appended directly, so the base URL must end with a slash.
         */
        const val DEFAULT_BASE_URL = "http://www.welrotra.com/"

        /**
         * A basic post is always shared with NEARBY shareability.
         */
        fun getShareContentForBasicPost(
            storyId: String,
            subject: String,
            baseUrl: String = DEFAULT_BASE_URL
        ): ShareContent = ShareContent(storyId, subject, Post(Shareability.NEARBY), baseUrl)
    }
    /**
     * Empty placeholder content with an unidentified type.
     */
    private constructor() : this("", "", UnidentifiedShareableContentType(), DEFAULT_BASE_URL)

    /**
     * Events always use the NEIGHBORHOOD audience when shareability is worked out.
     */
    constructor(event: Event2, baseUrl: String) : this(event.id.toString(),
        event.startTime,
        event.title,
        event.isPublic,
        APIAudienceType.NEIGHBORHOOD,
        baseUrl)

    /**
     * The title is prefixed with the month and day and joined by " · ", as in "<month day> ·
     * Title".
     */
    private constructor(
        id: String,
        date: Date,
        title: String,
        public: Boolean,
        audience: APIAudienceType = APIAudienceType.NEIGHBORHOOD,
        baseUrl: String
    ) : this(id, "${DateUtil.getMonthDay(date)} · $title", Event(ShareUtils.getShareabilityForEvent(public, audience)), baseUrl)

    /**
     * Throws if the page's urlSlug or name is null.
     */
    constructor(page: com.welrotra.recommendations.model.Page, baseUrl: String) :
        this(page.urlSlug!!, page.getName()!!, com.welrotra.share.Page(), baseUrl)

    constructor(
        context: Context,
        classified: com.welrotra.classifieds.model.Classified,
        baseUrl: String
    ) : this(
        classified.id.toString(),
        "${classified.getLegacyPriceString(context, true)} · ${classified.title}",
        com.welrotra.share.Classified(
            when (classified.audienceType) {
                // LOCAL_AREA maps to PUBLIC and NEARBY to NEARBY. Every other audience, including
                // null, becomes PRIVATE.
                APIAudienceType.LOCAL_AREA -> Shareability.PUBLIC
                APIAudienceType.NEARBY -> Shareability.NEARBY
                else -> Shareability.PRIVATE
            }
        ),
        baseUrl
    )

    constructor(
        context: Context,
        classified: ClassifiedModel,
        baseUrl: String
    ) : this(
        classified.id,
        "${classified.getPriceString(context)} · ${classified.title}",
        Classified(
            when (classified.audienceType) {
                // This uses the same audience mapping as the legacy classified constructor.
                AudienceTypeModel.LOCAL_AREA -> Shareability.PUBLIC
                AudienceTypeModel.NEARBY -> Shareability.NEARBY
                else -> Shareability.PRIVATE
            }
        ),
        baseUrl
    )

    private constructor(feedModel: BasicPostFeedModel, baseUrl: String) : this(
        feedModel.id,
        feedModel.subject,
        Post(ShareUtils.getShareabilityForStory(feedModel)),
        baseUrl
    )

    /**
     * Builds the share URL, filling the [id] and [source] placeholders of the post type's path.
     */
    fun getUrl(source: String): String =
        baseUrl + postType.path.replace("[id]", id).replace("[source]", source)
}
