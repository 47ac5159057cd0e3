package com.welrotra.newsfeed

import com.apollographql.apollo.api.Input
import com.welrotra.apollo.FeedNavigationTabsQuery
import com.welrotra.apollo.type.EditAttachmentsInput
import com.welrotra.apollo.type.ExistingImageAttachmentInput
import com.welrotra.apollo.type.ExistingVideoAttachmentInput
import com.welrotra.apollo.type.ImageAttachmentInput
import com.welrotra.apollo.type.S3ObjectInput
import com.welrotra.apollo.type.VideoAttachmentInput
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.core.rx.NonNullRxState
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.FeedNavigationTab
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.Position
import com.welrotra.gql.toModel
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaAttachmentType
import com.welrotra.media.MediaPath
import javax.inject.Inject

@GQLReposScope
class FeedRepository @Inject constructor() {
    private val state: NonNullRxState<FeedsState> = NonNullRxState(FeedsState())

    /**
     * Maps each navigation tab to a personalized feed tab or, failing that, a popular posts tab.
     * Tabs of neither kind are dropped.
     */
    @Suppress("LongMethod")
    private fun FeedNavigationTabsQuery.HomeNavigationTabs?.toModel(): List<FeedNavigationTab> {
        // A null tab container or a null tab list gives an empty list, never null.
        return this?.navigationTabs?.mapNotNull { tab ->
            val navigationTab = with(tab) {
                // The personalized variant is tried first, so a tab matching both variants becomes
                // a personalized feed tab.
                asPersonalizedFeedHomeNavigationTab?.run {
                    FeedNavigationTab.PersonalizedFeedTab(
                        clientId = clientId,
                        analyticsPayload = analyticsPayload?.buildPayload(),
                        label = label,
                        trackingEventName = FeedNavigationTab.TrackingEventName(
                            swipe = swipeTrackingEventName,
                            engagement = trackingEventName
                        ),
                        orderingMode = orderingMode
                    )
                }
                    ?: asPopularPostsHomeNavigationTab?.run {
                        FeedNavigationTab.PopularPostsFeedTab(
                            clientId = clientId,
                            analyticsPayload = analyticsPayload?.buildPayload(),
                            label = label,
                            trackingEventName = FeedNavigationTab.TrackingEventName(
                                swipe = swipeTrackingEventName,
                                engagement = trackingEventName
                            ),
                            topic = topic.toModel()
                        )
                    }
            }
            navigationTab
        } ?: emptyList()
    }

    /**
     * Data-class equality covers every field, so two requests share a key only when page size,
     * cursor, pinned post, ordering mode and read flag all match. A null cursor is a valid key
     * value.
     */
    private data class FeedRequestCacheKey(
        private val pageSize: Int,
        private val nextPage: String?,
        private val pinnedPostId: String? = null,
        private val orderingMode: String? = null,
        private val markPostAsRead: Boolean = false
    )

    /**
     * The constructor is private, so FeedsState() in the repository resolves to the companion
     * invoke and always starts with both maps empty.
     */
    private data class FeedsState private constructor(
        val feeds: Map<FeedContentId, Feed> = mapOf(),
        val feedModels: Map<String, FeedModel> = mapOf()
    ) {
        fun storeFeed(feedContentId: FeedContentId, feed: Feed, reset: Boolean): FeedsState {
            // With reset, any stored feed for this id is ignored and the incoming feed replaces it
            // instead of being merged.
            val existingFeed = if (reset) null else feeds[feedContentId]
            val newFeed = existingFeed?.update(feed) ?: feed
            // Models are merged by id, and later entries win. For example, if the map already
            // holds id "a" and the feed also has "a", the feed's "a" replaces it. Reset does not
            // clear models from earlier pages.
            return copy(
                feeds = feeds + (feedContentId to newFeed),
                feedModels = feedModels + feed.feedModels.associate { it.id to it }
            )
        }

        fun removeFeedModel(id: String): FeedsState {
            // Look the model up by id first, then by share id
            val feedModel =
                feedModels[id] ?: feedModels.values.filterIsInstance<Interactable>().firstOrNull { it.shareId == id }
            // An id that matches neither a model id nor a share id returns this same instance,
            // with no copy made.
            if (feedModel == null) return this

            // Removal from the feeds and from the model map both use the id as passed, not the
            // matched model's own id.
            return copy(
                feeds = feeds.mapValues { entry -> entry.value.removeFeedModel(id) },
                feedModels = feedModels - id
            )
        }

        companion object {
            operator fun invoke() = FeedsState(mapOf(), mapOf())
        }
    }

