/*
 * Shows one post with its comments and a composer, and keeps the screen in step with two MvRx view
 * models. onViewCreated builds the adapter and its action listener, wires the scroll, refresh,
 * retry, media and send controls, and starts the first fetch. invalidate then redraws from
 * DetailFeedState and CreateCommentState, and a subscription on the submit result clears the
 * composer after a successful send. Moderation votes go through a bottom sheet whose choice or
 * dismissal is reported back to DetailFeedViewModel. View-bound objects live in nullable fields
 * set in onViewCreated and cleared in onDestroyView, so callbacks that arrive without a view
 * return early.
 */
package com.welrotra.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.adapter.DetailFeedRecyclerAdapter
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.KruxTracking
import com.welrotra.analytic.Tracking
import com.welrotra.api.content.PostSubscriptionRepository
import com.welrotra.base.Clock
import com.welrotra.bookmark.repository.BookmarksRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController
import com.welrotra.contentCreation.shared.utils.getMedia
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.core.recyclerview.RecyclerItemViewLayoutManager
import com.welrotra.detailNewsFeed.EditInitiator
import com.welrotra.detailNewsFeed.ReplyInitiator
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.dialog.ModerationOptionsProvider
import com.welrotra.event.repository.EventRepository
import com.welrotra.feed.R
import com.welrotra.feed.databinding.DetailNewsfeedBinding
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.HasAuthor
import com.welrotra.geotagging.GeoTagPickerLocationCache
import com.welrotra.media.MediaManager
import com.welrotra.mentions.presenter.MentionsPresenter
import com.welrotra.moderation.api.GetModerationNodeApi
import com.welrotra.moderation.viewmodel.ModerationBottomSheetViewModel
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.newsfeed.CreateCommentState
import com.welrotra.newsfeed.CreateCommentViewModel
import com.welrotra.newsfeed.DetailFeedState
import com.welrotra.newsfeed.DetailFeedViewModel
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.FeedSubscriptionManager
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter
import com.welrotra.promos.repository.PromoRepository
import com.welrotra.recommendations.api.BusinessApi
import com.welrotra.reminderpresenter.ReminderPresenter
import com.welrotra.settings.privacy.PrivacySettingsApi
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.util.MediaUtil
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import kotlinx.parcelize.Parcelize
import kotlin.reflect.KProperty1

/**
 * One post on its own screen, with its comments and a composer for new comments, replies and
 * edits. The post comes from the feed repository through DetailFeedViewModel; comments are
 * written through CreateCommentViewModel.
 */
class DetailFeedFragment : LoggedInRootFragment(R.layout.detail_newsfeed), EditInitiator, ReplyInitiator {

    /**
     * The screen's arguments, stored under MvRx.KEY_ARG.
     */
    @Parcelize
    data class DetailFeedArgs(
        val storyId: String,
        val promoId: String? = null,
        val pinnedCommentId: String? = null,
        val socialAdId: String? = null,
        val expandModeration: Boolean = false,
        val moderationToolModeEnabled: Boolean = false,
        val showBackNav: Boolean = false,
        val isDeepLinkAction: Boolean = false,
        val fromGcmNotification: Boolean = false,
        val isSearchContent: Boolean = false,
        val shouldDisplayUntagBusinessDialog: Boolean = false,
        val isSponsoredPost: Boolean = false,
        val initSource: String? = null,
        val deeplinkUrl: String? = null,
        val showPostSubscriptionActionBanner: Boolean = false,
        val emailShareInitSource: String? = null
    ) : Parcelable

