/*
 * Builds and sends post-composition requests to the GraphQL feed client, and loads the audience
 * and onboarding-hint data a composer shows. Private extension functions turn query fragments into
 * app models. getAudiences uses them and also caches the all-audience hint state in
 * allAudienceNuxStates, which getAudienceInfo then reads, so that field is only current after a
 * GraphQL audience fetch. submit picks a private path by config type, and each path turns a
 * string-keyed fields map into a CreatePostInput or EditPostInput through shared builders.
 * createMetadataInput adds smart link and geotag data to every post type.
 */
package com.welrotra.composition.model

import com.apollographql.apollo.api.Input
import com.welrotra.apollo.GeotaggingNUXQuery
import com.welrotra.apollo.fragment.AllAudienceNUXStateContentFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.type.CreateGeoLocationInput
import com.welrotra.apollo.type.CreatePostInput
import com.welrotra.apollo.type.EditPostInput
import com.welrotra.apollo.type.GeoPointInput
import com.welrotra.apollo.type.GeoTagInput
import com.welrotra.apollo.type.MetadataInput
import com.welrotra.apollo.type.PostCategory
import com.welrotra.apollo.type.PostSource
import com.welrotra.apollo.type.PostType
import com.welrotra.apollo.type.SmartLinkInput
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.audience.AudienceTypeModel.BUILDING
import com.welrotra.audience.AudienceTypeModel.DISTRIBUTION
import com.welrotra.audience.AudienceTypeModel.GROUP
import com.welrotra.audience.AudienceTypeModel.LOCAL_AREA
import com.welrotra.audience.AudienceTypeModel.NEARBY
import com.welrotra.audience.AudienceTypeModel.NEARBYLEADS
import com.welrotra.audience.AudienceTypeModel.NEIGHBORHOOD
import com.welrotra.audience.AudienceTypeModel.PAGE
import com.welrotra.audience.AudienceTypeModel.SELECTIVE_NEARBY
import com.welrotra.audience.AudienceTypeModel.UNKNOWN
import com.welrotra.config.AppConfigurationStore
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.feedmodel.AllAudienceNUXStateModel
import com.welrotra.feedmodel.AllAudienceNuxStateContent
import com.welrotra.feedmodel.AllAudienceNuxStatePage
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.feedmodel.ViewEventModel
import com.welrotra.gql.toFeedModel
import com.welrotra.gql.toModel
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaManager
import com.welrotra.media.MediaPath
import com.welrotra.model.SmartLink
import com.welrotra.network.ApiConstants.APIAudienceType
import com.welrotra.newsfeed.FeedGraphQLClient
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.createMediaAttachments
import com.welrotra.post.PostApi
import com.welrotra.store.ContentStore
import io.reactivex.Single

/**
 * Both coachmark texts are read through content!!, so a geotagging state without content throws a
 * NullPointerException instead of giving a model.
 */
private fun GeotaggingNUXQuery.AsGeotaggingNUXState.toModel(): GeotaggingNUXModel {
    return GeotaggingNUXModel(
        this.isEnabled,
        this.contentId,
        this.content!!.coachmarkTitle.fragments.styledTextFragment.toModel(),
        this.content!!.coachmarkDescription.fragments.styledTextFragment.toModel()
    )
}

/**
 * Unlike the geotagging mapping, a missing content block is allowed here and simply gives a null
 * content in the model.
 */
private fun NuxStatesFragment.AsAllAudienceNUXState.toModel(): AllAudienceNUXStateModel {
    return AllAudienceNUXStateModel(
        this.name.toModel(),
        this.contentId,
        this.viewEvent.let { ViewEventModel(it.name, it.analyticsPayload) },
        this.isEnabled,
        this.content?.fragments?.allAudienceNUXStateContentFragment?.toModel()
    )
}

