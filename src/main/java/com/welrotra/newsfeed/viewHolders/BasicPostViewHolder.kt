/*
 * Binds a basic feed post model to a story row, either as a full post or, when isForRepost is
 * true, as the reduced copy nested inside another post's repost area. The constructor finds views,
 * builds the header, business card and moderation presenters, and sets the horizontal margins
 * once. After that, each bindData call sends the model through a fixed series of render steps.
 * Optional sections (event card, poll, geo tag, smart link, repost) inflate their ViewStub on
 * first use and are hidden when the model lacks that data. Most of their presenters are created on
 * the first bind that needs them and then reused. A repost is shown by building a second
 * BasicPostViewHolder through the Factory and binding the reposted item into it.
 */
package com.welrotra.newsfeed.viewHolders

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.airbnb.epoxy.EpoxyRecyclerView
import com.welrotra.activity.DetailFeedActivity
import com.welrotra.adapter.FeedModelRemover
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.toSponsoredPostTracking
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.blocks.avatarandreactions.RichReactionActionBar
import com.welrotra.blocks.text.render
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.EllipsizingExpandableParagraph
import com.welrotra.detailNewsFeed.BusinessTilePresenter
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.HasAuthor
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.isSponsoredPost
import com.welrotra.media.databinding.GeoTagPostAttachmentBinding
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.clickListeners.OnTrackingClickCallback
import com.welrotra.newsfeed.clickListeners.StoryViewClickListener
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter
import com.welrotra.newsfeed.presenters.BasicContentPresenter
import com.welrotra.newsfeed.presenters.BusinessCardPresenter
import com.welrotra.newsfeed.presenters.DetailTopHatPresenter
import com.welrotra.newsfeed.presenters.DocumentPresenter
import com.welrotra.newsfeed.presenters.EventCardPresenter
import com.welrotra.newsfeed.presenters.GeoTagPresenter
import com.welrotra.newsfeed.presenters.ModerationPresenter
import com.welrotra.newsfeed.presenters.PollOptionsV3Presenter
import com.welrotra.newsfeed.presenters.PostMediaPresenter
import com.welrotra.newsfeed.presenters.PostMetadataPresenter
import com.welrotra.newsfeed.presenters.SmartLinkPresenter
import com.welrotra.newsfeed.presenters.StoryTopHatPresenter
import com.welrotra.newsfeed.setMarginsAndElevation
import com.welrotra.newsfeed.setupForAccessibility
import com.welrotra.nux.NuxCountry
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.view.holder.ViewStubHolder
import com.uber.autodispose.ScopeProvider

/**
 * The constructor's isForDetail and feedContentId go to the base class, and the methods below read
 * them back from there. isForRepost decides whether the init block and the full render path run at
 * all.
 */
