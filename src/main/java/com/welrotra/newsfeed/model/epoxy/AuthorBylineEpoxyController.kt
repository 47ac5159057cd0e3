/*
 * Builds the author byline row shown above a feed item or a comment, choosing among a comment
 * byline, a post byline and a classified byline from the data given to buildModels. Each branch
 * fills the same authorByline model and differs only in which timestamps, audience link, features
 * and sponsored flag it takes from its source. All branches share the screenshot setting and a
 * group-view tracking callback, both created once per build. Two helpers attach click behaviour:
 * one maps the author's link type to a profile, news page or business listener, and the other
 * picks the caret action. Both caret paths read onActionListener while models are built, so it
 * must be set before data is passed in.
 */
package com.welrotra.newsfeed.model.epoxy

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.Typed3EpoxyController
import com.welrotra.adapter.FeedModelRemover
import com.welrotra.adapter.OnCaretActionListener
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.author.AuthorModel
import com.welrotra.author.LinkTypeModel
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.ClassifiedFeedModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.HasAuthor
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.isSponsoredContent
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.newsfeed.clickListeners.SponsoredStoryModerationCaretClickListener
import com.welrotra.newsfeed.clickListeners.ViewBusinessClickListener
import com.welrotra.newsfeed.clickListeners.ViewNewsPageClickListener
import com.welrotra.newsfeed.clickListeners.ViewUserClickListener
import com.welrotra.newsfeed.presenters.OnTrackingProfileClickCallbackImpl
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource

/**
 * Driven by setData with the feed item, the fragment manager used for caret dialogs and an
 * optional comment. A non-null comment takes priority over the item's own byline.
 */