private fun AllAudienceNUXStateContentFragment.toModel(): AllAudienceNuxStateContent {
    return AllAudienceNuxStateContent(
        this.coachmarkTitle.fragments.styledTextFragment.toModel(),
        this.coachmarkDescription.fragments.styledTextFragment.toModel(),
        this.coachmarkLearnMore.fragments.styledButtonFragment.toModel(),
        this.coachmarkDismiss.fragments.styledButtonFragment.toModel(),
        this.pages.toModel()
    )
}

/**
 * Keeps the nesting of the response: one inner list per page, one entry per content item of that
 * page, and each entry holds whichever of image, text and button fragments are present, with the
 * rest left null.
 */
private fun List<AllAudienceNUXStateContentFragment.Page>.toModel(): List<List<AllAudienceNuxStatePage>> {
    return this.map { it.fragments.allAudienceNUXStatePageFragment }.map {
        it.content.map {
            AllAudienceNuxStatePage(
                styledImage = it.fragments.styledImageFragment?.toModel(),
                styledText = it.fragments.styledTextFragment?.toModel(),
                styledButton = it.fragments.styledButtonFragment?.toModel()
            )
        }
    }
}


/**
 * Holds no state of its own apart from the cached all-audience hint state; everything else comes
 * from the injected API, store and client objects.
 */
class CompositionRepository(private val postApi: PostApi, private val mediaManager: MediaManager, private val contentStore: ContentStore, private val appConfigurationStore: AppConfigurationStore, private val feedGraphQLClient: FeedGraphQLClient, private val gqlCurrentUserRepository: GQLCurrentUserRepository) {
    companion object {
        /**
         * Keys of the fields map that the submit paths read; the code also looks up "groupId",
         * "nearbyHoods" and "message" as plain strings, which match GROUP_ID, NEARBY_HOODS and
         * MESSAGE.
         */
        const val PRIVACY_POLICY_VERSION: String = "privacyPolicyVersion"
        const val DISTRIBUTED_VERSION: String = "distributedVersion"
        const val AUDIENCE_TYPE: String = "audienceType"
        const val GROUP_ID: String = "groupId"
        const val NEARBY_HOODS: String = "nearbyHoods"
        const val SUBJECT: String = "subject"
        const val MESSAGE: String = "message"

        @JvmStatic
        fun convertToGQLAudienceType(audienceType: APIAudienceType): AudienceTypeModel = when (audienceType) {
            APIAudienceType.DISTRIBUTION -> DISTRIBUTION
            APIAudienceType.NEIGHBORHOOD -> NEIGHBORHOOD
            APIAudienceType.NEARBY -> NEARBY
            APIAudienceType.GROUP -> GROUP
            APIAudienceType.NEARBYLEADS -> NEARBYLEADS
            APIAudienceType.SELECTIVE_NEARBY -> SELECTIVE_NEARBY
            APIAudienceType.BUILDING -> BUILDING
            APIAudienceType.PAGE -> PAGE
            APIAudienceType.LOCAL_AREA -> LOCAL_AREA
            else -> UNKNOWN
        }

        /**
         * Only four config kinds have a category; any other StandardConfig throws
         * IllegalArgumentException, which in submitStandardPost happens while the request is
         * built, before any Single exists.
         */
        @JvmStatic
        fun convertToGQLCategory(config: StandardConfig): PostCategory = when (config) {
            is GeneralConfig -> PostCategory.GENERAL
            is LostAndFoundConfig -> PostCategory.LOST_AND_FOUND
            is RecommendationsConfig -> PostCategory.RECOMMENDATIONS
            is CrimeAndSafetyConfig -> PostCategory.CRIME_AND_SAFETY
            else -> throw IllegalArgumentException("Invalid post category")
        }
    }

    /**
     * Written by getAudiences from the fetched NUX states and passed on to distributed audiences
     * and to AudienceInfo.fromGQL; it stays null until the first successful GraphQL audience fetch
     * and is not reset when the flag turns the GraphQL selector off.
     */
    private var allAudienceNuxStates: AllAudienceNUXStateModel? = null