class BasicPostViewHolder(
  private val view: View,
  private val fragmentManager: FragmentManager,
  private val appConfigStore: AppConfigurationStore,
  private val launchControlStore: LaunchControlStore,
  private val contentStore: ContentStore,
  private val baseTracking: Tracking,
  private val feedTracking: FeedTracking,
  private val actionListener: OnActionListener,
  apiConfigurationManager: ApiConfigurationManager,
  private val postMediaPresenterFactory: PostMediaPresenter.Factory,
  private val detailTopHatPresenterFactory: DetailTopHatPresenter.Factory,
  private val storyTopHatPresenterFactory: StoryTopHatPresenter.Factory,
  private val feedRepository: FeedRepository,
  private val lifecycle: Lifecycle,
  private val feedModelRemover: FeedModelRemover,
  private val trackingTagManager: TrackingTagManager,
  isForDetail: Boolean = false,
  private val feedNavigator: FeedNavigator,
  private val deeplinkNavigator: DeeplinkNavigator,
  private val standardActionHandler: StandardActionHandler,
  private val eventsNavigator: EventsNavigator,
  private val isModerationToolMode: Boolean,
  private val scopeProvider: ScopeProvider,
  private val verificationBottomsheet: VerificationBottomsheet,
  private val authorDescriptionPresenterFactory: AuthorDescriptionPresenter.Factory,
  feedContentId: FeedContentId,
  private val isForRepost: Boolean = false,
  private val basicPostViewHolderFactory: Factory
) : AbstractStoryViewHolder<BasicPostFeedModel>(
  itemView = view,
  fragmentManager = fragmentManager,
  tracking = baseTracking,
  feedTracking = feedTracking,
  onActionListener = actionListener,
  isForDetail = isForDetail,
  feedContentId = feedContentId
) {

  // Horizontal inset applied to the body, attachments, metadata, author layout, action bar and
  // (conditionally) the photo stub so they line up.
  private val fcrStoryPadding: Int = context.resources.getDimensionPixelSize(
    R.dimen.fcr_story_padding
  )
  // Subtracted from fcrStoryPadding for the action bar's start padding, so the react button's own
  // padding does not double the inset.
  private val reactButtonPadding: Int = context.resources.getDimensionPixelSize(
    R.dimen.nd_space_12
  )

  // Read once at construction; its webEndpoint is passed to the media and document presenters.
  private val apiConfiguration: ApiConfiguration = apiConfigurationManager.apiConfiguration

  /**
   * Lazy instantiation because in FCRs view this does not exist, so it will fail if
   * it is instantiated immediately.
   */
  private val mediaPresenter: Lazy<PostMediaPresenter>? =
    if (view.findViewById<ViewStub>(R.id.photo_layout) != null ||
      view.findViewById<ViewStub>(R.id.repost_photo_layout) != null
    ) {
      // NONE skips synchronization, so the first access must come from the thread that binds
      // views. The presenter is built on the first renderMedia call and reused after that.
      lazy(LazyThreadSafetyMode.NONE) {
        // A normal post layout has photo_layout and a repost layout has repost_photo_layout;
        // whichever exists becomes the presenter's root.
        val viewStub = view.findViewById<ViewStub>(R.id.photo_layout)
          ?: view.findViewById<ViewStub>(R.id.repost_photo_layout)
        postMediaPresenterFactory.create(
          rootLayout = viewStub,
          isForDetail = isForDetail,
          lifecycle = lifecycle,
          welrotraServer = apiConfiguration.webEndpoint,
          scopeProvider = scopeProvider,
          isForComment = false
        )
      }
    } else {
      // A null value makes renderMedia skip media silently, because it calls through
      // mediaPresenter?.value.
      null
    }

  // Starts as baseTracking and is replaced on every full bind by the sponsored-post tracking
  // derived from the current model.
  private var tracking: Tracking = baseTracking
  // These lateinit fields are assigned only when isForRepost is false. Any code path that reads
  // them in repost mode throws UninitializedPropertyAccessException, which is why bindData gates
  // the full render path.
  private lateinit var containerLayout: ViewGroup
  private lateinit var richReactionBar: RichReactionActionBar
  private lateinit var businessCardPresenter: BusinessCardPresenter
  private lateinit var storyTopHatPresenter: StoryTopHatPresenter
  private lateinit var detailTopHatPresenter: DetailTopHatPresenter
  private lateinit var moderationPresenter: ModerationPresenter
  private lateinit var eventCardViewStubHolder: ViewStubHolder<View>
  private lateinit var smartLinkViewStubHolder: ViewStubHolder<View>
  private lateinit var pollViewStubHolder: ViewStubHolder<View>
  private lateinit var geoTagViewStubHolder: ViewStubHolder<View>
  private lateinit var repostViewStubHolder: ViewStubHolder<View>

  // All view lookups, presenter construction and one-time layout changes happen here. A repost
  // holder skips this whole block and relies only on the body, author and media rendering.
  init {
    if (!isForRepost) {
      containerLayout = view.findViewById(R.id.container_layout)
      richReactionBar = view.findViewById(R.id.rich_reactions_action_bar)
      val businessCardViewStub = itemView.findViewById<ViewStub>(R.id.business_card_stub)
      businessCardPresenter = BusinessCardPresenter(
        businessCardViewStub,
        trackingTagManager
      )
      storyTopHatPresenter = storyTopHatPresenterFactory.create(
        itemView,
        isForDetail,
        actionListener
      )
      detailTopHatPresenter = detailTopHatPresenterFactory.create(
        itemView,
        isForDetail,
        actionListener
      )
      moderationPresenter = ModerationPresenter(
        viewStub = itemView.findViewById(R.id.moderation_stub),
        actionListener = actionListener,
        standardActionHandler = standardActionHandler,
        deeplinkNavigator = deeplinkNavigator,
        fragmentManager = fragmentManager,
        isModerationToolMode = isModerationToolMode
      )
      // Each holder keeps its stub until the matching render method inflates it and stores the
      // inflated view back into the holder.
      eventCardViewStubHolder = ViewStubHolder(itemView.findViewById(R.id.event_card_view_stub))
      smartLinkViewStubHolder = ViewStubHolder(itemView.findViewById(R.id.smart_link_view_stub))
      pollViewStubHolder = ViewStubHolder(itemView.findViewById(R.id.poll_view_stub))
      geoTagViewStubHolder = ViewStubHolder(itemView.findViewById(R.id.geo_tag_feed_post))
      repostViewStubHolder = ViewStubHolder(itemView.findViewById(R.id.repost_layout))
      // metadata text gets a transparent background
      view.findViewById<TextView>(R.id.metadata_text).setBackgroundColor(
        ContextCompat.getColor(
          /* context = */ view.context,
          /* id = */ R.color.blocks_transparent
        )
      )
      setMarginsAndElevation(
        view = itemView,
        isForDetail = isForDetail
      )
      // Casts to MarginLayoutParams, so each listed view must exist in the layout and sit in a
      // parent whose params support margins. Otherwise setup fails here.
      val setStandardMargins = { view: View ->
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = fcrStoryPadding
        layoutParams.marginEnd = fcrStoryPadding
        view.layoutParams = layoutParams
      }

      // Margins are set on the stubs before inflation because an inflated ViewStub passes its
      // layout params to the view that replaces it.
      listOf(
        itemView.findViewById<EllipsizingExpandableParagraph>(R.id.body),
        itemView.findViewById<ViewStub>(R.id.event_card_view_stub),
        itemView.findViewById<ViewStub>(R.id.smart_link_view_stub),
        itemView.findViewById<ViewStub>(R.id.poll_view_stub),
        itemView.findViewById<View>(R.id.business_tile),
        // photo_layout margins are handled separately below
        itemView.findViewById<LinearLayout>(R.id.linearLayoutNewsFeedDocuments),
        itemView.findViewById<TextView>(R.id.metadata_text),
        itemView.findViewById<ViewStub>(R.id.business_card_stub)
      )
        .forEach(setStandardMargins)

      // author_description_layout gets the same horizontal margins
      val authorDescriptionLayout = itemView.findViewById<EpoxyRecyclerView>(
        R.id.author_description_layout
      )
      val layoutParams =
        authorDescriptionLayout.layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.marginStart = fcrStoryPadding
      layoutParams.marginEnd = fcrStoryPadding
      authorDescriptionLayout.layoutParams = layoutParams

      // offset the action bar's start padding by the react button padding
      richReactionBar.actionBarContent.setPaddingRelative(
        fcrStoryPadding - reactButtonPadding,
        richReactionBar.actionBarContent.paddingTop,
        fcrStoryPadding,
        richReactionBar.actionBarContent.paddingBottom
      )
      // photo layout margins depend on detail state and edge-to-edge video
      val photoLayoutViewStub = itemView.findViewById<ViewStub>(R.id.photo_layout)

      // Three cases. In detail, only the top margin is cleared. In the feed with edge-to-edge
      // video off, side margins match the other content. In the feed with edge-to-edge on, the
      // stub keeps its layout margins so media can span the full width.
      val photoLayoutParams = photoLayoutViewStub.layoutParams as ViewGroup.MarginLayoutParams
      if (isForDetail) {
        photoLayoutParams.topMargin = 0
      } else {
        if (!appConfigStore.isVideoEdgetoEdgeEnabled) {
          photoLayoutParams.marginStart = fcrStoryPadding
          photoLayoutParams.marginEnd = fcrStoryPadding
        }
      }

      photoLayoutViewStub.layoutParams = photoLayoutParams
      // Hands the photo pager's id to the inherited field.
      nestedScrollOrSwipeEnabledViewId = R.id.photo_view_pager
    }
  }

  // Author, body and media are rendered for both modes. Everything else depends on the lateinit
  // fields and runs only for full posts.
  override fun bindData(
    dataItem: BasicPostFeedModel,
    position: Int
  ) {
    renderAuthor(dataItem)
    renderBody(dataItem)
    renderMedia(dataItem)

    if (!isForRepost) {
      // Override tracking with Sponsored Post Tracking
      tracking = baseTracking.toSponsoredPostTracking(dataItem)
      renderLinks(dataItem)
      renderDocumentsAndVideos(dataItem)
      renderMetadata(dataItem)
      renderActionBar(dataItem)
      renderPost(dataItem)
      renderBusinessTile(dataItem)
      renderEventCard(dataItem)
      renderPoll(dataItem)
      renderDetailTopHat(dataItem)
      renderStoryTopHat(dataItem)
      renderBusinessCard(dataItem)
      renderModeration(dataItem)
      renderGeoTag(dataItem)
      renderRepost(dataItem)
      // The lambda adjusts the reaction bar. In detail it is skipped as a node while its buttons
      // stay reachable; in the feed it and all its children are hidden from accessibility
      // services.
      itemView.setupForAccessibility(
        feedModel = dataItem,
        isForDetail = isForDetail,
        containerLayout = containerLayout
      ) {
        if (isForDetail) {
          richReactionBar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
          richReactionBar.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
      }
    }
  }

  // A new author presenter is created and bound on every call.
  private fun renderAuthor(feedModel: HasAuthor) {
    // in detail page the author description layout is hidden
    if (isForDetail && !isForRepost) {
      val authorDescriptionLayout = view.findViewById<EpoxyRecyclerView>(
        R.id.author_description_layout
      )
      authorDescriptionLayout.visibility = View.GONE
    } else {
      // Moderation controls inside the author area are turned off for reposted content.
      authorDescriptionPresenterFactory.create(
        view = view.findViewById(R.id.author_description_layout),
        feedModelRemover = feedModelRemover,
        onActionListener = onActionListener,
        isForDetail = isForDetail,
        null,
        isForVideo = false,
        isNeighborhoodFeed = feedContentId.isNeighborhoodContent(),
        showModeration = !isForRepost
      ).renderFeedModel(
        feedModel = feedModel,
        fragmentManager = fragmentManager
      )
    }
  }

  // Touches only the nullable smart link and event card presenters, so it runs the same whether or
  // not the lateinit fields were set.
  override fun onRecycle() {
    smartLinkPresenter?.onRecycle()
    eventCardPresenter?.onRecycle()
  }

  private fun renderBody(feedModel: BasicPostFeedModel) {
    // Null for non-promoted posts. Otherwise it holds the sponsored flag, promo id and impression
    // ticket for the detail screen.
    val sponsoredPostExtras = feedModel.promo?.let {
      bundleOf(
        "IS_SPONSORED_POST" to true,
        "PROMO_ID" to it.id,
        "it" to it.impressionTicket
      )
    }

    // The id passed here and the one used for the detail intent both prefer shareId and fall back
    // to id.
    val storyClickListener = object : StoryViewClickListener(
      view.context,
      feedModel.shareId ?: feedModel.id,
      sponsoredPostExtras
    ) {
      // Opens the detail screen, which does nothing without a detailLink, then fires the
      // listener's tracking callback and records a feed "click" action.
      override fun onClick(view: View?) {
        launchDetailView(
          feedModel = feedModel,
          context = this@BasicPostViewHolder.context,
          extras = extras
        )
        trackingCallback?.onClick()
        feedTracking.trackFeedItemAction(feedModelId = feedModel.id, action = "click")
      }
    }

    val feedFeatures = feedModel.feedFeatures
    // reposted content's body gets side and bottom margins
    if (isForRepost) {
      val bodyView = view.findViewById<EllipsizingExpandableParagraph>(R.id.body)
      val layoutParams = bodyView.layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.marginStart = fcrStoryPadding
      layoutParams.marginEnd = fcrStoryPadding
      layoutParams.bottomMargin = fcrStoryPadding
      bodyView.layoutParams = layoutParams
    }
    // The view-more callback logs a view-more click with the post id as content_id and records an
    // "expand" feed action.
    BasicContentPresenter(
      body = view.findViewById(R.id.body),
      context = context,
      isForDetail = isForDetail,
      trackingViewMoreCallback = object : OnTrackingClickCallback {
        override fun onClick() {
          val eventContext = mapOf("content_id" to feedModel.id)
          tracking.trackClick(
            action = StaticTrackingAction.FEED_VIEW_POST_MORE,
            properties = eventContext
          )
          feedTracking.trackFeedItemAction(feedModelId = feedModel.id, action = "expand")
        }
      },
      deeplinkNavigator = deeplinkNavigator,
      launchControlStore = launchControlStore

    ).render(
      storySubject = feedModel.subject,
      storyBody = feedModel.body,
      pinnedPost = feedFeatures.isPinnedPost,
      urgentAlert = feedFeatures.urgentAlert,
      hasAttachments = feedModel.mediaAttachments.isNotEmpty(),
      bodyClickListener = storyClickListener,
      storyStyledBody = feedModel.styledBody,
      isStyledBodyEnabled = appConfigStore.isStyledPostBodyClientEnabled
    )
  }

  // Returns without navigating when the model has no detailLink, even though the intent is built
  // only from the id.
  private fun launchDetailView(
    feedModel: BasicPostFeedModel,
    context: Context,
    extras: Bundle?
  ) {
    if (feedModel.detailLink == null) {
      return
    }

    val intent = DetailFeedActivity.getIntentForDetail(
      context, feedModel.shareId ?: feedModel.id,
      extras
    )
    // The intent is built with the passed context but is started through this holder's own view
    // context.
    view.context.startActivity(intent)
  }

  // A new presenter is created per bind to render document and video attachments.
  // isFeedItemOverrideEnabled is fixed to true here.
  private fun renderDocumentsAndVideos(feedModel: BasicPostFeedModel) {
    DocumentPresenter(
      view = view,
      onActionListener = onActionListener,
      feedRepository = feedRepository,
      welrotraServer = apiConfiguration.webEndpoint,
      isFeedItemOverrideEnabled = true
    ).render(mediaAttachments = feedModel.mediaAttachments)
  }

  private fun renderMedia(feedModel: BasicPostFeedModel) {
    // mediaPresenter is null when the layout has no photo stub
    mediaPresenter?.value?.render(
      feedModel = feedModel,
      isPopularPostsFeed = feedContentId.isPopularPostsContentType()
    )
  }

  // Uses the current tracking property, so sponsored posts log through their sponsored tracking.
  private fun renderMetadata(feedModel: BasicPostFeedModel) {
    val metadataPresenter = PostMetadataPresenter(
      view = view.findViewById(R.id.metadata_text),
      isForDetail = isForDetail,
      tracking = tracking,
      appConfigurationStore = appConfigStore,
      deeplinkNavigator = deeplinkNavigator
    )
    metadataPresenter.render(
      storyId = feedModel.id,
      authorModel = feedModel.author!!,
      audienceLink = feedModel.audience.link,
      audienceStyledScopeline = feedModel.audience.styledScopeline,
      postTopic = feedModel.topics.firstOrNull(), // null when there are no topics
      taggedInterest = feedModel.taggedInterest,
      isSponsoredPost = feedModel.isSponsoredPost()
    )
  }

  // Only feed rows get a whole-item click. Detail holders never set one because isForDetail is
  // fixed for the holder's lifetime.
  private fun renderPost(postModel: BasicPostFeedModel) {
    if (!isForDetail) {
      view.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
          if (postModel.detailLink == null) {
            return
          }

          val context = view.context
          val intent = DetailFeedActivity.getIntentForDetail(context, postModel.shareId ?: postModel.id, null)
          view.context.startActivity(intent)
        }
      })
    }
  }

  // Created on the first render and reused for every later post bound to this holder.
  private var businessTilePresenter: BusinessTilePresenter? = null

  private fun renderBusinessTile(postModel: BasicPostFeedModel) {
    businessTilePresenter = businessTilePresenter ?: BusinessTilePresenter(
      parentView = itemView
    )

    businessTilePresenter?.render(
      isForDetail = isForDetail,
      postModel,
      useRefactoredBusinessTagging = launchControlStore.getRefactoredBusinessTaggingEnabled()
    )
  }

  private fun renderDetailTopHat(postModel: BasicPostFeedModel) =
    detailTopHatPresenter.render(postModel)

  private fun renderStoryTopHat(postModel: BasicPostFeedModel) =
    storyTopHatPresenter.render(postModel)

  // A null card is passed through when the post has no promo, no promo context or no business
  // card, and the presenter handles that case.
  private fun renderBusinessCard(postModel: BasicPostFeedModel) {
    val businessCard = postModel.promo?.context?.businessCard
    businessCardPresenter.render(businessCard)
  }

  private fun renderModeration(postModel: BasicPostFeedModel) =
    moderationPresenter.render(
      moderationInfo = postModel.moderationInfo,
      welrotraId = postModel.welrotraId,
      postId = postModel.id,
      isForDetail = isForDetail,
      isExpanded = postModel.moderationExpanded
    )

  // The presenter and its inflated view are kept across binds. The country is read only when the
  // presenter is first built, so later binds keep that first country.
  private fun renderEventCard(postModel: BasicPostFeedModel) {
    val event = postModel.event
    if (event == null) {
      eventCardViewStubHolder.hide()
      return
    }

    // Falls back to US when there is no user context, no country code, or no match from
    // NuxCountry.fromCode.
    val country = contentStore.getUserContext()?.country?.let { NuxCountry.fromCode(it) } ?: NuxCountry.US
    eventCardPresenter = eventCardPresenter ?: run {
      // Reuses the inflated view if it already exists; otherwise it inflates once, stores the view
      // in the holder and gives it the rounded, clipped background.
      val eventCardView = eventCardViewStubHolder.view?.also { it.visibility = View.VISIBLE }
        ?: eventCardViewStubHolder.viewStub.inflate().let {
          it.visibility = View.VISIBLE
          eventCardViewStubHolder.view = it
          it.setBackgroundResource(R.drawable.rounded_feed_element_background)
          it.clipToOutline = true
          it
        }

      EventCardPresenter(
        view = eventCardView,
        nuxCountry = country,
        onActionListener = actionListener,
        eventsNavigator = eventsNavigator,
        verificationBottomsheet = verificationBottomsheet
      )
    }

    eventCardPresenter?.render(
      postId = postModel.id,
      eventName = postModel.subject,
      event = event
    )
  }

  private var pollPresenter: PollOptionsV3Presenter? = null

  private fun renderPoll(postModel: BasicPostFeedModel) {
    val poll = postModel.poll
    if (poll == null) {
      pollViewStubHolder.hide()
      return
    }

    // Compares the session id as a string with the post's author id. With no session the left side
    // is null, so it matches only if the author id is also null.
    val isOwner = contentStore.currentUserSession?.id?.toString() == postModel.getAuthorId()
    // The presenter is created on the first bind with a poll and reused for later polls. Its
    // constructor arguments are fixed from that first bind, except the author flag, which is set
    // for each post.
    pollPresenter = pollPresenter ?: run {
      val pollView = pollViewStubHolder.view?.also { it.visibility = View.VISIBLE }
        ?: pollViewStubHolder.viewStub.inflate().let {
          it.visibility = View.VISIBLE
          pollViewStubHolder.view = it
          it
        }

      PollOptionsV3Presenter(
        view = pollView,
        isForDetail = isForDetail,
        userIsAuthor = isOwner,
        isQuizPollEnabled = appConfigStore.isQuizPollEnabled,
        isImagePollEnabled = appConfigStore.isImagePollEnabled,
        onActionListener = actionListener,
        verificationBottomsheet = verificationBottomsheet
      )
    }

    // Reapplied for each bind because a reused presenter would otherwise keep the first post's
    // ownership.
    pollPresenter?.userIsAuthor = isOwner
    pollPresenter?.render(
      postId = postModel.id,
      poll = poll
    )
  }

  private fun renderGeoTag(postModel: BasicPostFeedModel) {
    // Only the first geo tag is shown. A null or empty list hides the section.
    val geoTag: PostGeoTagModel? = postModel.geoTag?.firstOrNull()

    if (geoTag == null) {
      geoTagViewStubHolder.hide()
      return
    }

    geoTagPresenter = geoTagPresenter ?: run {
      val geoTagView = geoTagViewStubHolder.view?.also { it.visibility = View.VISIBLE }
        ?: geoTagViewStubHolder.viewStub.inflate().let {
          it.visibility = View.VISIBLE
          geoTagViewStubHolder.view = it
          it
        }

      // Uses baseTracking rather than the per-post sponsored tracking because the presenter is
      // created once and reused.
      GeoTagPresenter(
        feedNavigator = feedNavigator,
        geoTagBinding = GeoTagPostAttachmentBinding.bind(geoTagView),
        forDetail = isForDetail,
        tracking = baseTracking
      )
    }

    geoTagPresenter?.render(
      geoTag = geoTag,
      context = context
    )
  }

  // These presenters start out null and are created lazily by their render methods. onRecycle
  // checks them for null, so it also works in a repost holder, where they stay null.
  private var smartLinkPresenter: SmartLinkPresenter? = null
  private var eventCardPresenter: EventCardPresenter? = null
  private var geoTagPresenter: GeoTagPresenter? = null

  private fun renderLinks(postModel: BasicPostFeedModel) {
    // Only the first link is rendered as a smart link card; any others are ignored here.
    val link = postModel.links.firstOrNull()

    if (link == null) {
      smartLinkViewStubHolder.hide()
      return
    }

    smartLinkPresenter = smartLinkPresenter ?: run {
      val linkView = smartLinkViewStubHolder.view?.also { it.visibility = View.VISIBLE }
        ?: smartLinkViewStubHolder.viewStub.inflate().let {
          it.visibility = View.VISIBLE
          smartLinkViewStubHolder.view = it
          it.setBackgroundResource(R.drawable.rounded_feed_element_background)
          it.clipToOutline = true
          it
        }

      SmartLinkPresenter(
        root = linkView
      )
    }

    smartLinkPresenter?.render(link)
  }

  // Shows either the reposted item, as a nested holder, or a text reason when the item cannot be
  // shown.
  private fun renderRepost(postModel: BasicPostFeedModel) {
    val repostInfo = postModel.repostInfo
    if (repostInfo == null) {
      repostViewStubHolder.hide()
      return
    }

    // The repost view is inflated once and reused, and it is made visible again on later binds.
    val repostLayout = repostViewStubHolder.view?.also { it.visibility = View.VISIBLE }
      ?: repostViewStubHolder.viewStub.inflate().let {
        it.visibility = View.VISIBLE
        repostViewStubHolder.view = it
        it
      }

    val repostItemNotExistReason = repostInfo.repostItemNotExistReason
    // A null reason is taken to mean the item is present, and the non-null assertions below throw
    // if it is not.
    if (repostItemNotExistReason == null) {
      repostLayout.findViewById<View>(R.id.click_overlay).setOnClickListener {
        launchDetailView(repostInfo.item!!, repostLayout.context, null)
      }

      // The cast throws unless the view is hosted in a FragmentActivity. The nested holder borrows
      // that activity's fragment manager and lifecycle.
      val parentActivity = repostLayout.getParentActivity() as FragmentActivity
      // A new nested holder is created on every bind. With isForRepost true it renders only
      // author, body and media, so it never touches its own lateinit fields.
      val viewHolder = basicPostViewHolderFactory.create(
        view = repostLayout,
        fragmentManager = parentActivity.supportFragmentManager,
        actionListener = actionListener,
        lifecycle = parentActivity.lifecycle,
        feedModelRemover = feedModelRemover,
        isForDetail = false,
        isModerationToolMode = false,
        scopeProvider = scopeProvider,
        feedContentId = feedContentId,
        isForRepost = true
      )

      // Position 0 is passed because the nested holder is not part of any adapter list.
      viewHolder.bindData(repostInfo.item!!, 0)
    } else {
      // Repost layouts that cannot show the item display the rendered reason text instead.
      val reasonView = repostLayout.findViewById<TextView>(R.id.repost_not_exist_reason)
      reasonView.text = repostItemNotExistReason.render(context, deeplinkNavigator)
    }
  }

  // Takes only the per-holder arguments. renderRepost uses it to build nested holders, and the
  // other constructor dependencies come from whatever implements it.
  interface Factory {
    fun create(
      view: View,
      fragmentManager: FragmentManager,
      actionListener: OnActionListener,
      lifecycle: Lifecycle,
      feedModelRemover: FeedModelRemover,
      isForDetail: Boolean,
      isModerationToolMode: Boolean,
      scopeProvider: ScopeProvider,
      feedContentId: FeedContentId,
      isForRepost: Boolean
    ): BasicPostViewHolder
  }
}
