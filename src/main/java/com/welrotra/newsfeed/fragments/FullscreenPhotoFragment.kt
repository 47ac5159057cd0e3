/*
 * Shows a paged set of full-screen photos for a post or a comment, with an overlay that a single
 * tap slides out of view and back. The overlay holds the author, the body text and a reaction bar.
 * onCreate copies the arguments into fields before anything reads them. When the redesign flag is
 * on and the id is non-empty, it also asks the view model to fetch the post and shows an error
 * toast if that request fails. Each state change reaches invalidate, which renders the fetched
 * post or one of its comments into the overlay, or hides the overlay otherwise. The reaction bar
 * sends reactions to the view model and opens replies and external sharing.
 */
package com.welrotra.newsfeed.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.feed.R
import com.welrotra.feed.databinding.FullscreenPhotoLayoutBinding
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.Interactable
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.adapters.FullscreenPhotoAdapter
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter
import com.welrotra.newsfeed.presenters.BasicContentPresenter
import com.welrotra.newsfeed.reactions.RichReactionsActionBarPresenter
import com.welrotra.newsfeed.viewmodel.FullscreenVideoState
import com.welrotra.newsfeed.viewmodel.FullscreenVideoViewModel
import com.welrotra.reactions.ReactionModel
import com.welrotra.share.ShareUtils
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.web.Browser
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import javax.inject.Inject

class FullscreenPhotoFragment : LoggedInRootFragment(R.layout.fullscreen_photo_layout) {

    /**
     * Set by setupArgs during onCreate, so reading it earlier throws; an empty id turns off the
     * fetch, the reaction bar and the overlay rendering.
     */
    private lateinit var contentId: String

    /**
     * Only "post" and "comment" are handled in invalidate, and only "post" sets up the reaction
     * bar.
     */
    private lateinit var contentType: String

    /**
     * Page index handed to setCurrentItem once the adapter is attached.
     */
    private var photoPosition = 0

    private var photos: List<String> = emptyList()

    /**
     * Created on the first successful setupReactionBar call and reused afterwards, so each render
     * updates the same presenter.
     */
    private var richReactionPresenter: RichReactionsActionBarPresenter? = null

    /**
     * Chooses which animation a single tap runs; it flips only once an animation has been started
     * without an IllegalStateException.
     */
    private var isOverlayVisible = true

    private val binding by viewBinding(FullscreenPhotoLayoutBinding::bind)

    private val viewModel: FullscreenVideoViewModel by fragmentViewModel()
    /**
     * Arguments use the video fragment's argument type; setupArgs copies its four fields into this
     * class.
     */
    private val args: FullscreenVideoFragment.FullscreenVideoArgs by args()

    @Inject
    lateinit var launchControlStore: LaunchControlStore

    @Inject
    lateinit var appConfigurationStore: AppConfigurationStore

    @Inject
    lateinit var authordescriptionpresenterFactory: AuthorDescriptionPresenter.Factory

    @Inject
    lateinit var feedNavigator: FeedNavigator

    @Inject
    lateinit var profileNavigator: ProfileNavigator

    @Inject
    lateinit var deeplinkNavigator: DeeplinkNavigator

    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var feedRepository: FeedRepository

    @Inject
    lateinit var contentStore: ContentStore

    @Inject
    lateinit var appConfigStore: AppConfigurationStore

    @Inject
    lateinit var verificationBottomsheet: VerificationBottomsheet

    @Inject
    lateinit var browser: Browser