    /**
     * Always loads the current user session first. With the GraphQL audience selector enabled it
     * then fetches audiences including groups and builds AudienceInfo from them; the cached hint
     * state is read inside the map, after getAudiences has refreshed it. Otherwise it builds
     * AudienceInfo from the session and stored audience stubs alone.
     */
    fun getAudienceInfo(): Single<AudienceInfo> {
        return gqlCurrentUserRepository.fetchAndReturnCurrentUserSession().flatMap { currentUserSession ->
            if (appConfigurationStore.isAudienceSelectorGQLEnabled) {
                getAudiences(true).map { audiences ->
                    AudienceInfo.fromGQL(audiences, currentUserSession, contentStore.audienceStubs, allAudienceNuxStates)
                }
            } else Single.just(AudienceInfo.fromCurrentUserSession(currentUserSession, contentStore.audienceStubs))
        }
    }

    /**
     * fetchGroups decides whether group audiences appear in the result; all other audience kinds
     * are kept either way.
     */
    fun getAudiences(fetchGroups: Boolean): Single<List<AvailableAudienceModel>> {
        return feedGraphQLClient.fetchAvailableAudiences().map { response ->
            val me = response.me!!
            allAudienceNuxStates = me.user?.fragments?.nuxStatesFragment?.nuxStates
                ?.find {
                    it.asAllAudienceNUXState != null
                }?.asAllAudienceNUXState?.toModel()

            // The neighborhood short name is handed to both neighborhood-style mappings so they
            // can label their audience with it.
            val nbhd = me.neighborhood?.shortName
            // For each item the first fragment that maps to a non-null model wins, in the order
            // neighborhood, nearby neighborhood, distributed, group; an item matching none, or
            // only a group while fetchGroups is false, is dropped by mapNotNull.
            me.availableAudiences.mapNotNull { item ->
                item.fragments.neighborhoodAudienceFragment?.toModel(nbhd)
                    ?: item.fragments.nearbyNeighborhoodAudienceFragment?.toModel(nbhd)
                    ?: item.fragments.distributedAudienceFragment?.toModel(nuxStates = allAudienceNuxStates)
                    ?: if (fetchGroups)
                        // A group fragment without an isLead value counts as not a lead.
                        item.fragments.groupAudienceFragment?.toModel(item.fragments.groupAudienceFragment?.isLead ?: false)
                    else null
            }
        }
    }

    /**
     * Looks only at the first NUX state of the user; if that one is not a geotagging state, or
     * there are none, the Single emits null.
     */
    fun getGeotaggingNux(): Single<GeotaggingNUXModel?> {
        return feedGraphQLClient.fetchGeotaggingNux().map { response ->
            response.me!!.user?.nuxStates?.firstOrNull()?.asGeotaggingNUXState?.toModel()
        }
    }

    /**
     * Dispatches on the config type. UnknownConfig throws IllegalStateException directly at call
     * time, while missing fields in the standard and group paths come back as a failed Single.
     */
    fun submit(config: CompositionConfig, fields: Map<String, String>, mediaPaths: List<MediaPath>, attachments: List<MediaAttachmentModel>, smartLink: SmartLink, editCheck: Boolean?, reminderVersion: Int?, geoTag: PostGeoTagModel?): Single<SchematizedResponse<BasicPostFeedModel>> {
        return when (config) {
            is UrgentAlertConfig -> submitUrgentAlert(fields, mediaPaths, geoTag)
            is EditPostConfig -> submitEditPost(config, fields, mediaPaths, attachments, smartLink, geoTag)
            is StandardConfig -> submitStandardPost(config, fields, mediaPaths, smartLink, editCheck, reminderVersion, geoTag)
            is CrimeAndSafetyConfig -> submitStandardPost(config, fields, mediaPaths, smartLink, editCheck, reminderVersion, geoTag)
            is UserGroupConfig -> submitUserGroupPost(config, fields, mediaPaths, smartLink, editCheck, reminderVersion, geoTag)
            is UnknownConfig -> throw IllegalStateException("Invalid post type")
        }
    }

