/*
 * Plays one video URL fullscreen with ExoPlayer and, when the fullscreen redesign flag is on,
 * shows the post's or comment's author, body and reaction bar over it. onCreate copies the
 * navigation arguments into fields, asks the view model to fetch the post, and builds the
 * VideoTracking that every player callback reports to. onViewCreated wires the close button, tries
 * to set up the reaction bar and builds the player. View model state then drives invalidate, which
 * renders the content once the request succeeds. The player is paused in onPause, and both the
 * player and audio focus are released in onDestroy.
 */
package com.welrotra.newsfeed.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.feed.R
import com.welrotra.feed.databinding.ActivityFullscreenVideoBinding
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.Interactable
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.clickListeners.OnTrackingClickCallback
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter
import com.welrotra.newsfeed.presenters.BasicContentPresenter
import com.welrotra.newsfeed.reactions.RichReactionsActionBarPresenter
import com.welrotra.newsfeed.tracking.VideoTracking
import com.welrotra.newsfeed.viewmodel.FullscreenVideoState
import com.welrotra.newsfeed.viewmodel.FullscreenVideoViewModel
import com.welrotra.share.ShareUtils
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.web.Browser
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Displays a video in fullscreen mode
 */
class FullscreenVideoFragment : LoggedInRootFragment(R.layout.activity_fullscreen_video), Player.EventListener, View.OnClickListener {

    /**
     * Focus is requested in setupVideo and given up in onDestroy, both times with
     * audioFocusListener.
     */
    @Inject
    lateinit var audioManager: AudioManager

    @Inject
    lateinit var deeplinkNavigator: DeeplinkNavigator

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var authorDescriptionPresenterFactory: AuthorDescriptionPresenter.Factory

    @Inject
    lateinit var contentStore: ContentStore

    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var profileNavigator: ProfileNavigator

    @Inject
    lateinit var feedRepository: FeedRepository

    @Inject
    lateinit var appConfigStore: AppConfigurationStore

    @Inject
    lateinit var appConfigurationStore: AppConfigurationStore

    @Inject
    lateinit var verificationBottomsheet: VerificationBottomsheet

    @Inject
    lateinit var feedNavigator: FeedNavigator

    /**
     * isVideoFullscreenRedesignEnabled is checked in onViewCreated, invalidate and setupVideo, and
     * picks both the player layout and whether the overlay is shown.
     */
    @Inject
    lateinit var launchControlStore: LaunchControlStore

    /**
     * Set by setupArgs during onCreate, so setupVideo in onViewCreated always finds it
     * initialised.
     */
    private lateinit var url: String
    /**
     * Start offset in milliseconds passed to seekTo, taken from the caller's position in the
     * video.
     */
    private var currentPosition = 0L
    /**
     * Controls looping and loop tracking only; playback starts in either case because setupVideo
     * sets playWhenReady to true.
     */
    private var autoPlay: Boolean = false
    /**
     * Null until setupVideo runs, which it does not do when the fragment has no context; every use
     * goes through a safe call.
     */
    private var mediaPlayer: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    /**
     * The first switch to playing is not reported as a start; only later switches, such as after a
     * pause, count as resumes.
     */
    private var isInitialPlay = true
    /**
     * Makes onPositionDiscontinuity ignore the first automatic loop transition and report the
     * later ones.
     */
    private var skipTrackingEvent = true
    private val viewModel: FullscreenVideoViewModel by fragmentViewModel()
    private val binding: ActivityFullscreenVideoBinding by viewBinding(ActivityFullscreenVideoBinding::bind)
    // Video tracking
    private lateinit var videoTracking: VideoTracking
    /**
     * These lateinit fields are read by the VideoTracking constructor, so setupArgs must assign
     * them first.
     */
    private lateinit var contentType: String
    private lateinit var contentId: String
    private lateinit var resourceId: String
    /**
     * Taken from the photoPosition argument and passed to VideoTracking.
     */
    private var carouselPosition: Int = 0

    private val args: FullscreenVideoArgs by args()
    private var richReactionPresenter: RichReactionsActionBarPresenter? = null
    /**
     * The same instance must reach abandonAudioFocus for the request to be released; its body
     * leaves focus changes unhandled.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { _ -> }

    /**
     * Built on first use in invalidate, when the view binding exists, and reused on later renders.
     */
    private val authorDescriptionPresenter by lazy {
        authorDescriptionPresenterFactory.create(binding.authorDescriptionLayout, null, null, isForDetail = false, initSource = null, isForVideo = true)
    }