    /**
     * Lazy so the binding is first touched during a render, after the view exists; it renders
     * author details in video mode.
     */
    private val authorDescriptionPresenter by lazy {
        authordescriptionpresenterFactory.create(
            binding.authorDescriptionLayout,
            null,
            null,
            false,
            null,
            isForVideo = true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupArgs()

        // UniqueOnly with this id makes MvRx deliver a given failed request only once, so the
        // toast is not shown again after the fragment is recreated.
        if (launchControlStore.isVideoFullscreenRedesignEnabled() && contentId.isNotEmpty()) {
            viewModel.fetchPost()

            viewModel.asyncSubscribe(FullscreenVideoState::request, UniqueOnly("onCreate"), onFail = {
                Toast(
                    context = requireContext(),
                    text = resources.getString(R.string.generic_error_message),
                    type = Toast.ToastType.ERROR
                ).show()
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListeners()

        // The photos come straight from the arguments, so the pager fills without waiting for the
        // fetch.
        setupAdapter(photos, photoPosition)

        // This call returns early if the view model does not yet hold the post; invalidate calls
        // it again after the fetch succeeds.
        if (launchControlStore.isVideoFullscreenRedesignEnabled() && contentType == "post" && contentId.isNotEmpty()) {
            setupReactionBar()
        }
    }

    /**
     * Runs on each state change; it does nothing while the fragment is not attached to an
     * activity.
     */
    override fun invalidate() {
        withState(viewModel) { fullscreenVideoState ->
            val lifecycleActivity = activity ?: return@withState

            if (launchControlStore.isVideoFullscreenRedesignEnabled() && contentId.isNotEmpty()) {
                if (fullscreenVideoState.request is Success) {
                    // A result that is not a BasicPostFeedModel leaves the overlay as it was; only
                    // the cancel button is shown.
                    val subjectModel = fullscreenVideoState.post as? BasicPostFeedModel

                    if (subjectModel != null) {
                        when (contentType) {
                            "post" -> {
                                setupReactionBar()
                                richReactionPresenter?.render(subjectModel, isForMedia = true)
                                authorDescriptionPresenter.renderFeedModel(
                                    feedModel = subjectModel,
                                    fragmentManager = lifecycleActivity.supportFragmentManager
                                )

                                // A new presenter is built on every render and writes the subject,
                                // body and flags into the body view.
                                BasicContentPresenter(
                                    binding.body,
                                    requireContext(),
                                    false,
                                    {},
                                    deeplinkNavigator,
                                    launchControlStore
                                ).render(
                                    storySubject = subjectModel.subject,
                                    storyBody = subjectModel.body,
                                    pinnedPost = subjectModel.feedFeatures.isPinnedPost,
                                    urgentAlert = subjectModel.feedFeatures.urgentAlert,
                                    hasAttachments = subjectModel.mediaAttachments.isNotEmpty(),
                                    bodyClickListener = {},
                                    storyStyledBody = subjectModel.styledBody,
                                    isStyledBodyEnabled = appConfigStore.isStyledPostBodyClientEnabled,
                                    isForMedia = true
                                )

                                binding.topSection.visibility = View.VISIBLE
                                binding.richReactionsActionBar.visibility = View.VISIBLE
                            }
                            "comment" -> {
                                // The comment is looked up by contentId within the fetched post;
                                // if none matches, the author and body are left unchanged, yet the
                                // top section is still shown.
                                subjectModel.getCommentById(contentId)?.let { commentModel ->
                                    authorDescriptionPresenter.renderCommentModel(
                                        feedModel = subjectModel,
                                        fragmentManager = lifecycleActivity.supportFragmentManager,
                                        commentModel = commentModel
                                    )
                                    binding.body.text = commentModel.body
                                }

                                binding.topSection.visibility = View.VISIBLE
                                binding.richReactionsActionBar.visibility = View.GONE
                            }
                        }
                    }
                }

                // The cancel button is made visible on every path, whether the overlay is rendered
                // or not.
                binding.cancel.visibility = View.VISIBLE
            } else {
                binding.topSection.visibility = View.GONE
                binding.richReactionsActionBar.visibility = View.GONE
                binding.cancel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Logs the share with the real contentType, but always passes "post" as the type to the share
     * intent, with VIDEO as the source in both calls.
     */
    private fun initShare(context: Context?, shareMetadata: FeedItemShareMetadata?, subjectId: String?) {
        tracking.trackAction(
            StaticTrackingAction.SHARE_BUTTON.eventName,
            mapOf(
                "content_id" to contentId,
                "content_type" to contentType,
                "source" to ShareUtils.ActionBarInitSource.VIDEO.name
            )
        )
        ShareUtils.externalShareIntent(
            context,
            shareMetadata,
            subjectId,
            "post",
            initSource = ShareUtils.ActionBarInitSource.VIDEO.name
        )
    }

    /**
     * Returns silently if the post is not loaded yet or there is no activity. The listeners are
     * reassigned on every call, so they always capture the most recent post model.
     */
    private fun setupReactionBar() {
        val postModel = viewModel.getFeedModelById(contentId) ?: return

        val fragmentManager = activity?.supportFragmentManager ?: return

        if (richReactionPresenter == null) {
            richReactionPresenter =
                RichReactionsActionBarPresenter(
                    tracking,
                    binding.richReactionsActionBar,
                    fragmentManager
                )
        }

        richReactionPresenter?.onReactListener = object : RichReactionsActionBarPresenter.OnReactListener {
            override fun onReact(reaction: ReactionModel, isUndo: Boolean) {
                viewModel.onReaction(postModel, reaction, isUndo, contentType)
            }
        }

        // A missing actions or commenting block counts as disabled, because only an explicit true
        // enables replies.
        val canReply = postModel.actions?.commenting?.isEnabled == true
        val replyDisabledMessage = postModel.actions?.commenting?.disabledReason?.text

        richReactionPresenter?.setOnReplyListener(onReplyListener = View.OnClickListener {
            // Replies open the detail screen only for posts; for comments the tap does nothing.
            if (contentType == "post") {
                navigateToDetailActivity(postModel)
            }
        },
            commentingEnabled = canReply,
            disabledReason = replyDisabledMessage,
            isForFullscreenMedia = true
        )

        richReactionPresenter?.setOnShareClickListener(onShareClickListener = View.OnClickListener {
            // Without share metadata, tapping share does nothing at all, not even tracking.
            if (postModel.shareMetadata != null) {
                initShare(context, postModel.shareMetadata, postModel.id)
            }
        })
    }


    private fun setClickListeners() {
        // Closes the whole host activity, not just this fragment.
        binding.cancel.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * If the fragment is detached, no adapter is set and the pager stays empty.
     */
    private fun setupAdapter(photos: List<String>, photoPosition: Int) {
        val activity = activity ?: return

        binding.fullscreenImage.adapter =
            FullscreenPhotoAdapter(photos, activity, binding.fullscreenImage, getListener())
        binding.fullscreenImage.setCurrentItem(photoPosition)
    }

    private fun getListener(): ImageViewTouch.OnImageViewTouchSingleTapListener {
        return object : ImageViewTouch.OnImageViewTouchSingleTapListener {
            override fun onSingleTapConfirmed() {
                if (isOverlayVisible) {
                    exitAnimation()
                } else {
                    enterAnimation()
                }
            }
        }
    }

    /**
     * Slides the top section from y 0 to minus its own height, and the bar from the container
     * bottom minus its height down to the container bottom. For example, with a container of 2000
     * and a bar of 150, the bar moves from 1850 to 2000.
     */
    private fun exitAnimation() {
        try {
            val containerHeight = binding.fullscreenImage.height
            AnimatorSet().apply {
                playTogether(
                    getObjectAnimator(
                        binding.topSection,
                        0,
                        -binding.topSection.height.toFloat()
                    ),
                    getObjectAnimator(
                        binding.richReactionsActionBar,
                        containerHeight - binding.richReactionsActionBar.height,
                        containerHeight.toFloat()
                    )
                )
            }.start()
            isOverlayVisible = false
        } catch (e: IllegalStateException) {
            logger.w(e, "Error calling exit animation")
        }
    }

    /**
     * Mirrors exitAnimation: the top section returns from minus its height to 0, and the bar rises
     * from the container height back to the container height minus its own height.
     */
    private fun enterAnimation() {
        try {
            val containerHeight = binding.fullscreenImage.height
            AnimatorSet().apply {
                playTogether(
                    getObjectAnimator(binding.topSection, -binding.topSection.height, 0f),
                    getObjectAnimator(
                        binding.richReactionsActionBar,
                        containerHeight,
                        containerHeight - binding.richReactionsActionBar.height.toFloat()
                    )
                )
            }.start()
            isOverlayVisible = true
        } catch (e: IllegalStateException) {
            logger.w(e, "Error calling enter animation")
        }
    }

    /**
     * Animates the view's absolute y within its parent, from start to end, over 100 ms; the start
     * is an Int and is converted to Float.
     */
    private fun getObjectAnimator(view: View, start: Int, end: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            view,
            ANIMATION_DIRECTION,
            start.toFloat(),
            end
        ).apply {
            duration = 100L
        }
    }

    /**
     * Must run before any read of the lateinit fields, which is why onCreate calls it first.
     */
    private fun setupArgs() {
        contentId = args.contentId
        contentType = args.contentType
        photos = args.photos
        photoPosition = args.photoPosition
    }

    /**
     * gamPostId is passed only for promo models; for other items it is null.
     */
    private fun navigateToDetailActivity(item: Interactable) {
        val context = context ?: return

        val intent = feedNavigator.getReplyIntent(
            context,
            item.id,
            (item as? BasePromoFeedModel)?.gamPostId
        )
        // The new screen slides in from the right while this one slides out to the left.
        val options =
            ActivityOptionsCompat.makeCustomAnimation(
                context,
                R.anim.slide_in_from_full_right,
                R.anim.slide_out_to_full_left
            )
        trackReply()
        startActivity(intent, options.toBundle())
    }

    /**
     * The source is always "single_post", even though this fragment is a media screen.
     */
    private fun trackReply() {
        val analyticsParamMap = mutableMapOf<String, Any?>(
            "source" to "single_post"
        )
        analyticsParamMap["content_id"] = contentId

        tracking.trackClick(StaticTrackingAction.REPLY, analyticsParamMap)
    }

    companion object {
        /**
         * Property name given to ObjectAnimator, which drives the view's setY.
         */
        const val ANIMATION_DIRECTION = "y"
    }
}