    /**
     * Builds a user-type post from explicit arguments instead of a fields map; a null category
     * becomes GENERAL, a null smart link becomes a default SmartLink, and editCheck and
     * reminderVersion are always sent as null.
     */
    fun submitPromptedPost(subject: String, body: String, imagePaths: List<MediaPath>, audienceType: AudienceTypeModel, groupId: String?, nearbyHoods: List<String>, distributedVersion: String?, privacyPolicyVersion: String?, category: PostCategory?, smartLink: SmartLink?, geoTag: PostGeoTagModel?): Single<SchematizedResponse<BasicPostFeedModel>> {
        val neighborhoodId = contentStore.currentUserSession?.neighborhoodId.toString()
        return feedGraphQLClient.createPost(createGQLPostParams(subject, body, audienceType, neighborhoodId, groupId, nearbyHoods, distributedVersion, privacyPolicyVersion, category ?: PostCategory.GENERAL, imagePaths, smartLink ?: SmartLink(), editCheck = null, reminderVersion = null, geoTag = geoTag))
    }

    fun getSmartLink(url: String): Single<SmartLink> = postApi.getSmartLink(url)

    fun exit() = mediaManager.clearAllMedia()

    /**
     * Splits the comma list and appends the audience id. Example: hoodIds "12,34" with audienceId
     * "7" gives ["12", "34", "7"]; null gives an empty list, while an empty string gives ["",
     * "7"], since splitting "" yields one empty element.
     */
    private fun getNearbyHoods(hoodIds: String?, audienceId: String): List<String> {
        return if (hoodIds != null) hoodIds.split(",").plus(audienceId) else emptyList()
    }

    /**
     * Urgent alerts always carry the fixed subject "Urgent Alert", the EMERGENCY_ALERT type, no
     * category and no smart link; only the geotag goes into metadata.
     */
    private fun createUrgentAlertGQLParams(fields: Map<String, String?>, imagePaths: List<MediaPath>, geoTag: PostGeoTagModel?): CreatePostInput {
        val neighborhoodId = contentStore.currentUserSession?.neighborhoodId.toString()
        return CreatePostInput(
                neighborhoodId = Input.optional(neighborhoodId),
                groupId = Input.optional(fields["groupId"]),
                body = Input.optional(fields["message"]),
                subject = Input.optional("Urgent Alert"),
                postType = Input.optional(PostType.EMERGENCY_ALERT),
                postSource = PostSource.MOBILE_ANDROID,
                attachments = Input.optional(imagePaths.createMediaAttachments()),
                metadata = Input.optional(createMetadataInput(null, geoTag))
        )
    }

    private fun createGQLPostParams(subject: String, body: String, audienceType: AudienceTypeModel, neighborhoodId: String?, groupId: String?, nearbyHoods: List<String>?, distributedVersion: String?, privacyPolicyVersion: String?, postCategory: PostCategory?, mediaPaths: List<MediaPath>, smartLink: SmartLink?, editCheck: Boolean?, reminderVersion: Int?, postType: PostType = PostType.USER, geoTag: PostGeoTagModel?): CreatePostInput {
        // A distribution post only counts as such when a distributed version is given. Example:
        // DISTRIBUTION with distributedVersion "" makes isDistribution false, so the neighborhood
        // id is still sent.
        val isDistribution = audienceType == DISTRIBUTION && !distributedVersion.isNullOrEmpty()
        val isNearby = audienceType == NEARBY || audienceType == SELECTIVE_NEARBY
        val isGroup = audienceType == GROUP
        val isNearbyLeads = audienceType == NEARBYLEADS

        // For distribution, nearby, group and nearby-leads audiences the neighborhood id is
        // replaced by null; the selective hood list is sent only for the two nearby types, and
        // leads_group is true only for nearby leads.
        return CreatePostInput(
                neighborhoodId = Input.optional(if (isDistribution || isNearby || isGroup || isNearbyLeads) null else neighborhoodId),
                groupId = Input.optional(groupId),
                distributedVersion = Input.optional(distributedVersion),
                body = Input.optional(body),
                subject = Input.optional(subject),
                postType = Input.optional(postType),
                postSource = PostSource.MOBILE_ANDROID,
                category = Input.optional(postCategory),
                attachments = Input.optional(mediaPaths.createMediaAttachments()),
                metadata = Input.optional(createMetadataInput(smartLink, geoTag)),
                nearbySelectiveHoods = Input.optional(if (isNearby) nearbyHoods else null),
                leads_group = Input.optional(isNearbyLeads),
                editCheck = Input.optional(editCheck),
                reminderVersion = Input.optional(reminderVersion),
                privacyPolicyVersion = Input.optional(privacyPolicyVersion)
        )
    }