    /**
     * These must all be assigned before onViewCreated runs; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getModerationNodeApi: GetModerationNodeApi
    lateinit var clock: Clock
    lateinit var privacySettingsApi: PrivacySettingsApi
    lateinit var trackingTagManager: TrackingTagManager
    lateinit var webUrlBuilder: WebUrlBuilder
    lateinit var bookmarksRepository: BookmarksRepository
    lateinit var eventRepository: EventRepository
    lateinit var promoRepository: PromoRepository
    lateinit var tracking: Tracking
    lateinit var feedTracking: FeedTracking
    lateinit var kruxTracking: KruxTracking
    lateinit var contentStore: ContentStore
    lateinit var mediaManager: MediaManager
    lateinit var appConfigurationStore: AppConfigurationStore
    lateinit var launchControlStore: LaunchControlStore
    lateinit var postSubscriptionRepository: PostSubscriptionRepository
    lateinit var feedRepository: FeedRepository
    lateinit var compositionNavigator: CompositionNavigator
    lateinit var profileNavigator: ProfileNavigator
    lateinit var businessApi: BusinessApi
    lateinit var adapterFactory: DetailFeedRecyclerAdapter.Factory
    lateinit var moderationOptionsProviderFactory: ModerationOptionsProvider.Factory
    lateinit var feedImpressionTrackerFactory: FeedImpressionTracker.Factory
    lateinit var browser: Browser
    lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory
    lateinit var deeplinkNavigator: DeeplinkNavigator
    lateinit var standardActionHandler: StandardActionHandler
    lateinit var chatNavigator: ChatNavigator
    lateinit var selectablePhotoEpoxyController: SelectableMediaEpoxyController
    lateinit var feedNavigator: FeedNavigator
    lateinit var geoTagLocationCache: GeoTagPickerLocationCache
    lateinit var reminderPresenter: ReminderPresenter
    lateinit var verificationBottomsheet: VerificationBottomsheet
    lateinit var mentionsPresenterFactory: MentionsPresenter.Factory
    lateinit var authorDescriptionPresenterFactory: AuthorDescriptionPresenter.Factory

    /**
     * Built on first access, which is the adapterFactory call in onViewCreated; the cast throws
     * ClassCastException if the initializer hands back another type.
     */
    val detailViewModel: DetailFeedViewModel by lazy {
        DetailFeedViewModelInitializer(this, DetailFeedViewModel::class, DetailFeedViewModel::class)
            .invoke() as DetailFeedViewModel
    }

    private val createCommentViewModel: CreateCommentViewModel by lazy {
        CreateCommentViewModelInitializer(this, CreateCommentViewModel::class, CreateCommentViewModel::class)
            .invoke() as CreateCommentViewModel
    }

    /**
     * Read from the fragment's arguments on every access rather than cached; it throws if there
     * are no arguments or nothing is stored under MvRx.KEY_ARG.
     */
    private val args: DetailFeedArgs
        get() = requireArguments().getParcelable(MvRx.KEY_ARG)!!

    /**
     * These view-scoped fields are null before onViewCreated and after onDestroyView, which is why
     * the methods below read them with ?. or return early.
     */
    private var binding: DetailNewsfeedBinding? = null
    private var adapter: DetailFeedRecyclerAdapter? = null
    private var feedImpressionTracker: FeedImpressionTracker? = null
    private var mentionsPresenter: MentionsPresenter? = null
    /** The post's byline at the top of the screen: its author and its menu. */
    private var authorDescriptionPresenter: AuthorDescriptionPresenter? = null
    /** The post whose author and commenters the composer offers to mention. */
    private var mentionsSource: BasicPostFeedModel? = null
    /** The vote that the moderation sheet on screen asks for. */
    private var moderationSheetData: ModerationBottomSheetViewModel.ModerationData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DetailNewsfeedBinding.bind(view).also { this.binding = it }
        val activity = requireActivity()
        // In moderation mode the story id itself names the content; otherwise the post is treated
        // as a single story of the top-level feed.
        val feedContentId = if (args.moderationToolModeEnabled) {
            FeedContentId.Moderation(args.storyId)
        } else {
            FeedContentId.TopLevelContentType(ApiConstants.TopLevelContentType.SINGLE_STORY)
        }
        // The adapter must exist before its action listener, because the FeedSubscriptionManager
        // below takes adapter.callback().
        val adapter = adapterFactory.create(activity, detailViewModel, args.moderationToolModeEnabled, this, feedContentId)
        this.adapter = adapter
        // The cast to BaseWelrotraActivity throws ClassCastException if the host activity is of
        // another type.
        adapter.actionListener = ActionListener(
            this,
            FeedSubscriptionManager(
                activity as BaseWelrotraActivity,
                adapter.callback(),
                this,
                this,
                moderationOptionsProviderFactory.create(activity)
            ),
            this,
            feedRepository,
            getModerationNodeApi,
            tracking,
            feedTracking,
            kruxTracking,
            privacySettingsApi,
            bookmarksRepository,
            eventRepository,
            contentStore.currentUserSession
        )

