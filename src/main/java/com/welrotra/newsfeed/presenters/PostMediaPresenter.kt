/*
 * Shows a post's or comment's media attachments in a swipeable pager inside a lazily inflated view
 * stub, with dots for the page count. Each render call filters the attachments to display media
 * and hides the stub when there are none. Otherwise it inflates and sets up the pager on first
 * use, sizes the pager from video or image dimensions, and hands the media plus a string map of
 * tracking and viewer data to an Epoxy controller. The controller turns each image or video into a
 * page model: image clicks open a fullscreen viewer, and videos get an autoplay decision from
 * network type and settings. Factory builds one presenter per stub with the shared stores.
 */
package com.welrotra.newsfeed.presenters

import android.media.AudioManager
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.Typed2EpoxyController
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.apiconfiguration.WelrotraServer
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.util.ConnectivityManagerUtil
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.media.MediaAttachment
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaAttachmentType
import com.welrotra.media.getDisplayMedia
import com.welrotra.media.getImages
import com.welrotra.media.getVideos
import com.welrotra.media.databinding.PostPhotoContentLayout2Binding
import com.welrotra.newsfeed.activities.FullscreenPhotoViewActivity
import com.welrotra.newsfeed.model.epoxy.PostVideoEpoxyModel_
import com.welrotra.store.ContentStore
import com.welrotra.view.holder.ViewStubHolder
import com.uber.autodispose.ScopeProvider
import javax.inject.Provider

/**
 * isDetail and isComment are fixed per presenter and steer the aspect-ratio caps, the pager setup
 * flag, the fullscreen post ID and the content type sent to the viewer.
 */