class AuthorBylineEpoxyController(
  private val appConfigurationStore: AppConfigurationStore,
  private val launchControlStore: LaunchControlStore,
  private val isForVideo: Boolean = false,
  private val feedModelRemover: FeedModelRemover?,
  var onActionListener: OnCaretActionListener?,
  private val contentStore: ContentStore,
  private val initSource: String?,
  private val tracking: Tracking,
  private val profileNavigator: ProfileNavigator,
  private val context: Context,
  private val isForDetail: Boolean,
  private val verificationBottomsheet: VerificationBottomsheet,
  private val isNeighborhoodFeed: Boolean,
  private val showModeration: Boolean
) : Typed3EpoxyController<HasAuthor, FragmentManager, CommentModel>() {
  override fun buildModels(
    feedModel: HasAuthor,
    fragmentManager: FragmentManager,
    commentModel: CommentModel?
  ) {
    // Nothing is built when the item has no author, even when a comment is passed, although the
    // comment branch then shows the comment's own author.
    val author = feedModel.author ?: return

    val showScreenshotPrevention =
      appConfigurationStore.devConfigStore.privateScreenshotEnabled
    // Logs a groups detail view carrying the group id the byline reports, together with
    // initSource.
    val tagTrackingCallback = { selectedGroupId: Int ->
      tracking.trackView(
        StaticTrackingView.GROUPS_DETAIL_PAGE_VIEW_START,
        mapOf("init_source" to initSource, "group_id" to selectedGroupId)
      )
    }

    // creates AuthorByline model for comment
    if (commentModel != null) {
      authorByline {
        id(commentModel.id)
        author(commentModel.author)
        audienceLink(null)
        contentTimestampText(commentModel.creationTimeText)
        editTimeStampText(commentModel.editTimeText)
        presentationFeatures(PresentationFeaturesModel.NONE)
        isSponsoredContent(false)
        privateScreenshotEnabled(showScreenshotPrevention)
        isForVideo(this@AuthorBylineEpoxyController.isForVideo)
        isForDetail(this@AuthorBylineEpoxyController.isForDetail)
        showModeration(this@AuthorBylineEpoxyController.showModeration)
        // Tracking uses the parent item's id with type "comment", while navigation targets the
        // comment's author.
        listener(
          getOnClickListener(
            contentId = feedModel.id,
            author = commentModel.author,
            contentType = "comment"
          )
        )
        groupTopHatTrackingCallback(tagTrackingCallback)
        // Built from the parent item, so the caret on a comment byline acts on the post, not the
        // comment.
        moderationCaretListener(
          getModerationCaretListener(
            feedModel,
            fragmentManager
          )
        )
        // The hood entry point is on only when launch control allows it and this is not the
        // neighborhood feed itself.
        isHoodEntryPointEnabled(
          launchControlStore.isHoodProfileEntryPointsEnabled() && !isNeighborhoodFeed
        )
      }
      // Returning here stops the post or classified byline from also being added for the same
      // item.
      return
    }

    // Any other HasAuthor type reaches no branch, so no byline is built for it.
    when (feedModel) {
      // create AuthorByline model for post
      is BasicPostFeedModel -> {
        authorByline {
          id(feedModel.id)
          author(author)
          // Only posts supply an audience link, an edit timestamp, feed features and a sponsored
          // flag; classifieds pass null, NONE or false.
          audienceLink(feedModel.audience.link)
          contentTimestampText(feedModel.createTimeText)
          editTimeStampText(feedModel.editTimeText)
          presentationFeatures(feedModel.feedFeatures)
          isSponsoredContent(feedModel.isSponsoredContent)
          privateScreenshotEnabled(showScreenshotPrevention)
          isForVideo(this@AuthorBylineEpoxyController.isForVideo)
          isForDetail(this@AuthorBylineEpoxyController.isForDetail)
          showModeration(this@AuthorBylineEpoxyController.showModeration)
          listener(
            getOnClickListener(
              contentId = feedModel.id,
              author = author,
              contentType = "post"
            )
          )
          groupTopHatTrackingCallback(tagTrackingCallback)
          moderationCaretListener(
            getModerationCaretListener(
              feedModel,
              fragmentManager
            )
          )
          isHoodEntryPointEnabled(
            launchControlStore.isHoodProfileEntryPointsEnabled() && !isNeighborhoodFeed
          )
        }
      }
      // creates AuthorByline model for classified feed model
      is ClassifiedFeedModel -> {
        authorByline {
          id(feedModel.id)
          author(author)
          audienceLink(null)
          contentTimestampText(feedModel.createTimeText)
          editTimeStampText(null)
          presentationFeatures(PresentationFeaturesModel.NONE)
          isSponsoredContent(false)
          privateScreenshotEnabled(showScreenshotPrevention)
          isForVideo(this@AuthorBylineEpoxyController.isForVideo)
          isForDetail(this@AuthorBylineEpoxyController.isForDetail)
          showModeration(this@AuthorBylineEpoxyController.showModeration)
          // Classifieds are tracked with contentType "post", the same as regular posts.
          listener(
            getOnClickListener(
              contentId = feedModel.id,
              author = author,
              contentType = "post"
            )
          )
          groupTopHatTrackingCallback(tagTrackingCallback)
          moderationCaretListener(
            getModerationCaretListener(
              feedModel,
              fragmentManager
            )
          )
          isHoodEntryPointEnabled(
            launchControlStore.isHoodProfileEntryPointsEnabled() && !isNeighborhoodFeed
          )
        }
      }
    }
  }

  /**
   * Classifieds get a menu listener when onActionListener is set. Other non-posts get null.
   * Sponsored posts get the sponsored-story listener. Remaining posts need both actions and
   * onActionListener, or the result is null.
   */
  private fun getModerationCaretListener(
    feedModel: HasAuthor,
    fragmentManager: FragmentManager
  ): View.OnClickListener? {
    // A classified's caret hands its card the listing's own menu; the card reads its bound listing, not these values.
    if (feedModel is ClassifiedFeedModel) {
      val listener = onActionListener ?: return null
      return View.OnClickListener {
        // Sends NONE features, an empty actions model built fresh, subject and body, and
        // not-bookmarked. The session id is dereferenced with !! at click time, so a click without
        // a session throws.
        listener.onModerationCaretClicked(PresentationFeaturesModel.NONE, feedModel.id, feedModel.author,
          com.welrotra.feedmodel.PostActionsModelBuilder().build(), feedModel.subject, feedModel.body, null, null, null, null, null,
          contentStore.currentUserSession!!.id.toString(), false, null, null, null)
      }
    }
    if (feedModel !is BasicPostFeedModel) return null

    // Checked before actions, so a sponsored post gets its caret even when it has no actions.
    val promoModel = feedModel as? BasePromoFeedModel
    if (promoModel?.isSponsoredContent == true) {
      return SponsoredStoryModerationCaretClickListener(
        feedModel,
        fragmentManager,
        this.feedModelRemover
      )
    }
    val actions = feedModel.actions ?: return null
    val listener = onActionListener ?: return null
    return View.OnClickListener {
      // The menu only opens from the verification callback. The activity comes from the first
      // attached fragment, falling back to casting the context.
      verificationBottomsheet.verificationCheck(
        fragmentActivity = fragmentManager.fragments.first().activity ?: context as FragmentActivity,
        source = VerificationBottomsheetSource.OTHER
      ) {
        listener.onModerationCaretClicked(
          feedFeatures = feedModel.feedFeatures,
          storyId = feedModel.id,
          author = feedModel.author!!,
          actions = actions,
          subject = feedModel.subject,
          body = feedModel.body,
          attachments = feedModel.mediaAttachments,
          topic = feedModel.topics.firstOrNull(),
          taggedInterest = feedModel.taggedInterest,
          taggedContent = feedModel.taggedContent,
          poll = feedModel.poll,
          userId = contentStore.currentUserSession!!.id.toString(),
          isBookmarked = feedModel.isBookmarked,
          shareMetadata = feedModel.shareMetadata,
          markdownBody = feedModel.markdownBody,
          geoTag = feedModel.geoTag?.firstOrNull(),
        )
      }
    }
  }

  /**
   * Picks the listener class from the author's link type. It returns null for a missing or empty
   * id and for any other type, leaving the byline without a click action.
   */
  private fun getOnClickListener(
    contentId: String,
    author: AuthorModel,
    contentType: String
  ): View.OnClickListener? {
    val callback = OnTrackingProfileClickCallbackImpl(
      tracking,
      contentId,
      contentType,
      author.id,
      isForDetail
    )
    // Both keys carry the same initSource. The bundle stays empty when initSource is null and is
    // used only by the news page and business listeners.
    val analyticProperties = Bundle()
    this.initSource?.let {
      analyticProperties.putString("init_source", this.initSource)
      analyticProperties.putString(
        "source",
        this.initSource
      )
    }
    if (author.id.isNullOrEmpty()) {
      return null
    }
    // Ids must be numeric here; toLong throws on anything else.
    val authorId = author.id!!.toLong()
    return when (author.type) {
      // Profile and agency authors share the user listener, the only one given the verification
      // bottom sheet.
      LinkTypeModel.PROFILE, LinkTypeModel.AGENCY -> {
        ViewUserClickListener(
          authorId,
          context,
          callback,
          profileNavigator,
          verificationBottomsheet
        )
      }
      LinkTypeModel.NEWS_PAGE ->
        ViewNewsPageClickListener(authorId, analyticProperties, callback)
      LinkTypeModel.PAGE ->
        ViewBusinessClickListener(
          authorId,
          context,
          analyticProperties,
          callback,
          appConfigurationStore
        )
      else -> null
    }
  }
}