        // This reads adapter.actionListener, so it has to come after the assignment above or the
        // presenter would get the adapter's previous listener.
        authorDescriptionPresenter = authorDescriptionPresenterFactory.create(binding.authorDescriptionLayout, adapter,
            adapter.actionListener, isForDetail = true, initSource = args.initSource)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        feedImpressionTracker = feedImpressionTrackerFactory.create(
            RecyclerItemViewLayoutManager(binding.recyclerView),
            adapter,
            null,
            TRACKING_CONTEXT
        )
        // Each scroll posts an impression check to run after the current layout pass, then hands
        // the last visible comment's id, if the adapter finds one, to maybeFetchPage.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerView.post(ImpressionTrackingRunnable(feedImpressionTracker))
                // With any layout manager other than LinearLayoutManager the impression check is
                // still posted but no further page is requested.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                adapter.findLastVisibleCommentId(layoutManager.findLastVisibleItemPosition())
                    ?.let { detailViewModel.maybeFetchPage(it) }
            }
        })

        // Without showBackNav the toolbar's navigation icon gets no click handler; with it, a
        // click does nothing once the fragment is detached from its activity.
        if (args.showBackNav) {
            binding.actionBarToolbar.setNavigationOnClickListener { lifecycleActivity?.onBackPressed() }
        }
        // Pull-to-refresh and the retry button both refetch the post; invalidate switches the
        // refreshing spinner off on every render.
        binding.swipeRefreshLayout.setOnRefreshListener { detailViewModel.fetchPost() }
        binding.tryAgainButton.setOnClickListener { detailViewModel.fetchPost() }
        binding.addMedia.setOnClickListener { MediaUploadAction(this).invoke() }
        binding.editTextMessageBody.setOnFocusChangeListener { v, hasFocus ->
            InlineReplyFocusAction(hasFocus, v, this).invoke()
        }
        // The text is read at click time; the outcome arrives through the submit subscription
        // below, not from this call.
        binding.frameLayoutSend.setOnClickListener {
            createCommentViewModel.submitComment(args.storyId, binding.editTextMessageBody.text)
        }
        binding.closeReplyingToBar.setOnClickListener { createCommentViewModel.removeReplyTo() }
        mentionsPresenter = mentionsPresenterFactory.create(binding.editTextMessageBody, binding.mentionRecyclerview,
            binding.mentionList, binding.mentionContainer, contentStore.currentUserSession?.id?.toString().orEmpty())

        // Progress shows only while the submit is Loading; on Success the box is emptied, the
        // keyboard hidden and any inline reply reset, while on Fail the text stays so it can be
        // sent again.
        @Suppress("UNCHECKED_CAST")
        createCommentViewModel.selectSubscribe(
            SubmitCommentProperty as KProperty1<CreateCommentState, Async<*>>
        ) { submit ->
            binding.sendProgressBar.visibility = if (submit is Loading) View.VISIBLE else View.GONE
            if (submit is Success) {
                binding.editTextMessageBody.text = null
                hideKeyboard()
                createCommentViewModel.resetInlineReply()
            }
        }
        // Each change of the view model's error message is handed to the toast handler.
        @Suppress("UNCHECKED_CAST")
        createCommentViewModel.selectSubscribe(
            ErrorMessageProperty as KProperty1<CreateCommentState, String?>
        ) { errorMessage ->
            ToastMessageHandler(activity).invoke(errorMessage)
        }

        // Only the first creation starts a fetch, so a view re-created from saved state does not
        // start a second one.
        if (savedInstanceState == null) {
            detailViewModel.fetchPost()
        }
    }

    override fun invalidate() {
        // Without a view there is nothing to draw, so state changes between onDestroyView and the
        // next onViewCreated are ignored.
        val binding = binding ?: return
        withState(detailViewModel) { state: DetailFeedState ->
            val post = state.post
            // The adapter gets the full state first, then the post itself when one has loaded.
            adapter?.setState(state)
            post?.let { adapter?.setData(it) }
            (post as? HasAuthor)?.let { authorDescriptionPresenter?.renderFeedModel(it, requireActivity().supportFragmentManager) }
            (post as? BasicPostFeedModel)?.takeIf { it !== mentionsSource }?.let {
                mentionsSource = it
                mentionsPresenter?.initializeWithDataSource(it.author, it.comments?.toCommentList().orEmpty())
            }
            // Comparing with the data already shown by reference keeps each render from opening
            // another sheet for the same request; the sheet also needs the dialog flag and a
            // non-null choices list.
            state.moderationDialogData?.takeIf { state.showModerationDialog && it.choices != null && it !== moderationSheetData }?.let { showModerationVote(it) }
            binding.swipeRefreshLayout.isRefreshing = false
            // For example, with no post and fetchPost still Loading the spinner shows and the
            // empty message hides; with no post and fetchPost a Fail they swap; once a post exists
            // both are hidden.
            binding.progressBar.visibility =
                if (post == null && state.fetchPost !is Fail) View.VISIBLE else View.GONE
            binding.emptyMessageContainer.visibility =
                if (post == null && state.fetchPost is Fail) View.VISIBLE else View.GONE
        }
        withState(createCommentViewModel) { state: CreateCommentState ->
            binding.replyingToBar.visibility = if (state.replyToText != null) View.VISIBLE else View.GONE
            binding.replyingToName.text = state.replyToText
        }
    }

    /** The sheet of a moderation summary's choices; a choice is the member's vote, closing it drops the sheet's data. */
    private fun showModerationVote(data: ModerationBottomSheetViewModel.ModerationData) {
        // Recorded before the sheet opens so that the next invalidate sees the same object and
        // does not open a second sheet.
        moderationSheetData = data
        val sheet = ModerationBottomSheetViewModel()
        sheet.setupForVote(data.choices.orEmpty(), deeplinkNavigator, data.welrotraId, data.postId, data.commentId, data.trackingMetadata)
        // Observed on the view's lifecycle, so events stop once the view is destroyed; an event
        // without a Vote result counts as a dismissal.
        sheet.emittedEvents.observe(viewLifecycleOwner) { event ->
            val vote = event?.result as? ModerationBottomSheetViewModel.Vote
            if (vote == null) detailViewModel.onModerationDismiss()
            else detailViewModel.onModerationVote(vote.choiceId, vote.welrotraId, vote.postId, vote.commentId, vote.trackingMetadata)
        }
        // The sheet is shown in the child fragment manager under the tag "moderation_vote", with
        // the prepared view model passed in through the config.
        childFragmentManager.showBottomSheet("moderation_vote", BaseBottomSheetConfig(ModerationBottomSheetViewModel::class.java).apply { vm = sheet })
    }

    /**
     * Opens the gallery to pick photos for the comment being written.
     */
    fun getMedia() {
        MediaUtil.selectPhotosFromGallery(this, true)
    }

    /**
     * Only a confirmed gallery pick with non-null data adds media; cancelled or unrelated results
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == MediaUtil.REQUEST_CODE_GALLERY && data != null) {
            // This getMedia takes the Intent, so it resolves to the imported function that reads
            // the picked media, not this fragment's getMedia(), which takes no arguments.
            createCommentViewModel.addMedia(getMedia(data))
        }
    }

    /**
     * Puts the composer into edit mode for this comment, fills it with the comment's current body
     * and focuses it; nothing happens without a view.
     */
    override fun initiateEditReply(comment: CommentModel) {
        val binding = binding ?: return
        createCommentViewModel.editReply(args.storyId, comment.id)
        binding.editTextMessageBody.setText(comment.body)
        focusEditText(binding.editTextMessageBody)
    }

    /** Makes the composer answer [comment]: the bar above it names whom the reply goes to. */
    fun replyTo(comment: CommentModel) {
        val binding = binding ?: return
        // The view model records the reply target; postInvalidate then redraws the bar that names
        // it.
        createCommentViewModel.replyTo(args.storyId, comment.id)
        focusEditText(binding.editTextMessageBody)
        postInvalidate()
    }

    override fun updateReply() {
        // Asks MvRx for a redraw so the reply bar picks up the view model's current reply target.
        postInvalidate()
    }

    override fun onResume() {
        super.onResume()
        mentionsPresenter?.onResume()
    }

    override fun onPause() {
        // The mentions presenter is paused before the fragment itself, the reverse of the order in
        // onResume.
        mentionsPresenter?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Every view-bound reference is dropped here so the fragment keeps nothing from the
        // destroyed view.
        mentionsPresenter = null
        mentionsSource = null
        authorDescriptionPresenter = null
        binding = null
        adapter = null
        feedImpressionTracker = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Passed to the impression tracker to tag impressions counted on this screen.
         */
        private const val TRACKING_CONTEXT = "detail_feed"
    }
}
