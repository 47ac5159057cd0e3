/*
 * Hosts the composition flow by supplying CompositionFragment as its root and acting as an MvRx
 * view. Its companion holds the Intent extra keys that CompositionNavigatorImpl writes. It also
 * holds VIEW_MAPPING, which links each step's view model class to that step's fragment id.
 */
package com.welrotra.composition.activity

import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.welrotra.activity.LoggedInActivity
import com.welrotra.composition.R
import com.welrotra.composition.fragment.CompositionFragment
import com.welrotra.composition.viewmodel.AudiencePickerViewModel
import com.welrotra.composition.viewmodel.CategorySelectorViewModel
import com.welrotra.composition.viewmodel.CompositionStepViewModel
import com.welrotra.composition.viewmodel.MessageComposerViewModel
import kotlin.reflect.KClass

/**
 * Composition flow activity. Basic flow of this flow goes like this:
 * Category selection
 * Message composition
 * Audience picker
 */
class CompositionActivity : LoggedInActivity(), MvRxView {

    /**
     * The MvRxViewId delegate is kept in its own field, so every read of mvrxViewId goes through
     * this single instance for the activity's lifetime.
     */
    private val mvrxViewIdProperty = MvRxViewId()
    override val mvrxViewId: String by mvrxViewIdProperty

    /**
     * The steps render their own state; the activity-scoped view models only need a host view.
     */
    override fun invalidate() = Unit

    /**
     * Returns a new CompositionFragment on each call.
     */
    override fun createRootFragment() = CompositionFragment()

    companion object {
        // Extras are matched by these string values, not by the constant names. A value must stay
        // identical for whoever writes an extra and whoever reads it. Note that EXTRA_GROUP_ID's
        // value is extra_show_group_id.
        const val EXTRA_POST_ID = "extra_post_id"
        const val EXTRA_NEWLY_CREATED_POST_ID = "NEWLY_CREATED_POST_ID"
        const val EXTRA_NEWLY_CREATED_POST_SHARE_META_TITLE = "NEWLY_CREATED_POST_SHARE_META_TITLE"
        const val EXTRA_NEWLY_CREATED_POST_SHARE_META_BODY = "NEWLY_CREATED_POST_SHARE_META_BODY"
        const val EXTRA_NEWLY_CREATED_POST_SHARE_META_URL = "NEWLY_CREATED_POST_SHARE_META_URL"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_BODY = "extra_body"
        const val EXTRA_ATTACHMENTS = "extra_attachments"
        const val EXTRA_COMPOSITION_TYPE = "extra_composition_type"
        const val EXTRA_MARKDOWN_BODY = "extra_markdown_body"
        const val EXTRA_GEO_TAG = "extra_geo_tag"
        const val EXTRA_CAMPAIGN = "extra_campaign"
        const val EXTRA_CAMPAIGN_ID = "extra_campaign_id"
        const val EXTRA_PROMO_ID = "extra_promo_id"
        const val EXTRA_CONTAINER_ID = "extra_container_id"
        const val EXTRA_TRACKING_CONTEXT = "extra_tracking_context"
        const val EXTRA_GROUP_ID = "extra_show_group_id"
        const val EXTRA_SHOW_MEDIA_PICKER = "extra_show_media_picker"

        /** Map fragment's view models to ids. */
        val VIEW_MAPPING: Map<KClass<out CompositionStepViewModel>, Int> = mapOf(
            CategorySelectorViewModel::class to R.id.categorySelectorFragment,
            MessageComposerViewModel::class to R.id.messageComposerFragment,
            AudiencePickerViewModel::class to R.id.audiencePickerFragment
        )
    }
}