    /**
     * Needs subject, message and audience type keys; when any is absent the Single fails with
     * "Missing fields". The values must also be non-null, and the audience type must parse as an
     * integer, otherwise the exception is thrown while building the request.
     */
    private fun submitStandardPost(config: StandardConfig, fields: Map<String, String?>, mediaPaths: List<MediaPath>, smartLink: SmartLink?, editCheck: Boolean?, reminderVersion: Int?, geoTag: PostGeoTagModel?, postType: PostType = PostType.USER): Single<SchematizedResponse<BasicPostFeedModel>> {
        return when {
            fields.containsKey(SUBJECT) && fields.containsKey(MESSAGE) && fields.containsKey(AUDIENCE_TYPE) -> {
                val neighborhoodId = contentStore.currentUserSession?.neighborhoodId.toString()
                // The group id, when present, stands in for the neighborhood id as the extra entry
                // appended to the nearby hood list.
                val audienceId = fields["groupId"] ?: neighborhoodId

                feedGraphQLClient.createPost(createGQLPostParams(
                        subject = fields[SUBJECT]!!,
                        body = fields[MESSAGE]!!,
                        audienceType = convertToGQLAudienceType(APIAudienceType.getType(fields[AUDIENCE_TYPE]!!.toInt())),
                        neighborhoodId = neighborhoodId,
                        groupId = fields["groupId"],
                        nearbyHoods = getNearbyHoods(fields["nearbyHoods"], audienceId),
                        distributedVersion = fields[DISTRIBUTED_VERSION],
                        privacyPolicyVersion = fields[PRIVACY_POLICY_VERSION],
                        postCategory = convertToGQLCategory(config),
                        mediaPaths = mediaPaths,
                        smartLink = smartLink,
                        editCheck = editCheck,
                        reminderVersion = reminderVersion,
                        postType = postType,
                        geoTag = geoTag
                ))
            }
            else -> Single.error(IllegalArgumentException("Missing fields"))
        }
    }

    /**
     * The group id comes from the config, not from the fields map, and the category is always
     * GENERAL.
     */
    private fun submitUserGroupPost(config: UserGroupConfig, fields: Map<String, String?>, mediaPaths: List<MediaPath>, smartLink: SmartLink?, editCheck: Boolean?, reminderVersion: Int?, geoTag: PostGeoTagModel?): Single<SchematizedResponse<BasicPostFeedModel>> {
        val audienceType = GROUP
        return when {
            // The empty neighborhood id passed here never reaches the request, because the GROUP
            // audience makes createGQLPostParams send null instead.
            fields.containsKey(SUBJECT) && fields.containsKey(MESSAGE) -> feedGraphQLClient.createPost(createGQLPostParams(fields[SUBJECT]!!, fields[MESSAGE]!!, audienceType, "", config.group_id, emptyList(), fields[DISTRIBUTED_VERSION], fields[PRIVACY_POLICY_VERSION], PostCategory.GENERAL, mediaPaths, smartLink, editCheck = editCheck, reminderVersion = reminderVersion, geoTag = geoTag))
            else -> Single.error(IllegalArgumentException("Missing fields"))
        }
    }