    /**
     * Parcelable so the MvRx args delegate can carry it in the fragment's argument bundle;
     * setupArgs copies the fields this fragment reads.
     */
    @Parcelize
    data class FullscreenVideoArgs(
        val url: String,
        val currentPosition: Long,
        val autoPlay: Boolean,
        val contentId: String,
        val contentType: String,
        val postId: String,
        val gamAdId: String?,
        val resourceId: String,
        val photos: List<String> = emptyList(),
        val photoPosition: Int = 0,
        val isForDetail: Boolean = false
    ) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the VideoTracking construction below, which reads contentType,
        // contentId, resourceId and carouselPosition.
        setupArgs()
        viewModel.fetchPost()

        videoTracking = VideoTracking(tracking, "fullscreen", contentType, contentId, resourceId, carouselPosition)

        // Only failure is handled here, with an error toast; a successful result is rendered
        // through invalidate. The UniqueOnly id keeps this subscription from being registered
        // twice.
        viewModel.asyncSubscribe(
            FullscreenVideoState::request,
            UniqueOnly("onCreate"),
            onFail = {
                Toast(requireContext(), resources.getString(R.string.generic_error_message), type = Toast.ToastType.ERROR).show()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        // The post is usually not loaded yet here, so setupReactionBar may return early;
        // invalidate calls it again later.
        if (launchControlStore.isVideoFullscreenRedesignEnabled()) {
            if (contentType == "post") {
                setupReactionBar()
            }
        }
        setupVideo()
    }

    /**
     * Content is rendered only with the redesign on and a successful request; with the flag off
     * the overlay stays hidden. The close button is made visible in every branch, including while
     * the request is still loading, but not when the fragment has no activity.
     */
    override fun invalidate() = withState(viewModel) {
        val activity = activity ?: return@withState
        if (launchControlStore.isVideoFullscreenRedesignEnabled()) {
            if (it.request is Success) {
                // A post that is not a BasicPostFeedModel renders nothing and leaves the overlay
                // as it was.
                val fullContentItem = it.post as? BasicPostFeedModel
                if (fullContentItem != null) {
                    if (contentType == "post") {
                        // Repeated on every render: the presenter is reused, and only its
                        // listeners are replaced with ones built from the current model.
                        setupReactionBar()
                        richReactionPresenter?.render(
                            feedModel = fullContentItem,
                            isForMedia = true
                        )
                        authorDescriptionPresenter.renderFeedModel(fullContentItem, activity.supportFragmentManager)

                        // A new presenter is built on each render, with no-op click callbacks, so
                        // taps on the body do nothing on this screen.
                        BasicContentPresenter(
                            binding.body,
                            requireContext(),
                            false,
                            OnTrackingClickCallback { },
                            deeplinkNavigator,
                            launchControlStore
                        ).render(
                            storySubject = fullContentItem.subject,
                            storyBody = fullContentItem.body,
                            pinnedPost = fullContentItem.feedFeatures.isPinnedPost,
                            urgentAlert = fullContentItem.feedFeatures.urgentAlert,
                            hasAttachments = fullContentItem.mediaAttachments.isNotEmpty(),
                            bodyClickListener = View.OnClickListener { },
                            storyStyledBody = fullContentItem.styledBody,
                            isStyledBodyEnabled = appConfigStore.isStyledPostBodyClientEnabled,
                            isForMedia = true
                        )
                        binding.topSection.visibility = View.VISIBLE
                        binding.richReactionsActionBar.visibility = View.VISIBLE
                    } else if (contentType == "comment") {
                        // For comments, contentId is the comment's id inside the fetched post; if
                        // it is not found, the section is still shown with whatever body text it
                        // already had.
                        val comment = fullContentItem.getCommentById(contentId)
                        if (comment != null) {
                            authorDescriptionPresenter.renderCommentModel(fullContentItem, activity.supportFragmentManager, comment)
                            binding.body.text = comment.body
                        }
                        binding.topSection.visibility = View.VISIBLE
                        // Comments never get a reaction bar, and the controller visibility
                        // listener only shows it for posts.
                        binding.richReactionsActionBar.visibility = View.GONE
                    }
                }
            }
        } else {
            binding.topSection.visibility = View.GONE
            binding.richReactionsActionBar.visibility = View.GONE
        }
        binding.close.visibility = View.VISIBLE
    }

    /**
     * The share is tracked with the content id, type and VIDEO source before ShareUtils builds the
     * external share intent, which is always typed "post".
     */
    private fun initShare(context: Context?, shareMetaData: FeedItemShareMetadata?, postId: String) {
        val map = LinkedHashMap<String, String>()
        map["content_id"] = contentId
        map["content_type"] = contentType
        map["source"] = ShareUtils.ActionBarInitSource.VIDEO.name
        tracking.trackAction(StaticTrackingAction.SHARE_BUTTON.eventName, map)
        ShareUtils.externalShareIntent(context, shareMetaData, postId, "post", ShareUtils.ActionBarInitSource.VIDEO.name)
    }

    private fun navigateToDetailActivity(item: Interactable) {
        val context = this.context ?: return
        // Only promo items have an ad post id; for other items null is passed on.
        val gamAdId = (item as? BasePromoFeedModel)?.gamPostId

        val replyIntent = feedNavigator.getReplyIntent(context, item.id, gamAdId)
        // The new activity slides in from the right while this one slides out to the left.
        val animation = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_in_from_full_right, R.anim.slide_out_to_full_left)
        // Tracked only once a context exists, right before the activity is started.
        trackReply()
        context.startActivity(replyIntent, animation.toBundle())
    }