class PostMediaPresenter private constructor(
  rootLayout: ViewStub,
  private val isDetail: Boolean,
  private val tracking: Tracking,
  private val feedTracking: FeedTracking,
  private val lifecycle: Lifecycle,
  private val welrotraServer: WelrotraServer,
  private val audioManager: AudioManager,
  private val appConfigurationStore: AppConfigurationStore,
  private val launchControlStore: LaunchControlStore,
  private val scopeProvider: ScopeProvider,
  private val isComment: Boolean,
  private val contentStore: ContentStore,
  private val connectivityManagerUtil: ConnectivityManagerUtil
) {
  /**
   * Holds the stub and, after the first non-empty render, the view it inflated; view stays null
   * until then.
   */
  private val viewStubHolder = ViewStubHolder<View>(rootLayout)
  private val controller = Controller()
  private val visibilityTracker = EpoxyVisibilityTracker()

  fun render(feedModel: BasicPostFeedModel, isPopularPostsFeed: Boolean) {
    val displayMedia = feedModel.mediaAttachments.getDisplayMedia()
    // Returns true after hiding the stub when there is nothing to show, so nothing below runs for
    // an empty or null list.
    if (initOrHide(displayMedia)) return

    val view = viewStubHolder.view ?: return
    // Binding runs before setData, so the ratio, swipe state and dots already match the new list
    // when its models arrive.
    PostPhotoContentLayout2Binding.bind(view).run {
      bindView(photoViewPager, pageDotsContainer, displayMedia, isPopularPostsFeed && mediaCroppingExperimentEnabled)
      controller.viewPager = photoViewPager
    }

    // The shared ID is preferred over the raw post ID when present; author and neighborhood
    // entries are added only when known, so readers of the map must treat them as optional.
    val dataMap = mutableMapOf(
      ID to (feedModel.shareId ?: feedModel.id),
      SUBJECT to feedModel.subject,
      TIMESTAMP to feedModel.createTimeText
    ).apply {
      feedModel.author?.name?.let { put(AUTHOR_NAME, it) }
      feedModel.author?.from?.name?.let { put(NEIGHBORHOOD_NAME, it) }
    }

    controller.setData(displayMedia, dataMap)
  }

  /** Render media associated with a [CommentModel] */
  fun render(comment: CommentModel, postId: String) {
    val displayMedia = comment.mediaAttachments?.getDisplayMedia()
    if (initOrHide(displayMedia)) return

    val view = viewStubHolder.view ?: return
    PostPhotoContentLayout2Binding.bind(view).run {
      // initOrHide has already returned for null, so orEmpty only satisfies the nullable type; the
      // popular-feed sizing is always off for comments.
      bindView(photoViewPager, pageDotsContainer, displayMedia.orEmpty(), false)
      controller.viewPager = photoViewPager
    }

    // Unlike the post map, this one carries POST_ID, which the image click and the video models
    // use to link the comment back to its post.
    val dataMap = mutableMapOf(
      ID to comment.id,
      POST_ID to postId,
      TIMESTAMP to comment.creationTimeText
    ).apply {
      put(AUTHOR_NAME, comment.author.name)
      comment.author.from?.name?.let { put(NEIGHBORHOOD_NAME, it) }
    }

    controller.setData(displayMedia, dataMap)
  }

  private fun initOrHide(mediaModels: List<MediaAttachmentModel>?): Boolean {
    if (mediaModels == null || mediaModels.isEmpty()) {
      viewStubHolder.hide()
      return true
    }

    // A ViewStub can only be inflated once, so later calls reuse the stored view and just make it
    // visible again.
    val view = viewStubHolder.view
    if (view == null) {
      val inflatedView = viewStubHolder.viewStub.inflate().apply {
        visibility = View.VISIBLE
      }

      viewStubHolder.view = inflatedView

      // The last argument simplifies to isComment || (!isDetail && !isVideoEdgetoEdgeEnabled): for
      // example, a feed post with edge-to-edge off passes true, while a detail post passes false.
      PostMediaPresenterUtils.setupPhotoViewPager(inflatedView, controller.adapter,
          (!isComment && (isDetail || appConfigurationStore.isVideoEdgetoEdgeEnabled)).not())
    } else {
      view.visibility = View.VISIBLE
    }
    return false
  }

  private inner class Controller :
      Typed2EpoxyController<List<MediaAttachment>, Map<String, String>>() {
    lateinit var viewPager: ViewPager2

    override fun buildModels(data: List<MediaAttachment>?, dataMap: Map<String, String>?) {
      // Autoplay starts from whether the network is Wi-Fi. With the settings flag on, a stored
      // "disabled" turns it off, "wifi_only" keeps the Wi-Fi result, and any other value or no
      // preference turns it on; the global autoplay flag then gates all of it. Example: on
      // cellular with "wifi_only" the result is false, and with no stored preference it is true if
      // the global flag is on.
      var autoPlay = connectivityManagerUtil.networkType == "WIFI"
      if (appConfigurationStore.isVideoAutoplayFeedSettingsEnabled) {
        autoPlay = when (contentStore.getVideoPreferences()?.get("autoplay")) {
          DISABLED -> false
          WIFI_ONLY -> autoPlay
          else -> true
        }
      }
      autoPlay = appConfigurationStore.isVideoAutoplayEnabled && autoPlay

      val mediaModels = data?.getDisplayMedia() ?: return
      // Model IDs are list positions; unsupported types add no model but still use up their index.
      mediaModels.forEachIndexed { index, media ->
        when (media.mediaType) {
          MediaAttachmentType.IMAGE -> PostPhotoEpoxyModel_()
              .id(index)
              .photo(media)
              .clickListener { view ->
                tracking.trackClick(StaticTrackingAction.PHOTO_CLICK)
                // Feed item tracking needs an ID in the map; without one, only the static click is
                // tracked.
                dataMap?.let { it[ID]?.let { id -> feedTracking.trackFeedItemAction(id, "photo_click", mapOf("default" to mapOf("photo_index" to index, "total_photo_count" to mediaModels.size))) } }

                val context = view.context
                // URLs are taken from the whole display list, videos included, so index still
                // matches this photo's position in it.
                context.startActivity(
                    FullscreenPhotoViewActivity.getIntentForActivity(
                            context, ArrayList(mediaModels.map { it.url }), index,
                            dataMap?.get(ID),
                            // If this photo is used in a comment, the dataMap will contain a POST_ID.
                            // If this is a post, we should use just the ID as the postId.
                            if (isComment) dataMap?.get(POST_ID) else dataMap?.get(ID),
                            if (isComment) "comment" else "post",
                            isDetail
                    )
                )
              }
              .addTo(this)
          MediaAttachmentType.VIDEO -> PostVideoEpoxyModel_()
              .id(index)
              .video(media)
              .autoPlay(autoPlay)
              .isDetail(isDetail)
              .isComment(isComment)
              .tracking(tracking)
              .welrotraServer(welrotraServer)
              .lifecycle(lifecycle)
              .audioManager(audioManager)
              .appConfigurationStore(appConfigurationStore)
              .scopeProvider(scopeProvider)
              .also { videoModel ->
                dataMap?.get(ID)?.let { videoModel.contentId(it) }
                // Only the comment map has POST_ID, so post videos get a content ID alone.
                dataMap?.get(POST_ID)?.let { videoModel.postId(it) }
              }
              .position(index)
              .addTo(this)
          else -> {}
        }
      }
    }
  }

  /**
   * Sets swipe, dots and the pager's ConstraintLayout dimension ratio; video dimensions take
   * precedence over image dimensions when the video sizing path is enabled.
   */
  private fun bindView(
    viewPager: ViewPager2,
    dotsContainer: LinearLayout,
    mediaAttachments: List<MediaAttachment>,
    isPopularPostFeed: Boolean
  ) {
    // ViewPager2's first child is its internal RecyclerView; detaching first keeps the tracker
    // attached once when the same pager is bound again.
    val innerRecyclerView = viewPager[0] as RecyclerView
    visibilityTracker.detach(innerRecyclerView)
    visibilityTracker.attach(innerRecyclerView)
    // With one item or none, swiping is disabled and the dots are hidden.
    viewPager.isUserInputEnabled = mediaAttachments.size > 1
    dotsContainer.visibility = if (mediaAttachments.size > 1) View.VISIBLE else View.GONE
    PostMediaPresenterUtils.ensureDotCount(dotsContainer, mediaAttachments.size)

    val videos = mediaAttachments.getVideos()

    if ((appConfigurationStore.isVideoAspectRatioEnabled || isPopularPostFeed) && videos.isNotEmpty()) {
      // Only use dimensions from the first video attachment.
      val firstVideo = videos[0]
      // A first video without full dimensions falls back to 16:9, ignoring any image sizes.
      if (firstVideo.height == null ||
        firstVideo.width == null ||
        firstVideo.widthToHeightRatio == null
      ) {
        val params = viewPager.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = LANDSCAPE_MAX_RATIO_AS_STRING
        viewPager.layoutParams = params
        return
      }

      // Example: a 1080x1920 video has ratio 0.5625, so it gets 4:5 in the popular feed and 1:1
      // elsewhere; a 1920x1080 video gets 16:9.
      val aspectRatio = firstVideo.widthToHeightRatio!!
      val params = viewPager.layoutParams as ConstraintLayout.LayoutParams
      params.dimensionRatio = when {
        // A portrait or square video (ratio ≤ 1) gets 4:5 in the popular feed with the cropping
        // experiment flag on, and 1:1 otherwise. A landscape video always gets 16:9.
        aspectRatio <= 1f && isPopularPostFeed -> { POPULAR_POST_FEED_RATIO_AS_STRING }
        aspectRatio <= 1f -> { PORTRAIT_MAX_RATIO_AS_STRING }
        else -> LANDSCAPE_MAX_RATIO_AS_STRING
      }
      viewPager.layoutParams = params
      return
    }

    val images = mediaAttachments.getImages()
    when {
      // An empty image list also goes to the 16:9 fallback, since getAllHaveDimensions is false
      // for it.
      images.getAllHaveDimensions() -> {
        val maxRatioAsFloat = getMaxRatioAsFloat(isPopularPostFeed)

        // The smallest width-to-height ratio belongs to the tallest image, so the pager is sized
        // to fit it.
        val maxRatioImage = images.minByOrNull { it.widthToHeightRatio!! }!!
        val maxRatio = maxRatioImage.widthToHeightRatio!!

        val params = viewPager.layoutParams as ConstraintLayout.LayoutParams
        // The tallest image's own ratio is used only when it is wider than the cap, so the pager
        // is never taller than the cap's box. Example in the plain feed (cap 16:9 ≈ 1.78): a
        // 2000x1000 image (2.0) gives "2000:1000", while a 1000x1000 image (1.0) gives "16:9". In
        // detail (cap 0.75), a 600x1200 image (0.5) gives "3:4".
        params.dimensionRatio = if (maxRatio > maxRatioAsFloat) {
          "${maxRatioImage.width}:${maxRatioImage.height}"
        } else {
          getMaxRatioAsString(isPopularPostFeed)
        }
        viewPager.layoutParams = params
      }
      else -> {
        val params = viewPager.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = LANDSCAPE_MAX_RATIO_AS_STRING
        viewPager.layoutParams = params
      }
    }
  }

  /**
   * Detail takes precedence over the popular feed; this must choose the same case as
   * getMaxRatioAsString so the float cap and the string ratio describe one box.
   */
  private fun getMaxRatioAsFloat(isPopularPostFeed: Boolean): Float {
    return when {
      isDetail -> DETAIL_MAX_RATIO_AS_FLOAT
      isPopularPostFeed -> POPULAR_POST_FEED_RATIO_AS_FLOAT
      else -> FEED_MAX_RATIO_AS_FLOAT
    }
  }

  private fun getMaxRatioAsString(isPopularPostFeed: Boolean): String {
    return when {
      isDetail -> DETAIL_MAX_RATIO_AS_STRING
      isPopularPostFeed -> POPULAR_POST_FEED_RATIO_AS_STRING
      else -> FEED_MAX_RATIO_AS_STRING
    }
  }

  /**
   * Check that this list is not empty and that every [MediaAttachmentModel] in it has a width and a height
   */
  private fun List<MediaAttachmentModel>.getAllHaveDimensions(): Boolean {
    return isNotEmpty() && all { it.width != null && it.height != null }
  }

  /**
   * Read from the launch control store on every post render, not cached.
   */
  private val mediaCroppingExperimentEnabled: Boolean
      get() = launchControlStore.getPopularPostMediaCroppingExperimentEnabled()

  /**
   * Holds the dependencies shared by all presenters; create adds the per-view ones.
   */
  class Factory(
    private val tracking: Provider<Tracking>,
    private val feedTracking: Provider<FeedTracking>,
    private val audioManager: AudioManager,
    private val appConfigurationStore: AppConfigurationStore,
    private val launchControlStore: LaunchControlStore,
    private val contentStore: ContentStore,
    private val connectivityManagerUtil: ConnectivityManagerUtil
  ) {
    fun create(
      rootLayout: ViewStub,
      isForDetail: Boolean,
      lifecycle: Lifecycle,
      welrotraServer: WelrotraServer,
      scopeProvider: ScopeProvider,
      isForComment: Boolean
    ): PostMediaPresenter {
      // Tracking and feed tracking are fetched from their providers on each create call.
      return PostMediaPresenter(
          rootLayout = rootLayout,
          isDetail = isForDetail,
          tracking = tracking.get(),
          feedTracking = feedTracking.get(),
          lifecycle = lifecycle,
          welrotraServer = welrotraServer,
          audioManager = audioManager,
          appConfigurationStore = appConfigurationStore,
          launchControlStore = launchControlStore,
          scopeProvider = scopeProvider,
          isComment = isForComment,
          contentStore = contentStore,
          connectivityManagerUtil = connectivityManagerUtil
      )
    }
  }

  companion object {
    private const val DETAIL_MAX_RATIO_AS_STRING = "3:4"
    private const val FEED_MAX_RATIO_AS_STRING = "16:9"
    private const val PORTRAIT_MAX_RATIO_AS_STRING = "1:1"
    private const val LANDSCAPE_MAX_RATIO_AS_STRING = "16:9"
    private const val POPULAR_POST_FEED_RATIO_AS_STRING = "4:5"

    /**
     * Each float must equal its string pair above, e.g. 3f / 4 = 0.75 for "3:4", or the cap check
     * and the applied ratio would disagree.
     */
    private const val DETAIL_MAX_RATIO_AS_FLOAT = 3f / 4
    private const val FEED_MAX_RATIO_AS_FLOAT = 16f / 9
    private const val POPULAR_POST_FEED_RATIO_AS_FLOAT = 4f / 5

    private const val ENABLED = "enabled"
    private const val DISABLED = "disabled"
    private const val WIFI_ONLY = "wifi_only"
    /**
     * Keys of the data map passed from render to the controller.
     */
    private const val ID = "ID"
    private const val POST_ID = "POST_ID"
    private const val SUBJECT = "SUBJECT"
    private const val TIMESTAMP = "TIMESTAMP"
    private const val AUTHOR_NAME = "AUTHOR_NAME"
    private const val NEIGHBORHOOD_NAME = "NEIGHBORHOOD_NAME"
  }
}
