package com.welrotra.composition.model

import com.welrotra.composition.viewmodel.CompositionStepViewModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.media.SelectableMedia
import kotlin.reflect.KClass

/**
 * Base configuration for a composition flow
 */
sealed class CompositionConfig {
    /**
     * Type of config used for composition
     * [UNKNOWN] represents an unknown state
     * [GENERAL] represents a post that may have [SelectableMedia]
     * [LOST_AND_FOUND] represents a post that may have [SelectableMedia]
     * [RECOMMENDATIONS] represents recommendations based post that may have [SelectableMedia]
     * [URGENT_ALERT] represents urgent alert post
     * [EDIT_POST] represents CompositionConfig consumed for editing existing posts
     * [EDIT_URGENT_ALERT] represents CompositionConfig consumed for editing existing urgent alert posts
     * [USER_GROUP] represents CompositionConfig consumed for creating a group specific post
     */
    enum class Type {
        UNKNOWN,
        GENERAL,
        LOST_AND_FOUND,
        RECOMMENDATIONS,
        URGENT_ALERT,
        EDIT_CATEGORY,
        EDIT_POST,
        EDIT_URGENT_ALERT,
        USER_GROUP,
        ASK_A_NEIGHBOR
    }

    abstract val trackingContext: String
    abstract val hasSubjectField: Boolean
    abstract val messageLengthLimit: Int
    abstract val hasAudienceSelection: Boolean
    abstract val media: List<SelectableMedia>
    abstract val successMessageRes: Int
    abstract val titleRes: Int

    abstract fun viewModelList(): List<KClass<out CompositionStepViewModel>>

    companion object {
        const val URGENT_ALERT_MESSAGE_LIMIT = 110

        /**
         * Returns a [CompositionConfig] based on provided params
         * [type] is used to obtain the instance
         * [trackingContext] is used for instrumentation
         * [title] is used to prefill the post title field
         * [body] is used to prefill the post body field
         * [postId] is used when editing an existing post
         * [campaign] is used for instrumentation
         * [group_id] (optional) if specified, is the id of the group to which the post will belong
         */
        fun of(
            type: Type,
            trackingContext: String,
            title: String = "",
            body: String = "",
            postId: String = "",
            campaign: String = "",
            images: List<SelectableMedia> = emptyList(),
            showMediaPicker: Boolean = false,
            group_id: String? = null,
            markdownBody: String = "",
            geoTag: PostGeoTagModel? = null
        ): CompositionConfig {
            // The when is exhaustive over Type, so a new enum value will not compile until it gets
            // a branch here.
            return when (type) {
                Type.UNKNOWN -> UnknownConfig(trackingContext)
                // Only the general config receives showMediaPicker.
                Type.GENERAL -> GeneralConfig(trackingContext, title, body, campaign, images, showMediaPicker)
                Type.LOST_AND_FOUND -> LostAndFoundConfig(trackingContext, title, body, campaign, images)
                Type.RECOMMENDATIONS -> RecommendationsConfig(trackingContext, title, body, campaign, images)
                // The caller's trackingContext is ignored in favour of this fixed value.
                Type.ASK_A_NEIGHBOR -> AskANeighborConfig(
                    trackingContext = "global_post_flow_ask_a_neighbor",
                    title = title,
                    body = body,
                    campaign = campaign,
                    media = images
                )
                // Urgent alerts take only trackingContext, so any prefilled title, body and images
                // are dropped.
                Type.URGENT_ALERT -> UrgentAlertConfig(trackingContext)
                // None of the given arguments are passed on.
                Type.EDIT_CATEGORY -> EditCategoryConfig()
                // Only the edit configs receive postId, markdownBody and geoTag.
                Type.EDIT_POST -> EditPostConfig(trackingContext, title, body, postId, images, markdownBody, geoTag)
                Type.EDIT_URGENT_ALERT -> EditUrgentAlertConfig(trackingContext, title, body, postId, images, markdownBody, geoTag)
                // A null group_id throws IllegalArgumentException instead of falling back to
                // another config. trackingContext, body and images are not passed on.
                Type.USER_GROUP -> if (group_id == null) {
                    throw IllegalArgumentException("group_id needs to be declared")
                } else UserGroupConfig(group_id, title)
            }
        }
    }

    /**
     * Prints only the class name, for example "GeneralConfig", not field values. simpleName is
     * null for anonymous classes, hence orEmpty.
     */
    override fun toString(): String = this::class.simpleName.orEmpty()
}
