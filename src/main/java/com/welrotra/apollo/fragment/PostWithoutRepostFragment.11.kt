package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Only __typename has a default value, so every other parameter must be passed explicitly, even
 * the nullable ones.
 */
class PostWithoutRepostFragment(
    val __typename: String = "Post",
    val id: String,
    /**
     * The cover image of the post
     */
    val coverImage: CoverImage?,
    /**
     * The video cover image thumbnail of the post
     */
    val videoCoverImage: VideoCoverImage?,
    val kind: Kind,
    val description: String,
    /**
     * True if the blur has been applied to the media.
     */
    val shouldBlurMedia: Boolean,
    val reportAction: ReportAction?,
    val dataSource: String?,
    val isForwardable: Boolean,
    val isHelpful: Boolean,
    val actorsLikeStatus: MutableList<ActorsLikeStatus>?,
    val likeCount: Int,
    val isWatchlisted: Boolean?,
    val isFollowed: Boolean,
    val url: String,
    val dislikeCount: Int,
    val commentCount: Int,
    val isReposted: Boolean,
    val isSaved: Boolean?,
    val actor: Actor,
    /**
     * This connection is unpaginated, and the design has the viewer likes at the end of the list of people who it may be appropriate to show in the future. Bear this in mind if you want to apply pagination, etc.
     */
    val actorsHaveLiked: ActorsHaveLiked,
    val createdAt: String,
    val root: Root,
    val linkAnalyticsDataAttributes: LinkAnalyticsDataAttributes,
    val ctaAnalyticsDataAttributes: CtaAnalyticsDataAttributes,
    val campaign: Campaign?,
    /**
     * Returns information for render posts with painted doors as a type of post.
Painted doors are different from extra card posts in a way that they are not viewable
as a separate post page. However, they might have a different number of engagement buttons along with
being premium advertising format. Painted doors (PD) might also have an external link
Don't use PD information field if you are not sure about its business realisation.
     */
    val paintedDoorInfo: PaintedDoorInfo?,
    val video: Video?,
    val audio: Audio?,
    val moderationInfo: ModerationInfo?,
    val canTranslate: Boolean,
    val geoTags: GeoTags?,
    val completionBarAttributes: CompletionBarAttributes,
    val relevanceLabel: RelevanceLabel?,
    val postFeedAttributes: PostFeedAttributes?
) {
    /**
     * Wraps a ModerationInfoFragment spread. __typename defaults to "ContentModerationInfo" for
     * instances built in code rather than read from a response.
     */
    data class ModerationInfo(
        val __typename: String = "ContentModerationInfo",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], this@ModerationInfo.__typename)
            // Fragment fields go into the same writer right after __typename, so the written
            // object stays flat. This matches how invoke reads both from one reader.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Throws a NullPointerException if __typename is missing or null, because the field is
             * declared non-null and is read with !!.
             */
            operator fun invoke(reader: ResponseReader): ModerationInfo = reader.run {
                ModerationInfo(
                    readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
            }

            /**
             * Adapter for APIs that take a ResponseFieldMapper. It behaves exactly like invoke.
             */
            fun Mapper(): ResponseFieldMapper<ModerationInfo> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }

        data class Fragments(
            val moderationInfoFragment: ModerationInfoFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeFragment(moderationInfoFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    invoke(reader)
                }

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The fragment is read from the same reader as the enclosing __typename, so
                    // its fields come from the same level of the response. A null from
                    // readFragment becomes a NullPointerException here instead of a Fragments with
                    // no fragment.
                    Fragments(
                        readFragment<ModerationInfoFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            ModerationInfoFragment(fragmentReader)
                        }!!
                    )
                }
            }
        }
    }

    /**
     * Same shape as ModerationInfo, but it wraps a GeoTagConnectionFragment spread and defaults
     * __typename to "GeoTagConnection".
     */
    data class GeoTags(
        val __typename: String = "GeoTagConnection",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], this@GeoTags.__typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): GeoTags = reader.run {
                // As with ModerationInfo, a missing or null __typename throws here.
                GeoTags(
                    readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<GeoTags> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }

        data class Fragments(
            val geoTagConnectionFragment: GeoTagConnectionFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeFragment(geoTagConnectionFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    invoke(reader)
                }

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    Fragments(
                        readFragment<GeoTagConnectionFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            GeoTagConnectionFragment(fragmentReader)
                        }!!
                    )
                }
            }
        }
    }
}
