/*
 * Binds a business's reply to a post into an inflated comment row. The constructor looks up the
 * photo, name, timestamp and body views once and expands the body. render then fills these views
 * from the item's response model and resizes the row. The photo and name open the business page
 * through a listener that also records a tracking event, unless the configuration store disables
 * advertiser clicks. The view fields are set only in findViews, so every later !! relies on the
 * layout containing all four ids.
 */
package com.welrotra.newsfeed.presenters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.DateUtil
import com.welrotra.core.view.EllipsizingExpandableParagraph
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.feed.R
import com.welrotra.feedmodel.BusinessResponseNewModel
import com.welrotra.model.Photo
import com.welrotra.model.newsfeed.BusinessResponseItem
import com.welrotra.newsfeed.clickListeners.OnTrackingClickCallback
import com.welrotra.newsfeed.clickListeners.ViewBusinessClickListener

class BusinessReplyPresenter(
    private val view: View,
    private val tracking: Tracking,
    private val appConfigurationStore: AppConfigurationStore?,
) {
    private val context: Context = view.context
    private var profilePhoto: ImageView? = null
    private var authorName: TextView? = null
    private var authorTimestamp: TextView? = null
    private var body: EllipsizingExpandableParagraph? = null

    init {
        findViews(view)
        // The body is expanded here and never collapsed in this class, so replies always show
        // their full text.
        body!!.setExpanded(true)
    }

    private fun findViews(view: View) {
        profilePhoto = view.findViewById(R.id.commentProfilePhoto)
        authorName = view.findViewById(R.id.commentAuthorName)
        authorTimestamp = view.findViewById(R.id.commentAuthorNeighborhoodAndTimestamp)
        body = view.findViewById(R.id.commentBody)
    }

    fun render(item: BusinessResponseItem) {
        view.visibility = View.VISIBLE
        item.businessResponseNew.also {
            renderPhotoUrl(it)
            renderAuthorName(it)
            renderTimestamp(it)
            renderCommentBody(it)
        }
        adjustLayout(item)
    }

    /**
     * Replaces only the start padding and keeps top, end and bottom, so a startPaddingPx of 48
     * indents the row by 48px. The photo is forced square, with both sides set to
     * profilePhotoWidthPx.
     */
    private fun adjustLayout(item: BusinessResponseItem) {
        view.setPaddingRelative(item.startPaddingPx, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.findViewById<ImageView>(R.id.commentProfilePhoto).apply {
            layoutParams = layoutParams.apply {
                width = item.profilePhotoWidthPx
                height = item.profilePhotoWidthPx
            }
        }
    }

    private fun renderPhotoUrl(businessResponse: BusinessResponseNewModel) {
        // A null config store counts as enabled, so the listener is built; only an explicit true
        // leaves it null.
        val listener = if (appConfigurationStore?.isSponsoredPostAdvertiserClickDisabled == true) {
            null
        } else {
            getPageOnClickListener(businessResponse)
        }

        // If no sized URL comes back, nothing is loaded and the ImageView keeps its current image.
        Photo.getPhotoFromURL(businessResponse.author.avatarUrl).photoAttachmentSizedUrl?.let {
            GlideApp.with(profilePhoto!!).load(it.toString())
                .transform(MultiTransformation(CenterCrop(), WelrotraGlideModule.roundedCorners(profilePhoto!!.context)))
                .into(profilePhoto!!)
        }
        // Passing null here removes any listener set earlier, so turning clicks off takes effect
        // when the row is bound again.
        profilePhoto!!.setOnClickListener(listener)
    }

    private fun renderAuthorName(businessResponse: BusinessResponseNewModel) {
        authorName!!.text = businessResponse.author.name
        if (appConfigurationStore?.isSponsoredPostAdvertiserClickDisabled != true) {
            authorName!!.setOnClickListener(getPageOnClickListener(businessResponse))
        }
    }

    /**
     * The author id must be non-null or the !! throws; the response id becomes the tracked content
     * id.
     */
    private fun getPageOnClickListener(businessResponse: BusinessResponseNewModel): View.OnClickListener =
        ViewBusinessClickListener(
            businessResponse.author.id!!.toLong(),
            context,
            null,
            OnTrackingClickCallbackImpl(tracking, businessResponse.id.toLong()),
            appConfigurationStore,
        )

    private fun renderTimestamp(businessResponse: BusinessResponseNewModel) {
        val timestamp = businessResponse.creationTimeMS
        authorTimestamp!!.text = DateUtil.getRelativeTimestampString(context.resources, timestamp, false)
    }

    private fun renderCommentBody(businessResponse: BusinessResponseNewModel) {
        body!!.text = businessResponse.body
    }

    private inner class OnTrackingClickCallbackImpl(
        private val tracking: Tracking?,
        private val contentId: Long,
    ) : OnTrackingClickCallback {
        override fun onClick() {
            // Without a tracker the click is ignored; otherwise it is logged as a profile-menu
            // open on a comment, with this response's id.
            if (tracking == null) return

            tracking.trackClick(
                StaticTrackingAction.PROFILE_MENU_INIT,
                mapOf(
                    "content_type" to "comment",
                    "content_id" to contentId,
                ),
            )
        }
    }
}