    private fun trackReply() {
        val data = mutableMapOf<String, Any?>(
            "source" to "single_post"
        )
        // The source stays "single_post" on this screen as well.
        data["content_id"] = contentId

        tracking.trackClick(
            StaticTrackingAction.REPLY,
            data
        )
    }

    /**
     * Returns without changes when the model or activity is missing. On a later call it keeps the
     * existing presenter and rebinds the reaction, reply and share listeners to the latest model.
     */
    private fun setupReactionBar() {
        // If the post model is not available yet, no presenter is made here; invalidate calls
        // this again once the fetched post arrives.
        val contentItem = viewModel.getFeedModelById(id = contentId) ?: return
        val activity = activity ?: return
        richReactionPresenter = richReactionPresenter
            ?: RichReactionsActionBarPresenter(
                tracking,
                binding.richReactionsActionBar,
                activity.supportFragmentManager
            )
        // Reactions go to the view model with the content type, so it can tell posts from
        // comments.
        richReactionPresenter?.onReactListener =
            RichReactionsActionBarPresenter.OnReactListener { reactionType, isUndo ->
                viewModel.onReaction(contentItem, reactionType, isUndo, contentType)
            }
        
        // Replies open the detail screen only for posts; for other types the tap does nothing.
        val repliesClick: View.OnClickListener = View.OnClickListener {
            if (contentType == "post") {
                navigateToDetailActivity(contentItem)
            }
        }
        // Comparing with true treats missing actions or commenting data as disabled.
        val commentActionCapability = contentItem.actions?.commenting?.isEnabled == true
        val replyDisabledText = contentItem.actions?.commenting?.disabledReason?.text

        richReactionPresenter?.setOnReplyListener(
            repliesClick,
            commentActionCapability,
            replyDisabledText,
            isForDetail = false,
            isForFullscreenMedia = true
        )
        richReactionPresenter?.setOnShareClickListener(
            View.OnClickListener {
                // With no share metadata the share tap does nothing and is not tracked.
                if (contentItem.shareMetadata != null) {
                    initShare(context, contentItem.shareMetadata, contentItem.id)
                }
            }
        )
    }

    private fun setupActions() {
        binding.close.setOnClickListener(this)
    }

