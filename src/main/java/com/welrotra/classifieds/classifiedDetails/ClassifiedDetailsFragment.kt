/*
 * Shows the details screen for one classified listing, driven by an MvRx view model whose state
 * feeds an Epoxy controller laid out as a two-column grid and a root listener that handles the
 * screen's outer controls. Each invalidate pushes the latest state to both, refreshes the
 * limited-access banner and logs the view event once per fragment instance. User actions arrive
 * through the ClassifiedDetailsListener and share-option callbacks. Most of them read the current
 * state with withState, record an analytics click, then call the view model or start another
 * screen through an injected navigator. Results of the save, renew and remove requests come back
 * through selectSubscribe callbacks registered in onViewCreated, and shouldRefresh makes onResume
 * reload the details after the edit or discount screens.
 */
package com.welrotra.classifieds.classifiedDetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.facebook.CallbackManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity
import com.welrotra.classifieds.classifiedDetails.analytics.ClassifiedDetailsActionEvent
import com.welrotra.classifieds.classifiedDetails.analytics.ClassifiedDetailsViewEvent
import com.welrotra.classifieds.classifiedDetails.analytics.GridClassifiedClick
import com.welrotra.classifieds.classifiedDetails.analytics.GridClassifiedShare
import com.welrotra.classifieds.classifiedDetails.mainClassified.ClassifiedDetailsOptionsViewModel
import com.welrotra.classifieds.databinding.FragmentClassifiedDetailsBinding
import com.welrotra.classifieds.ext.getTips
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.impressionTracking.ClassifiedAdClickListener
import com.welrotra.classifieds.impressionTracking.ClassifiedAdTracker
import com.welrotra.classifieds.impressionTracking.ClassifiedEbayItemTracking
import com.welrotra.classifieds.mainFeed.grid.AdsModerationOptionViewModel
import com.welrotra.classifieds.model.ClassifiedItem
import com.welrotra.classifieds.model.ClassifiedStatus
import com.welrotra.classifieds.models.ClassifiedTips
import com.welrotra.classifieds.postClassified.confirmation.analytics.socialSharing.SocialSharingClick
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareSourceType
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy.SocialShareOptionClickListener
import com.welrotra.classifieds.safety.ClassifiedSafetyPresenter
import com.welrotra.classifieds.util.copyToClipboard
import com.welrotra.classifieds.util.setupFacebookSharing
import com.welrotra.classifieds.util.shareToMore
import com.welrotra.classifieds.util.shareViaEmail
import com.welrotra.classifieds.util.shareViaFacebook
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import com.welrotra.view.LimitedAccessBannerView
import com.welrotra.view.recyclerView.GridOffsetDecoration
import com.welrotra.web.Browser
import java.util.ArrayList
import java.util.UUID

// Above this visible height percentage the photo covers the toolbar, so it is hidden.
private const val CLASSIFIED_PHOTO_COVER_PERCENTAGE = 60f