    private fun submitUrgentAlert(fields: Map<String, String?>, mediaPaths: List<MediaPath>, geoTag: PostGeoTagModel?): Single<SchematizedResponse<BasicPostFeedModel>> {
        return feedGraphQLClient.createPost(createUrgentAlertGQLParams(fields, mediaPaths, geoTag))
    }

    /**
     * Subject falls back to an empty string, but message must be present, since fields[MESSAGE]!!
     * throws before any request when it is missing. The markdown body is sent only when the config
     * already had a non-empty one, and then it is the new message text. The edited post is mapped
     * to a feed model and always wrapped as Success.
     */
    private fun submitEditPost(config: EditPostConfig, fields: Map<String, String?>, mediaPaths: List<MediaPath>, attachments: List<MediaAttachmentModel>, smartLink: SmartLink?, geoTag: PostGeoTagModel?): Single<SchematizedResponse<BasicPostFeedModel>> {
        return feedGraphQLClient.editPost(createEditPostParams(config.postId, fields[SUBJECT]
                ?: "", fields[MESSAGE]!!, mediaPaths, attachments, smartLink, if (!config.markdownBody.isNullOrEmpty()) fields[MESSAGE] else null, geoTag)).map { data -> SchematizedResponse.Success(data.editPost.post.fragments.postFragment.toFeedModel(false)) }
    }

    /**
     * New media paths and existing attachments are combined by FeedRepository into one
     * edit-attachments input.
     */
    private fun createEditPostParams(postId: String, subject: String, message: String, mediaPaths: List<MediaPath>, attachments: List<MediaAttachmentModel>, smartLink: SmartLink?, markdownBody: String?, geoTag: PostGeoTagModel?): EditPostInput {
        return EditPostInput(
            postId = postId,
            subject = Input.optional(subject),
            body = Input.optional(message),
            metadata = Input.optional(createMetadataInput(smartLink, geoTag)),
            editAttachments = Input.optional(FeedRepository.createEditAttachmentsInput(mediaPaths, attachments)),
            markdownBody = Input.optional(markdownBody)
        )
    }

    private fun createMetadataInput(smartLink: SmartLink?, geoTag: PostGeoTagModel?): MetadataInput {
        // A smart link is included only when title, display URL and URL are all non-empty;
        // description and image key are passed on as they are, so a default or partly filled link
        // gives an empty links list.
        val smartLinks = if (smartLink != null && smartLink.title.isNotEmpty() && smartLink.displayUrl.isNotEmpty() && smartLink.url.isNotEmpty()) {
            listOf(SmartLinkInput(
                    title = Input.optional(smartLink.title),
                    description = Input.optional(smartLink.description),
                    display_url = Input.optional(smartLink.displayUrl),
                    url = Input.optional(smartLink.url),
                    image_key = Input.optional(smartLink.imageKey)
            ))
        } else emptyList()
        // A geotag with an id refers to an existing tag and sends no new location. Without an id,
        // a new location is built from the search token and coordinates, which must then be
        // non-null, since the coordinates!! would throw otherwise. No geotag gives an empty list.
        val geoTags = geoTag?.let { geoTag ->
            listOf(
                GeoTagInput(
                    existingGeoTagId = Input.optional(geoTag.id),
                    newGeoLocation = Input.optional(if (geoTag.id.isNullOrEmpty()) {
                        CreateGeoLocationInput(
                            geoLocationSearchResultToken = Input.optional(geoTag.token),
                            geoPoint = GeoPointInput(latDegrees = geoTag.coordinates!!.latitude, lonDegrees = geoTag.coordinates!!.longitude)
                        )
                    } else null)
                )
            )
        } ?: emptyList()
        return MetadataInput(
                links = Input.optional(smartLinks),
                geoTags = Input.optional(geoTags)
        )
    }
}