    /**
     * The player view is inflated without a parent because it is added to binding.videoPlayer just
     * below; InflateParams is suppressed for that.
     */
    @SuppressLint("InflateParams")
    private fun setupVideo() {
        val context = this.context ?: return
        mediaPlayer = SimpleExoPlayer.Builder(context).build()
        if (launchControlStore.isVideoFullscreenRedesignEnabled()) {
            playerView = LayoutInflater.from(context)
                .inflate(R.layout.exo_player_custom_view, null) as PlayerView
            // Ties the overlay to the player controls: showing controls shows the top section,
            // hiding them hides it.
            playerView?.setControllerVisibilityListener(
                object : PlayerControlView.VisibilityListener {
                    override fun onVisibilityChange(visibility: Int) {
                        when (visibility) {
                            View.VISIBLE -> {
                                playerView?.showController()
                                binding.topSection.visibility = View.VISIBLE
                                if (contentType == "post") {
                                    binding.richReactionsActionBar.visibility = View.VISIBLE
                                }
                            }
                            View.GONE -> {
                                playerView?.hideController()
                                binding.topSection.visibility = View.GONE
                                if (contentType == "post") {
                                    // INVISIBLE rather than GONE keeps the bar's space, so the
                                    // layout does not shift when the controls toggle.
                                    binding.richReactionsActionBar.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                }
            )
        } else {
            // Without the redesign a plain player view is used and the overlay is not linked to
            // the controls.
            playerView = LayoutInflater.from(context)
                .inflate(R.layout.exo_player_simple_view, null) as PlayerView
        }
        playerView?.player = mediaPlayer
        binding.videoPlayer.addView(playerView)

        // The data source sends a user agent built from the app name and the device's app version.
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, "Welrotra")
        )
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(url))
        mediaPlayer?.setMediaSource(mediaSource)
        mediaPlayer?.prepare()
        // REPEAT_MODE_ALL loops the single item, so the player never reaches STATE_ENDED; each
        // wrap arrives as an automatic position discontinuity instead.
        mediaPlayer?.repeatMode = if (autoPlay) {
            Player.REPEAT_MODE_ALL
        } else {
            Player.REPEAT_MODE_OFF
        }
        mediaPlayer?.playWhenReady = true
        // A position of 12000, for example, starts playback 12 seconds in.
        mediaPlayer?.seekTo(currentPosition)
        mediaPlayer?.addListener(this)

        // Music-stream gain focus, held until onDestroy.
        audioManager.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
        )
    }

    /**
     * Once an item ends, the STATE_ENDED branch fires only with looping off. Any ready state
     * without playWhenReady counts as a tap pause, including the one onPause causes.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when {
            playbackState == Player.STATE_ENDED -> {
                videoTracking.trackVideoEnd(mediaPlayer?.currentPosition, mediaPlayer?.duration)
            }

            playbackState == Player.STATE_READY && !playWhenReady -> {
                videoTracking.trackVideoPause("tap", mediaPlayer?.currentPosition, mediaPlayer?.duration)
            }
        }
    }

    /**
     * Example: play, pause, play reports one start, for the second play, because the first one
     * only clears isInitialPlay.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            if (!isInitialPlay) {
                // This is a resume event
                videoTracking.trackVideoStart(mediaPlayer?.currentPosition, mediaPlayer?.duration)
            }
            isInitialPlay = false
        }
    }

    /**
     * Only counted when looping. Example: three automatic wraps give two end/autoplay pairs,
     * because the first wrap only clears skipTrackingEvent.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION && autoPlay) {
            if (!skipTrackingEvent) {
                videoTracking.trackVideoEnd(mediaPlayer?.currentPosition, mediaPlayer?.duration)
                videoTracking.trackVideoAutoPlay(mediaPlayer?.currentPosition, mediaPlayer?.duration)
            } else {
                skipTrackingEvent = false
            }
        }
    }

    /**
     * Tracks, logs and shows an error toast; the player is left as it is.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        videoTracking.trackVideoError()

        logger.e(error, "Fullscreen video player error")
        Toast(requireContext(), resources.getString(R.string.video_error), type = Toast.ToastType.ERROR).show()
    }

    override fun onPause() {
        try {
            // A failure is logged as a warning, and super.onPause still runs.
            mediaPlayer?.playWhenReady = false
        } catch (e: Exception) {
            logger.w("Failed to pause media player")
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // A failure to release is only logged, so audio focus is still given up and
            // super.onDestroy still runs.
            mediaPlayer?.release()
        } catch (e: Exception) {
            logger.w("Failed to release media player")
        }
        audioManager.abandonAudioFocus(audioFocusListener)
        super.onDestroy()
    }

    /**
     * Only the close button is registered with this listener; it finishes the hosting activity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                activity?.finish()
            }
        }
    }

    private fun setupArgs() {
        url = args.url
        currentPosition = args.currentPosition
        autoPlay = args.autoPlay
        contentId = args.contentId
        contentType = args.contentType
        resourceId = args.resourceId
        // The carousel position comes from the photoPosition argument.
        carouselPosition = args.photoPosition
    }
}