class ClassifiedDetailsFragment :
    TrackerFragment(R.layout.fragment_classified_details), ClassifiedDetailsListener,
    SocialShareOptionClickListener {

    private val binding by viewBinding(FragmentClassifiedDetailsBinding::bind)
    /**
     * fragmentViewModel scopes the view model to this fragment. MvRx builds its initial state from
     * the arguments stored under "mvrx:arg", which is the key onClassifiedClick fills when it
     * opens another listing.
     */
    internal val viewModel: ClassifiedDetailsViewModel by fragmentViewModel()

    /**
     * These lateinit dependencies are assigned from outside this class. Reading any of them before
     * assignment throws UninitializedPropertyAccessException, so they must be in place before
     * onCreate runs.
     */
    lateinit var launchControlStore: LaunchControlStore

    lateinit var classifiedAdClickListener: ClassifiedAdClickListener

    lateinit var classifiedAdTracker: ClassifiedAdTracker

    lateinit var apiConfigurationManager: ApiConfigurationManager

    lateinit var contentStore: ContentStore

    lateinit var chatNavigator: ChatNavigator

    lateinit var feedNavigator: FeedNavigator

    lateinit var ebayItemTracker: ClassifiedEbayItemTracking

    lateinit var classifiedsNavigator: ClassifiedsNavigator

    lateinit var profileNavigator: ProfileNavigator

    /**
     * Gets its span count in setUpRecyclerView and a new state plus image request on every
     * invalidate.
     */
    lateinit var classifiedDetailsEpoxyController: ClassifiedDetailsEpoxyController

    /**
     * Gets this fragment as its action listener in onViewCreated and the full state on each
     * invalidate, which keeps the screen's outer controls in step with the grid.
     */
    lateinit var classifiedDetailsRootListener: ClassifiedDetailsRootListener

    lateinit var browser: Browser

    lateinit var classifiedSafetyPresenter: ClassifiedSafetyPresenter

    lateinit var appConfigurationStore: AppConfigurationStore

    lateinit var verificationBottomsheet: VerificationBottomsheet

    /**
     * Created in onCreate and needed by onActivityResult, so Facebook share results can only be
     * forwarded after onCreate has run.
     */
    internal lateinit var callbackManager: CallbackManager

    private var requestId: String? = null
    /**
     * Starts as true so the first onResume loads the details. onEditClick and
     * onDiscountClassifiedClick set it back to true before leaving, so the listing is fetched
     * again when the user comes back.
     */
    private var shouldRefresh = true

    /**
     * Looked up again on every access from the activity's nav_host_fragment view rather than from
     * this fragment. It throws if the fragment is no longer attached to an activity.
     */
    private val navController: NavController
        get() {
            val navHostFragment = requireActivity().findViewById<View>(R.id.nav_host_fragment)
            return navHostFragment.findNavController()
        }

    /**
     * Assigned in setUpRecyclerView from the "source" argument. onClassifiedClick and
     * onDiscountClassifiedClick read it, so they can only run after onViewCreated.
     */
    internal lateinit var source: String
    /**
     * invalidate runs on every state change, and this flag limits ClassifiedDetailsViewEvent to
     * the first state that has a loaded classified.
     */
    private var hasTrackedView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The share source type is fixed from the state at creation. If the classified has not
        // loaded yet, state.classified is null, the charity check is false and FSF_LISTING is
        // chosen even for a charity listing. A listing already in state with a charity gets
        // SFG_LISTING.
        withState(viewModel) { state ->
            callbackManager = CallbackManager.Factory.create()
            setupFacebookSharing(
                this@ClassifiedDetailsFragment,
                callbackManager,
                classifiedAnalytics,
                state.classifiedId,
                if (state.classified?.charity != null) {
                    SocialShareSourceType.SFG_LISTING
                } else {
                    SocialShareSourceType.FSF_LISTING
                },
                {}
            )
        }
    }

    /**
     * Attaches the Epoxy controller to the recycler in a two-column grid and stores the source
     * argument. requireNotNull throws IllegalArgumentException when the arguments lack "source".
     */
    private fun setUpRecyclerView() {
        source = requireNotNull(arguments?.getString("source"))

        val gridLayoutManager = GridLayoutManager(context, 2)
        // Set to the same 2 as the layout manager, so the spanSizeLookup the controller supplies
        // works out item widths against the same number of columns.
        classifiedDetailsEpoxyController.spanCount = 2
        gridLayoutManager.spanSizeLookup = classifiedDetailsEpoxyController.spanSizeLookup
        binding.epoxyRecyclerView.apply {
            // Epoxy's visibility tracker reports models moving on and off screen. Such reports can
            // arrive after the view is gone, which is why the visibility callbacks below check
            // view first.
            enableVisibilityTracker()
            layoutManager = gridLayoutManager
            setController(classifiedDetailsEpoxyController)
            // The 2 here matches the grid's column count, and the spacing comes from nd_space_16.
            addItemDecoration(
                GridOffsetDecoration(
                    requireContext(),
                    2,
                    R.dimen.nd_space_16,
                    true,
                    true
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so source is assigned and the controller is attached before any subscription
        // below can deliver state.
        setUpRecyclerView()
        // Asks the framework to dispatch window insets to this view hierarchy again, since the
        // view is new.
        ViewCompat.requestApplyInsets(view)
        classifiedDetailsRootListener.setClassifiedActionListener(this)

        // UniqueOnly with a fixed id makes MvRx skip a value it has already delivered to this
        // subscription, so a past failure does not show its toast again when the view is
        // recreated.
        viewModel.selectSubscribe(
            ClassifiedDetailsState::saveRequest,
            UniqueOnly("saveRequest")
        ) {
            // Show any error messages off of the saved request.
            when (it) {
                is Fail -> showFailToast()
                else -> {
                }
            }
        }
        subscribeToRenewState()
        subscribeToRemoveState()
        classifiedSafetyPresenter.showSafetyModalIfNeeded()
    }

    /**
     * Results are passed to the Facebook CallbackManager set up in onCreate, so a finished
     * Facebook share reaches the callback registered by setupFacebookSharing.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        withState(viewModel) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload on every resume, for example after a share sheet or a dialog closes,
        // and only refetches on first display or after an edit or discount screen.
        if (shouldRefresh) {
            viewModel.getClassifiedDetails()
            shouldRefresh = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad tracker, then calls commitPendingDeleteTransaction on the view model.
        // That call pairs with removeClassified, which calls deleteClassified and shows a toast
        // with an undo action.
        classifiedAdTracker.dispose()
        viewModel.commitPendingDeleteTransaction()
    }

    /**
     * Pops the navigation stack, which holds one entry per listing opened through
     * onClassifiedClick. At the first listing navigateUp returns false and the whole activity
     * finishes. It returns true in both cases, so the caller treats Back as handled.
     */
    override fun onBackPressed(): Boolean {
        val handled = navController.navigateUp()
        if (!handled) {
            requireActivity().finish()
        }
        return true
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            activity?.apply {
                // The banner is looked up in the activity rather than in this fragment's binding,
                // and the safe call skips it when the activity's layout has no such view. On every
                // state change this fragment is passed to the banner's onClick, and the banner is
                // shown according to state.hasLimitedAccess.
                findViewById<LimitedAccessBannerView>(R.id.limited_access_banner_view)?.run {
                    onClick(this@ClassifiedDetailsFragment)
                    isVisible = state.hasLimitedAccess
                }
            }
            state.classified?.run {
                // Called on every invalidate while a classified is loaded, not just once.
                viewModel.getShouldShowClassifiedTip()
                classifiedDetailsRootListener.invalidateRoot(state)

                // When data is available and the impressions hasn't been logged,
                // log it and mark it as such.
                if (!hasTrackedView) {
                    hasTrackedView = true
                    setupTracking(
                    ClassifiedDetailsViewEvent(
                        state.isAuthor,
                        state.classifiedId,
                        this.topic?.name.orEmpty()
                    )
                    )
                }
            }
            // Runs even when state.classified is null, so the controller also receives states from
            // before the listing has loaded.
            classifiedDetailsEpoxyController.setData(state, classifiedDetailsRootListener.glideRequest())
        }
    }

    override fun onMainClassifiedVisibilityChanged(visibilityState: Int) {
        // Guard against view being null. This can happen in cases where the view has
        // been destroyed, but we're still tracking visibly, particularly through
        // the impression tracking.
        view ?: return
        classifiedDetailsRootListener.updateMainClassifiedVisibilityChanged(visibilityState)
    }

    override fun onLastItemVisible() {
        // Called without an argument here, while the classified subscription and onRetryClick pass
        // true.
        viewModel.getRelatedClassifieds()
    }

    override fun onAuthorProfileClick() {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                ClassifiedDetailsActionEvent(
                    classifiedId = state.classifiedId,
                    action = ClassifiedTrackingAction.ITEM_DETAIL_PROFILE
                )
            )
            // The author id is stored as a string and converted with toLong, which throws
            // NumberFormatException if it is not numeric. If the classified, its author or the id
            // is null, the click is still tracked but no profile opens.
            val authorId = state.classified?.author?.id?.toLong() ?: return@withState
            startActivity(profileNavigator.getProfileIntent(requireContext(), authorId))
        }
    }

    override fun onDiscountListingClick() {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                ClassifiedDetailsActionEvent(
                    classifiedId = state.classifiedId,
                    action = ClassifiedTrackingAction.ITEM_DETAIL_TIP_DISCOUNT
                )
            )
            // Also used by the discount branch of discountOrRenew, so both entry points go to the
            // same discount screen.
            onDiscountClassifiedClick()
        }
    }

    override fun onDimissTipClick(classifiedTips: ClassifiedTips) {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                ClassifiedDetailsActionEvent(
                    classifiedId = state.classifiedId,
                    action = ClassifiedTrackingAction.ITEM_DETAIL_TIP_DISMISS
                )
            )
            viewModel.dismissClassifiedTip()
        }
    }

    override fun onRenewClick() {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                ClassifiedDetailsActionEvent(
                    classifiedId = state.classifiedId,
                    action = ClassifiedTrackingAction.ITEM_DETAIL_TIP_RENEW
                )
            )
            // The result comes back through the renewRequest subscription, which shows a
            // confirmation dialog on success and the error toast on failure.
            viewModel.renewClassifiedListing()
        }
    }

    override fun onMainClassifiedMenuClick() {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                ClassifiedDetailsActionEvent(
                    classifiedId = state.classifiedId,
                    action = ClassifiedTrackingAction.ITEM_DETAIL_MENU
                )
            )
            // A new options view model is created each time the menu opens. Its observer is bound
            // to this fragment's view lifecycle.
            val vm = ClassifiedDetailsOptionsViewModel(
                state.isAuthor,
                state.hasLimitedAccess,
                contentStore
            )
            BaseBottomSheet
                .newInstance(
                    BaseBottomSheetConfig(
                        vmType = ClassifiedDetailsOptionsViewModel::class.java
                    ).also { it.vm = vm }
                )
                .show(requireActivity().supportFragmentManager, "ClassifiedDetailsFragment")

            // The observer keeps the state captured when the menu opened. EditListing therefore
            // edits that snapshot's classified id, and it passes "" when the snapshot had no
            // classified.
            vm.emittedEvents.observe(
                viewLifecycleOwner,
                object : Observer<BottomSheetViewModel.Event> {
                    override fun onChanged(event: BottomSheetViewModel.Event) {
                        when (event.result) {
                            is ClassifiedDetailsOptionsViewModel.ShareListing -> {
                                onShareClick()
                            }
                            is ClassifiedDetailsOptionsViewModel.ReportListing -> {
                                reportClassified()
                            }
                            is ClassifiedDetailsOptionsViewModel.RemoveListing -> {
                                removeClassified()
                            }
                            is ClassifiedDetailsOptionsViewModel.EditListing -> {
                                onEditClick(state.classified?.id ?: "")
                            }
                        }
                    }
                }
            )
        }
    }

    override fun onClassifiedPhotoVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int
    ) {
        // Guard against view being null. This can happen in cases where the view has
        // been destroyed, but we're still tracking visibly, particularly through
        // the impression tracking.
        view ?: return
        // For example, a photo 75% visible gives toggleToolbar(false), while 40% or exactly 60%
        // gives toggleToolbar(true), because the comparison is strictly greater than.
        if (percentVisibleHeight > CLASSIFIED_PHOTO_COVER_PERCENTAGE) {
            classifiedDetailsRootListener.toggleToolbar(false)
        } else {
            classifiedDetailsRootListener.toggleToolbar(true)
        }
    }

    private fun subscribeToRenewState() {
        // Each newly delivered non-null classified starts a fetch of the author's other listings
        // and a related-items fetch with true. An author with a null id is passed "" instead.
        // Because of UniqueOnly, an equal classified delivered again does not start these fetches.
        viewModel.selectSubscribe(
            ClassifiedDetailsState::classified,
            UniqueOnly("classified")
        ) { classifiedModel ->
            classifiedModel?.let {
                viewModel.getSellerListing(classifiedModel.author.id ?: "")
                viewModel.getRelatedClassifieds(true)
            }
        }

        viewModel.selectSubscribe(
            ClassifiedDetailsState::renewRequest,
            UniqueOnly("renewRequest")
        ) {
            when (it) {
                is Success -> {
                    // On a successful renewal a dialog is shown, and its OK button reloads the
                    // details so the screen reflects the renewed listing.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.renew_title)
                        .setMessage(R.string.renew_message)
                        .setPositiveButton(
                            R.string.ok
                        ) { _, _ -> viewModel.getClassifiedDetails() }
                        .create()
                        .show()
                }
                is Fail -> {
                    showFailToast()
                }
                else -> {}
            }
        }
    }

    private fun subscribeToRemoveState() {
        viewModel.selectSubscribe(
            ClassifiedDetailsState::removeRequest,
            UniqueOnly("removeRequest")
        ) {
            when (it) {
                is Success -> {
                    // A successful removal leaves this screen as the Back key would, popping to
                    // the previous listing or finishing the activity.
                    onBackPressed()
                }
                is Fail -> {
                    showFailToast()
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the delete request, then shows a toast whose undo action gets this fragment through
     * ClassifiedDetailsFragmentUndoDeleteListener. requireView throws if the view is gone. Its
     * caller, the menu observer, is bound to the view lifecycle, so there the view exists.
     */
    internal fun removeClassified() {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                ClassifiedDetailsActionEvent(
                    classifiedId = state.classifiedId,
                    action = ClassifiedTrackingAction.ITEM_DETAIL_MENU_REMOVE
                )
            )
            viewModel.deleteClassified()
            Toast(
                requireContext(),
                getString(R.string.classified_details_listing_deleted)
            ).setAction(
                requireView(),
                getString(R.string.undo),
                onClick = ClassifiedDetailsFragmentUndoDeleteListener(this)
            ).show()
        }
    }

    internal fun reportClassified() {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                ClassifiedDetailsActionEvent(
                    classifiedId = state.classifiedId,
                    action = ClassifiedTrackingAction.ITEM_DETAIL_MENU_REPORT
                )
            )
            // The safety presenter builds the report intent from the current API configuration and
            // the classified id.
            startActivity(
                classifiedSafetyPresenter.reportClassified(
                    apiConfigurationManager.apiConfiguration,
                    state.classifiedId
                )
            )
        }
    }

    internal fun onEditClick(id: String) {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                ClassifiedDetailsActionEvent(
                    classifiedId = state.classifiedId,
                    action = ClassifiedTrackingAction.ITEM_DETAIL_MENU_EDIT
                )
            )
            // Set before the create screen opens in edit mode (false, id), so the edited listing
            // is fetched again on return.
            shouldRefresh = true
            startActivity(
                classifiedsNavigator.getIntentForCreateClassified(
                    requireContext(),
                    false,
                    id
                )
            )
        }
    }

    /**
     * Shared failure toast for the save, renew and remove subscriptions.
     */
    private fun showFailToast() {
        Toast(
            requireContext(),
            resources.getString(R.string.error_trouble_connecting),
            type = Toast.ToastType.ERROR
        ).show()
    }

    override fun onPhotoClick(photoUrl: String) {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                ClassifiedDetailsActionEvent(
                    classifiedId = state.classifiedId,
                    action = ClassifiedTrackingAction.ITEM_DETAIL_PHOTO_CLICK
                )
            )
            // The photo URLs are copied into an ArrayList for the intent. If the classified or its
            // photos are null, the click is tracked and nothing opens.
            val photos = state.classified?.photos?.map { photo -> photo.url }
                ?.toCollection(ArrayList()) ?: return@withState
            // The index is the position of the tapped URL: with photos [a, b, c], tapping b gives
            // 1. A URL that is not in the list gives -1, which is passed on as it is.
            val imageIndex = photos.indexOf(photoUrl)
            val fullscreenPhotoIntent = feedNavigator.getFullscreenPhotoIntent(
                requireContext(),
                photos,
                imageIndex
            )
            context?.startActivity(fullscreenPhotoIntent)
        }
    }

    override fun onRetryClick() {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                ClassifiedDetailsActionEvent(
                    classifiedId = state.classifiedId,
                    action = ClassifiedTrackingAction.ITEM_DETAIL_RETRY_CLICK
                )
            )
            // Reloads both the listing and the related items, matching what happens when a
            // classified first arrives.
            viewModel.getClassifiedDetails()
            viewModel.getRelatedClassifieds(true)
        }
    }

    /**
     * Opens another listing by navigating this destination to itself, so each listing opened from
     * the grid is stacked and Back returns to the one before.
     */
    override fun onClassifiedClick(
        classifiedId: String,
        fromSellerItems: Boolean
    ) {
        classifiedAnalytics.trackClick(
            GridClassifiedClick(
                classifiedId,
                fromSellerItems
            )
        )

        val uuid = requestId?.let { UUID.fromString(it) }
        // The bundle uses the same "mvrx:arg" key that fragmentViewModel reads, and it carries
        // source forward so the next screen's setUpRecyclerView finds it.
        val bundle =
            Bundle().apply {
                putParcelable("mvrx:arg", ClassifiedDetailsArgs(classifiedId))
                putString("source", source)
                putString("requestId", uuid?.toString())
            }
        navController.navigate(R.id.action_classifiedDetailsFragment_self, bundle)
    }

    override fun onClassifiedVisible(
        classifiedId: String,
        position: Int,
        fromSellerItems: Boolean
    ) {
        // The work is done by a helper class that gets the current state, this fragment and the
        // item's position and list flag.
        withState(
            viewModel,
            ClassifiedDetailsFragmentClassifiedVisible(classifiedId, this, position, fromSellerItems)
        )
    }

    override fun onClassifiedShareClick(
        classifiedId: String,
        fromSellerItems: Boolean
    ) {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                GridClassifiedShare(
                    classifiedId,
                    fromSellerItems
                )
            )
            // Searches the related-items list first, taking only ClassifiedItem entries. For
            // example, an id found there is shared from that list even if it is also among the
            // seller's listings.
            val classifiedFromAllListings =
                state.relatedClassifieds.values.map { it.value }
                    .filterIsInstance<ClassifiedItem>()
                    .find { it.id() == classifiedId }?.classified

            if (classifiedFromAllListings != null) {
                val content =
                    ShareContent(
                        requireContext(),
                        classifiedFromAllListings,
                        apiConfigurationManager.apiConfiguration.webEndpoint.makeUri("")
                            .toString()
                    )
                // The base URL is the web endpoint built from an empty path, and ShareContent uses
                // it to form the listing link.
                ShareUtils.shareViaIntent(requireContext(), content)
            } else {
                // Used only when the related items lack the id. If neither list has it, the click
                // is tracked and nothing is shared.
                val classifiedFromSellerItems =
                    state.sellerListings()?.find { it.id == classifiedId }
                if (classifiedFromSellerItems != null) {
                    val content =
                        ShareContent(
                            requireContext(),
                            classifiedFromSellerItems,
                            apiConfigurationManager.apiConfiguration.webEndpoint.makeUri("")
                                .toString()
                        )
                    ShareUtils.shareViaIntent(requireContext(), content)
                }
            }
        }
    }

    override fun onCharityDetailsClick() {
        withState(viewModel) { state ->
            val classifiedCharity = state.classified?.charity ?: return@withState
            startActivity(
                CharityDetailsActivity.getIntent(
                    requireContext(),
                    classifiedCharity,
                    "classified_listing_detail"
                )
            )
        }
    }

    override fun onMoreSellForGoodInfoClick() {
        // Opens the create screen with no classified id and an extra true flag, unlike
        // onEditClick, which passes an id.
        requireActivity().startActivity(
            classifiedsNavigator.getIntentForCreateClassified(
                requireContext(),
                false,
                null,
                true
            )
        )
    }

    override fun onAdVisibilityChanged(
        trackingId: String,
        position: Int,
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int
    ) {
        // Like onClassifiedVisible, passes the visibility numbers with the current state to a
        // helper class rather than handling them here.
        withState(
            viewModel,
            ClassifiedDetailsFragmentAdVisibility(
                trackingId,
                this,
                position,
                percentVisibleHeight,
                percentVisibleWidth,
                visibleHeight,
                visibleWidth
            )
        )
    }

    override fun onLimitedAccessBannerClick() {
        // Opens the help article by its slug.
        browser.openHelpLink("read-only-mode")
    }

    override fun onAdClick(trackingId: String) {
        withState(viewModel, ClassifiedDetailsFragmentAdClick(trackingId, this))
    }

    override fun onAdModerationClick(trackingId: String) {
        // Each tap creates its own view model. Its observer follows this fragment's view lifecycle.
        val vm = AdsModerationOptionViewModel()
        BaseBottomSheet
            .newInstance(
                BaseBottomSheetConfig(
                    vmType = AdsModerationOptionViewModel::class.java
                ).also { it.vm = vm }
            )
            .show(requireActivity().supportFragmentManager, "ClassifiedDetailsFragment")

        vm.emittedEvents.observe(
            viewLifecycleOwner,
            object : Observer<BottomSheetViewModel.Event> {
                override fun onChanged(event: BottomSheetViewModel.Event) {
                    // The bottom sheet can emit other results, but only AboutSponsoredPost is
                    // handled here.
                    when (event.result) {
                        is AdsModerationOptionViewModel.AboutSponsoredPost ->
                            browser.openExternalLink(
                                "https://help.example/s/article/About-Sponsored-Posts"
                            )
                    }
                }
            }
        )
    }

    override fun onShareClick() {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(
                ClassifiedDetailsActionEvent(
                    classifiedId = state.classifiedId,
                    action = ClassifiedTrackingAction.ITEM_DETAIL_MENU_SHARE
                )
            )
            // Does nothing when no classified is loaded. The verification sheet and the
            // limited-access flag are passed so the share helper can apply those checks itself.
            state.classified?.let {
                ShareUtils.launchClassifiedsShare(
                    requireActivity(),
                    it,
                    apiConfigurationManager.apiConfiguration.webEndpoint.makeUri("")
                        .toString(),
                    verificationBottomsheet,
                    state.hasLimitedAccess
                )
            }
        }
    }

    /**
     * Bookmarking is passed as the block for verificationCheck. Its outcome comes back through the
     * saveRequest subscription, whose failure shows the error toast.
     */
    override fun onSaveClick() {
        withState(viewModel) { state ->
            verificationBottomsheet.verificationCheck(
                requireContext() as FragmentActivity,
                VerificationBottomsheetSource.OTHER
            ) {
                viewModel.bookmarkClassified()
            }
        }
    }

    override fun onMessageClick() {
        withState(viewModel) { state ->
            verificationBottomsheet.verificationCheck(
                requireContext() as FragmentActivity,
                VerificationBottomsheetSource.FFS_MESSAGE
            ) {
                // The helper gets the state captured at the tap, not at the moment verification
                // completes.
                ClassifiedDetailsFragmentMessageClick(this, state).invoke()
            }
        }
    }

    /**
     * The branches are checked in order. A SOLD listing becomes available whether or not it has a
     * charity. An unsold listing with a charity, or any unsold listing when isFSFMarkBuyer is on,
     * opens the mark-buyer screen, with supportDonation true only when there is a charity.
     * Otherwise it is marked sold directly. The mark-buyer branch records no click here.
     */
    override fun markSoldOrAvailable() {
        withState(viewModel) { state ->
            val classified = state.classified ?: return@withState
            when {
                classified.status == ClassifiedStatus.SOLD -> {
                    classifiedAnalytics.trackClick(
                        ClassifiedDetailsActionEvent(
                            classifiedId = state.classifiedId,
                            action = ClassifiedTrackingAction.ITEM_DETAIL_AVAILABLE
                        )
                    )
                    viewModel.markClassifiedAvailable()
                }

                classified.charity != null ||
                    appConfigurationStore.isFSFMarkBuyer -> {
                    startActivity(
                        classifiedsNavigator.getIntentForMarkBuyer(
                            context = requireContext(),
                            classifiedId = state.classifiedId,
                            supportDonation = classified.charity != null
                        )
                    )
                }

                else -> {
                    classifiedAnalytics.trackClick(
                        ClassifiedDetailsActionEvent(
                            classifiedId = state.classifiedId,
                            action = ClassifiedTrackingAction.ITEM_DETAIL_SOLD
                        )
                    )
                    viewModel.markClassifiedSold()
                }
            }
        }
    }

    override fun discountOrRenew() {
        withState(viewModel) { state ->
            state.classified?.getTips(state.suggestedAction?.actionType)?.let {
                when (it) {
                    ClassifiedTips.RENEW, ClassifiedTips.EXPIRED -> {
                        classifiedAnalytics.trackClick(
                            ClassifiedDetailsActionEvent(
                                classifiedId = state.classifiedId,
                                action = ClassifiedTrackingAction.ITEM_DETAIL_RENEW
                            )
                        )
                        viewModel.renewClassifiedListing()
                    }
                    else -> {
                        classifiedAnalytics.trackClick(
                            ClassifiedDetailsActionEvent(
                                classifiedId = state.classifiedId,
                                action = ClassifiedTrackingAction.ITEM_DETAIL_DISCOUNT
                            )
                        )
                        onDiscountClassifiedClick()
                    }
                }
            }
        }
    }

    /**
     * Opens the discount screen for this classified and source, with shouldRefresh set first so
     * the listing reloads on return.
     */
    private fun onDiscountClassifiedClick() {
        withState(viewModel) { state ->
            shouldRefresh = true
            requireActivity().startActivity(
                ClassifiedDiscountConfirmationActivity.getIntentForActivity(
                    context,
                    state.classifiedId,
                    source
                )
            )
        }
    }

    override fun onShareOptionClick(optionId: Int) {
        withState(viewModel) { state ->
            val context = context ?: return@withState
            val view = view ?: return@withState
            val classified = state.classified
            if (classified != null) {
                val baseUrl = apiConfigurationManager.apiConfiguration.webEndpoint.makeUri("")
                    .toString()
                val content = ShareContent(requireContext(), classified, baseUrl)
                // Option ids: 1 Facebook, 2 email, 3 more apps, 4 copy link.
                when (optionId) {
                    1 -> {
                        classifiedAnalytics.trackClick(
                            SocialSharingClick(
                                state.classifiedId,
                                SocialShareSourceType.FSF_LISTING.source,
                                ClassifiedTrackingAction.ITEM_DETAIL_SOCIAL_SHARE_FB_CLICK
                            )
                        )
                        // The link is built from the share content with a "facebook_share" tag,
                        // and the callback manager created in onCreate receives the result.
                        shareViaFacebook(content.getUrl("facebook_share"), this)
                    }
                    2 -> {
                        classifiedAnalytics.trackClick(
                            SocialSharingClick(
                                state.classifiedId,
                                SocialShareSourceType.FSF_LISTING.source,
                                ClassifiedTrackingAction.ITEM_DETAIL_SOCIAL_SHARE_EMAIL_CLICK
                            )
                        )
                        // The charity check picks the source type for the email content, and the
                        // author flag and the launch-control flag are passed through.
                        shareViaEmail(
                            this@ClassifiedDetailsFragment,
                            baseUrl,
                            classified,
                            content,
                            if (classified.charity != null) {
                                SocialShareSourceType.SFG_LISTING
                            } else {
                                SocialShareSourceType.FSF_LISTING
                            },
                            state.isAuthor,
                            launchControlStore.isFsfFindsEnabled(),
                            EMAIL_REQUEST_CODE
                        )
                    }
                    3 -> {
                        classifiedAnalytics.trackClick(
                            SocialSharingClick(
                                state.classifiedId,
                                SocialShareSourceType.FSF_LISTING.source,
                                ClassifiedTrackingAction.ITEM_DETAIL_SOCIAL_SHARE_MORE_CLICK
                            )
                        )
                        // Opens the system chooser through the shareToMore helper, with its own
                        // request code.
                        shareToMore(this@ClassifiedDetailsFragment, content, SHARE_REQUEST_CODE)
                    }
                    4 -> {
                        classifiedAnalytics.trackClick(
                            SocialSharingClick(
                                state.classifiedId,
                                SocialShareSourceType.FSF_LISTING.source,
                                ClassifiedTrackingAction.ITEM_DETAIL_SOCIAL_SHARE_COPY_CLICK
                            )
                        )
                        copyToClipboard(view, content)
                    }
                }
            }
        }
    }
}