    class FeedInsertions(positions: List<FeedPosition>) {
        /**
         * A duplicate feedContentId keeps only its last position.
         */
        private val insertionMap = positions.associateBy { it.feedContentId }

        constructor(feedContentId: FeedContentId, position: Position) : this(
            listOf(FeedPosition(feedContentId, position))
        )

        fun position(feedContentId: FeedContentId): Position? = insertionMap[feedContentId]?.position

        /**
         * Equality and hash rely only on the position map, so instances built from the same
         * positions compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is FeedInsertions && insertionMap.equals(other.insertionMap)
        }

        override fun hashCode(): Int {
            return insertionMap.hashCode()
        }

        companion object {
            /**
             * Returns a null position for every feed.
             */
            val NONE = FeedInsertions(emptyList())
        }
    }

    data class FeedPosition(val feedContentId: FeedContentId, val position: Position)

    companion object {
        fun createEditAttachmentsInput(
            mediaPaths: List<MediaPath>?,
            attachments: List<MediaAttachmentModel>?
        ): List<EditAttachmentsInput> {
            // Both lists null or empty yields an empty list.
            if ((mediaPaths == null || mediaPaths.isEmpty()) && (attachments == null || attachments.isEmpty())) return emptyList()

            val editAttachmentsInput = mutableListOf<EditAttachmentsInput>()

            // Existing attachments: already uploaded, so they have a resource id and no S3 metadata
            attachments?.forEach { mediaAttachment ->
                if (mediaAttachment.resourceId.isNullOrEmpty() || mediaAttachment.s3Metadata != null) {
                    // Without a resource id, or with S3 metadata still attached, the item is
                    // treated as not yet uploaded and skipped here.
                    return@forEach
                }
                // Media types other than image and video are dropped.
                when (mediaAttachment.mediaType) {
                    MediaAttachmentType.IMAGE -> {
                        val image = Input.optional(
                            ExistingImageAttachmentInput(
                                id = mediaAttachment.resourceId!!,
                                url = Input.optional(mediaAttachment.url),
                                width = Input.optional(mediaAttachment.width),
                                height = Input.optional(mediaAttachment.height)
                            )
                        )
                        editAttachmentsInput.add(EditAttachmentsInput(existingImage = image))
                    }
                    MediaAttachmentType.VIDEO -> {
                        val video = Input.optional(
                            ExistingVideoAttachmentInput(
                                id = mediaAttachment.resourceId!!,
                                url = Input.optional(mediaAttachment.url)
                            )
                        )
                        editAttachmentsInput.add(EditAttachmentsInput(existingVideo = video))
                    }
                    else -> {}
                }
            }

            // New uploads come from the media paths
            mediaPaths?.forEach { media ->
                when (media.type) {
                    "image/jpeg" -> {
                        // Only "image/jpeg" and "video/mp4" are sent. Paths of any other type are
                        // dropped silently.
                        val image = Input.optional(
                            ImageAttachmentInput(
                                s3ObjectInput = S3ObjectInput(
                                    bucket = media.bucket,
                                    path = media.path,
                                    checksum = media.checksum
                                ),
                                fileName = Input.optional(media.filename),
                                dimens = Input.optional(media.createDimens())
                            )
                        )
                        editAttachmentsInput.add(EditAttachmentsInput(newImage = image))
                    }
                    "video/mp4" -> {
                        val newVideo = Input.optional(
                            VideoAttachmentInput(
                                s3ObjectInput = S3ObjectInput(
                                    bucket = media.bucket,
                                    path = media.path,
                                    checksum = media.checksum
                                ),
                                fileName = media.filename
                            )
                        )
                        editAttachmentsInput.add(EditAttachmentsInput(newVideo = newVideo))
                    }
                }
            }
            // Existing attachments come first, then new uploads, each in their input order.
            return editAttachmentsInput
        }
    }
}
