/*
 * Builds the Intents that open the composition screens, one method per entry point. Seven of the
 * ten methods target CompositionActivity. They tell it what to open through a composition type and
 * a tracking context string, and add extras for prefilled content where needed. The safety and
 * category-edit flows use their own activities, and the prompt flow passes its arguments to
 * MiniComposerActivity. The only state is the injected Tracking. The share method and both edit
 * methods call it while the Intent is being built, before any caller decides whether to launch it.
 */
package com.welrotra.composition

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.composition.activity.CompositionActivity
import com.welrotra.composition.activity.CreateCrimeAndSafetyActivity
import com.welrotra.composition.activity.EditPostCategoryActivity
import com.welrotra.composition.activity.MiniComposerActivity
import com.welrotra.composition.model.CompositionConfig
import com.welrotra.navigation.CompositionNavigator

/**
 * Implementation of CompositionNavigator to provide Intents for
 * starting the composition screens.
 */
class CompositionNavigatorImpl(private val tracking: Tracking) : CompositionNavigator {

    /**
     * {@inheritDoc}
     */
    override fun getIntentForPost(context: Context): Intent {
        // The generic post entry uses type UNKNOWN, while GENERAL is set only by the share flow.
        // Its tracking context is the same string used by getIntentForAskANeighbor, so the two
        // differ only by composition type.
        return Intent(context, CompositionActivity::class.java).apply {
            putExtra(CompositionActivity.EXTRA_COMPOSITION_TYPE, CompositionConfig.Type.UNKNOWN)
            putExtra(CompositionActivity.EXTRA_TRACKING_CONTEXT, "global_post_flow_post")
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getIntentForAskANeighbor(context: Context): Intent {
        return Intent(context, CompositionActivity::class.java).apply {
            putExtra(CompositionActivity.EXTRA_COMPOSITION_TYPE, CompositionConfig.Type.ASK_A_NEIGHBOR)
            putExtra(CompositionActivity.EXTRA_TRACKING_CONTEXT, "global_post_flow_post")
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getIntentForUrgentAlert(context: Context): Intent {
        // Urgent alerts get their own tracking context. They are the only one of the three global
        // flows whose context string differs.
        return Intent(context, CompositionActivity::class.java).apply {
            putExtra(CompositionActivity.EXTRA_COMPOSITION_TYPE, CompositionConfig.Type.URGENT_ALERT)
            putExtra(CompositionActivity.EXTRA_TRACKING_CONTEXT, "global_post_flow_urgent_alert")
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getIntentForSafety(context: Context): Intent {
        // Safety posts open a separate activity with no extras, so no composition type or tracking
        // context is passed.
        return Intent(context, CreateCrimeAndSafetyActivity::class.java)
    }

    /**
     * {@inheritDoc}
     */
    override fun getIntentForUserGroupPost(context: Context, groupId: String, title: String?): Intent {
        // groupId is always set, but title is set only when it is non-null. A null title leaves
        // EXTRA_TITLE absent instead of present with a null value.
        return Intent(context, CompositionActivity::class.java).apply {
            putExtra(
                CompositionActivity.EXTRA_COMPOSITION_TYPE,
                CompositionConfig.Type.USER_GROUP
            )
            putExtra(CompositionActivity.EXTRA_TRACKING_CONTEXT, "groups")
            putExtra(CompositionActivity.EXTRA_GROUP_ID, groupId)
            if (title != null) {
                putExtra(CompositionActivity.EXTRA_TITLE, title)
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getIntentForShare(
        context: Context,
        title: String?,
        body: String?,
        campaign: String?,
        campaignId: String?,
        promoId: String?,
        containerId: String?,
        showMediaPicker: Boolean?
    ): Intent {

        // The click is recorded when the Intent is built, not when it is started. Calling this
        // method without launching the Intent still records POST_CREATE_CLICK.
        tracking.trackClick(StaticTrackingAction.POST_CREATE_CLICK)
        return Intent(context, CompositionActivity::class.java).apply {
            putExtra(
                CompositionActivity.EXTRA_COMPOSITION_TYPE,
                CompositionConfig.Type.GENERAL
            )
            putExtra(CompositionActivity.EXTRA_TRACKING_CONTEXT, "external_post_flow_post")
            // Every share field is written even when null, so these keys are present with null
            // values. The group flow differs: it skips a null title entirely.
            putExtra(CompositionActivity.EXTRA_TITLE, title)
            putExtra(CompositionActivity.EXTRA_BODY, body)
            putExtra(CompositionActivity.EXTRA_CAMPAIGN, campaign)
            putExtra(CompositionActivity.EXTRA_CAMPAIGN_ID, campaignId)
            putExtra(CompositionActivity.EXTRA_PROMO_ID, promoId)
            putExtra(CompositionActivity.EXTRA_CONTAINER_ID, containerId)
            putExtra(CompositionActivity.EXTRA_SHOW_MEDIA_PICKER, showMediaPicker)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getIntentForEdit(
        context: Context,
        storyId: String,
        subject: String,
        body: String,
        attachments: List<Parcelable>?,
        markdownBody: String?,
        geoTag: Parcelable?
    ): Intent {
        // As in the share flow, POST_EDIT_CLICK is recorded when the Intent is built, whether or
        // not it is ever launched.
        tracking.trackClick(StaticTrackingAction.POST_EDIT_CLICK)
        return Intent(context, CompositionActivity::class.java).apply {
            putExtra(CompositionActivity.EXTRA_COMPOSITION_TYPE, CompositionConfig.Type.EDIT_POST)
            putExtra(CompositionActivity.EXTRA_POST_ID, storyId)
            putExtra(CompositionActivity.EXTRA_TITLE, subject)
            putExtra(CompositionActivity.EXTRA_BODY, body)
            // orEmpty turns null attachments into an empty list, and ArrayList copies it into the
            // type putParcelableArrayListExtra requires. As a result, EXTRA_ATTACHMENTS is set on
            // every edit Intent; null attachments become an empty list.
            putParcelableArrayListExtra(CompositionActivity.EXTRA_ATTACHMENTS, ArrayList(attachments.orEmpty()))
            putExtra(CompositionActivity.EXTRA_TRACKING_CONTEXT, "edit_post_flow_post")
            putExtra(CompositionActivity.EXTRA_MARKDOWN_BODY, markdownBody)
            putExtra(CompositionActivity.EXTRA_GEO_TAG, geoTag)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getIntentForUrgentEdit(
        context: Context,
        storyId: String,
        body: String,
        attachments: List<Parcelable>?,
        markdownBody: String?,
        geoTag: Parcelable?
    ): Intent {
        // Built like getIntentForEdit but with type EDIT_URGENT_ALERT and no subject, so
        // EXTRA_TITLE is never set. It records the same POST_EDIT_CLICK and uses the same tracking
        // context.
        tracking.trackClick(StaticTrackingAction.POST_EDIT_CLICK)
        return Intent(context, CompositionActivity::class.java).apply {
            putExtra(CompositionActivity.EXTRA_COMPOSITION_TYPE, CompositionConfig.Type.EDIT_URGENT_ALERT)
            putExtra(CompositionActivity.EXTRA_POST_ID, storyId)
            putExtra(CompositionActivity.EXTRA_BODY, body)
            putParcelableArrayListExtra(CompositionActivity.EXTRA_ATTACHMENTS, ArrayList(attachments.orEmpty()))
            putExtra(CompositionActivity.EXTRA_TRACKING_CONTEXT, "edit_post_flow_post")
            putExtra(CompositionActivity.EXTRA_MARKDOWN_BODY, markdownBody)
            putExtra(CompositionActivity.EXTRA_GEO_TAG, geoTag)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getIntentForEditCategory(context: Context, postId: String, categoryId: Int?): Intent {
        // The keys here are string literals rather than CompositionActivity constants, because
        // this Intent targets EditPostCategoryActivity. No tracking call is made.
        return Intent(context, EditPostCategoryActivity::class.java).apply {
            putExtra(
                "extra_edit_category_post_id", postId
            )
            // categoryId is nullable, so a post with no current category is passed as a null value
            // under this key.
            putExtra("current_post_category", categoryId)
        }
    }

    /**
     * Forwards every argument positionally to MiniComposerActivity.getIntent and records no
     * tracking. Almost all parameters are nullable Strings, so two swapped neighbours would still
     * compile. When either signature changes, check the order against getIntent's parameters.
     */
    override fun getIntentForPrompt(
        context: Context,
        title: String?,
        subject: String?,
        subjectHintText: String?,
        body: String?,
        bodyHintText: String?,
        hashtag: String?,
        category: String?,
        campaignId: String?,
        promoId: String?,
        containerId: String?,
        intentExtraKey: String?,
        source: String?,
        showMediaPicker: Boolean?,
        smartLinkUrl: String?,
        smartLinkDisplayUrl: String?,
        smartLinkImageUrl: String?,
        smartLinkImageKey: String?,
        smartLinkTitle: String?,
        smartLinkDescription: String?,
        contentId: String?,
        scope: String?,
        mediaUrls: List<String>?
    ): Intent {
        return MiniComposerActivity.getIntent(
            context,
            title,
            subject,
            subjectHintText,
            body,
            bodyHintText,
            hashtag,
            category,
            campaignId,
            intentExtraKey,
            promoId,
            containerId,
            source,
            showMediaPicker,
            smartLinkUrl,
            smartLinkDisplayUrl,
            smartLinkImageUrl,
            smartLinkImageKey,
            smartLinkTitle,
            smartLinkDescription,
            contentId,
            scope,
            mediaUrls
        )
    }
}
