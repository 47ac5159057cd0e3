/*
 * Runs the multi-step flow that creates or edits a classified listing: it installs a navigation
 * graph of child screens and drives one shared toolbar and "next" button for all of them. onCreate
 * starts loading billing-agreement and Sell for Good state and subscribes to upload errors and to
 * the post request result. onViewCreated chooses the start screen and registers a destination
 * listener that sets the title, button and home icon. The child screens call back through the
 * listener interfaces implemented here, and this fragment does the navigating. Posting is
 * validated first and may wait on photo uploads through isWaitingForPhotoUpload, which invalidate
 * checks as state changes; success opens the confirmation page, and failure shows a dialog or
 * toast.
 */
package com.welrotra.classifieds.postClassified

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.web.javascriptinterfaces.AndroidClassifiedWebInterface
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodDescriptionListener
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodIntroFragment
import com.welrotra.classifieds.classifiedDetails.charity.CharityDetailsListener
import com.welrotra.classifieds.databinding.FragmentPostClassifiedBinding
import com.welrotra.classifieds.model.Charity
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.Topic
import com.welrotra.classifieds.model.TopicModel
import com.welrotra.classifieds.postClassified.analytics.PostClassifiedClick
import com.welrotra.classifieds.postClassified.analytics.SellForGoodDescriptionCloseEvent
import com.welrotra.classifieds.postClassified.analytics.SellForGoodIntroCloseEvent
import com.welrotra.classifieds.postClassified.chooseCategory.ChooseCategoryListener
import com.welrotra.classifieds.postClassified.choosePhoto.ChoosePhotoListener
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareSourceType
import com.welrotra.classifieds.postClassified.describeItem.DescribeClassifiedListener
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.ChooseCharityViewModel
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.exception.NetworkException
import com.welrotra.graphql.getErrorCode
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.UploadProgress
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.network.graphql.GQLErrorCode
import com.welrotra.network.graphql.GraphQLErrorException
import com.welrotra.web.Browser
import com.welrotra.web.customwebviews.ClassifiedPaymentWebViewFragment
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry

private const val CHARITY_DETAILS_SOURCE = "classified_create"
private const val NO_BILLING_AGREEMENT_FAILURE = "NO_BILLING_AGREEMENT"
private const val INTRO_SOURCE_CLASSIFIED_DETAILS = "classified_listing_detail"
private const val INTRO_SOURCE_FIRST_TIME = "classified_create_first_time"
private const val INTRO_SOURCE_DESCRIBE_CLASSIFIED = "classified_create"

/**
 * Child screens report selections and navigation requests through these interfaces rather than
 * navigating themselves, so every screen change in the flow passes through this fragment.
 */
class PostClassifiedFragment : LoggedInRootFragment(R.layout.fragment_post_classified),
    ChooseCategoryListener,
    CharityDetailsListener,
    ChoosePhotoListener,
    DescribeClassifiedListener,
    SellForGoodDescriptionListener {

    /**
     * Read from arguments in onCreate. Null means a new listing and non-null means editing. It
     * picks createClassifiedPosting or editPosting, and it makes the details step the start
     * screen.
     */
    private var classifiedId: String? = null
    /**
     * Set when Post is pressed while photos are still uploading or have failed. invalidate then
     * posts once all uploads succeed, or clears the flag and shows an error if any fails. Any back
     * press also clears it, which drops the pending post.
     */
    private var isWaitingForPhotoUpload: Boolean = false

    private val viewModel: PostClassifiedViewModel by fragmentViewModel()

    /**
     * Used here only to clear the charity picker's state after a charity is chosen.
     */
    private val charityViewModel: ChooseCharityViewModel by fragmentViewModel()

    /**
     * These must be assigned before the fragment uses them; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classifiedsNavigator: ClassifiedsNavigator
    lateinit var classifiedAnalytics: ClassifiedAnalytics
    lateinit var browser: Browser

    private val binding: FragmentPostClassifiedBinding by viewBinding(FragmentPostClassifiedBinding::bind)
    lateinit var webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        classifiedId = arguments?.getString("classified_id")
        // The billing and Sell for Good state loaded here decides later whether the details step
        // shows Next or Post and whether PayPal must be connected before posting.
        viewModel.getBillingAgreementStatus()
        viewModel.getSellForGoodStatus()
        viewModel.getSellForGoodPreference()
        // uniqueOnly with a key delivers each distinct value once instead of again on
        // resubscription. A non-null message hides the indicator and shows an error toast, and
        // null is ignored.
        viewModel.selectSubscribe(PostClassifiedState::uploadPhotoErrorMessage, uniqueOnly("uploadPhotoErrorMessage")) { uploadError: String? ->
            uploadError?.let {
                binding.createLoadingIndicator.isVisible = false
                Toast(requireContext(), it, type = Toast.ToastType.ERROR).show()
            }
        }

        // Only terminal results are handled here. Uninitialized and Loading fall through, and
        // invalidate shows the loading indicator while the request is Loading.
        viewModel.selectSubscribe(PostClassifiedState::postClassifiedRequest, uniqueOnly("postClassifiedRequest")) { request ->
            when (request) {
                is Fail -> handlePostClassifiedError(request)
                is Success -> confirmClassifiedPost()
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The graph must exist before setupNextButton registers its listener. NavController calls
        // a newly added listener at once for the current destination, so the start screen gets its
        // title and button too.
        switchStartFragment()
        (lifecycleActivity as? AppCompatActivity)?.run {
            // Installed before setupNextButton, whose listener changes the home indicator through
            // supportActionBar.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                title = ""
            }
        }

        setupNextButton()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // On the details step the button posts, possibly after connecting PayPal. On other steps
        // it moves forward, and with no destination yet it does nothing.
        binding.next.setOnClickListener {
            when (currentFragmentId) {
                null -> {}
                R.id.describeClassifiedFragment -> {
                    withState(viewModel) { state ->
                        if (state.needToConnectPayPal) {
                            // The payment web view opens with the selected charity id, which is
                            // null when no charity is chosen. Its onBindPayment callback records
                            // the agreement as present and only then posts.
                            ClassifiedPaymentWebViewFragment.createPaymentView(
                                requireContext(),
                                state.selectedCharity?.id,
                                browser,
                                webviewJavascriptInterfaceRegistry,
                                object : AndroidClassifiedWebInterface.AndroidClassifiedWebCalBack {
                                    override fun onBindPayment() {
                                        viewModel.updateBillingAgreement(true)
                                        onPostClicked()
                                    }

                                    override fun closeActivity() {}
                                }
                            )
                        } else onPostClicked()
                    }
                }
                else -> navigateToNext()
            }
        }
    }

    /**
     * Tracks the click, validates, then either posts at once or defers until uploads settle.
     * Example: photos in states Success, Loading, Error match the Loading check first, so only the
     * wait flag is set and the failure is not retried yet. The next invalidate sees the Error and
     * shows the error toast.
     */
    internal fun onPostClicked() = withState(viewModel) { state ->
        // Used to hide the keyboard
        view?.also { it.hideKeyboard() }

        classifiedAnalytics.trackClick(
            PostClassifiedClick(state.selectedCharity != null, classifiedId)
        )

        // A non-null result is an error message, and it stops the post here.
        val validationErrorString = viewModel.validateInput(state)
        if (validationErrorString != null) {
            Toast(requireContext(), validationErrorString, type = Toast.ToastType.ERROR).show()
        } else {
            // Only StoredMediaWithProgress entries carry upload state, so any other entries in the
            // list never delay posting.
            val uploadProgresses = state.selectedPhotoList.filterIsInstance<StoredMediaWithProgress>()
            if (uploadProgresses.any { it.mediaPathState.uploadProgress is UploadProgress.Loading }) {
                isWaitingForPhotoUpload = true
            } else if (uploadProgresses.any { it.mediaPathState.uploadProgress is UploadProgress.Error }) {
                // No upload is still running but some failed, so each failed one is retried by uri
                // and the post waits for invalidate to see the outcome.
                isWaitingForPhotoUpload = true
                uploadProgresses
                    .filter { it.mediaPathState.uploadProgress is UploadProgress.Error }
                    .forEach {
                        viewModel.retryUpload(it.uri)
                    }
            } else {
                // Reached when nothing is pending, including an empty photo list, because any() is
                // false on an empty list.
                if (classifiedId == null) {
                    viewModel.createClassifiedPosting()
                } else {
                    viewModel.editPosting(classifiedId!!)
                }
            }
        }
    }

    /**
     * Serves both the toolbar up button and back handling. It returns true on every path,
     * reporting the press as handled.
     */
    override fun onBackPressed(): Boolean {
        // Used to hide the keyboard
        view?.hideKeyboard()
        isWaitingForPhotoUpload = false
        when (currentFragmentId) {
            null -> {}
            R.id.describeClassifiedFragment -> {
                // Leaving the details step discards what was entered, so it asks first. Only the
                // negative "yes" button finishes the activity; the positive "no" button just
                // closes the dialog.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.discard_listing)
                    .setMessage(R.string.discard_listing_confirmation_info)
                    .setNegativeButton(R.string.discard_listing_confirmation_yes) { _: DialogInterface, _: Int ->
                        requireActivity().finish()
                        classifiedAnalytics.trackClick(StaticTrackingAction.POST_BOX_CANCEL)
                    }
                    .setPositiveButton(R.string.discard_listing_confirmation_no, null)
                    .create()
                    .show()
            }
            // Back from category choice or from confirmation closes the whole flow; only the
            // tracked action differs.
            R.id.chooseCategoryFragment -> {
                requireActivity().finish()
                classifiedAnalytics.trackClick(StaticTrackingAction.POST_BOX_CANCEL)
            }
            R.id.confirmationFragment -> {
                requireActivity().finish()
                classifiedAnalytics.trackClick(StaticTrackingAction.POST_BOX_BACK)
            }
            else -> {
                // Close events for the Sell for Good screens are tracked before moving up.
                when (currentFragmentId) {
                    R.id.sellForGoodIntroFragment -> classifiedAnalytics.trackClick(SellForGoodIntroCloseEvent())
                    R.id.sellForGoodDescriptionFragment -> {
                        classifiedAnalytics.trackClick(SellForGoodDescriptionCloseEvent())
                    }
                    R.id.chooseCauseFragment -> {
                        classifiedAnalytics.trackClick(ClassifiedTrackingAction.SFG_CHOOSE_CHARITY_BACK_CLICK)
                    }
                }
                // navigateUp returns false when there is nothing to go up to, as on the start
                // screen. An intro shown first then continues to category choice, and any other
                // start screen closes the flow.
                if (!navController.navigateUp()) {
                    if (currentFragmentId == R.id.sellForGoodIntroFragment) {
                        navController.navigate(R.id.chooseCategoryFragment, null, navOption)
                    } else {
                        requireActivity().finish()
                        classifiedAnalytics.trackClick(StaticTrackingAction.POST_BOX_CANCEL)
                    }
                }
            }
        }

        return true
    }

    /**
     * Runs on state changes. It re-derives the button, the loading indicator and any deferred post
     * from the current state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        with(binding) {
            if (currentFragmentId == R.id.describeClassifiedFragment) {
                // With Sell for Good enabled the button is always shown. It reads Next only when a
                // positive donation applies and no billing agreement exists.
                if (state.sellForGoodStatus == SellForGoodStatus.ENABLED) {
                    // Elvis binds tighter than the comparison, so this is (percentage or 0) > 0.
                    // Example: 10 with no agreement gives Next; null counts as 0 and gives Post.
                    val showNextButton = state.donationPercentage ?: 0 > 0
                    next.setText(if (showNextButton && !state.hasBillingAgreement) R.string.next else R.string.post)
                    next.isVisible = true
                } else {
                    // Otherwise the button is hidden only when a charity is chosen and no billing
                    // agreement exists.
                    next.isVisible = state.selectedCharity == null || state.hasBillingAgreement
                }
            }

            // Upload complete; next step!
            val uploadProgresses = state.selectedPhotoList.filterIsInstance<StoredMediaWithProgress>()
            // all() is true for an empty list, so with no tracked uploads a waiting post goes
            // ahead.
            val uploadsSucceeded = uploadProgresses.all { it.mediaPathState.uploadProgress is UploadProgress.Success }
            val anyUploadFailed = uploadProgresses.any { it.mediaPathState.uploadProgress is UploadProgress.Error }

            // The flag is cleared before posting so later state updates don't post a second time.
            if (isWaitingForPhotoUpload && uploadsSucceeded) {
                isWaitingForPhotoUpload = false
                if (classifiedId == null) {
                    viewModel.createClassifiedPosting()
                } else {
                    viewModel.editPosting(classifiedId!!)
                }
            } else if (isWaitingForPhotoUpload && anyUploadFailed) {
                isWaitingForPhotoUpload = false
                Toast(
                    requireContext(),
                    this@PostClassifiedFragment.resources.getString(R.string.error_submitting_post),
                    type = Toast.ToastType.ERROR
                ).show()
            }

            // The indicator covers both the wait for uploads and the request in flight.
            createLoadingIndicator.isVisible = isWaitingForPhotoUpload || state.postClassifiedRequest is Loading

            // Change button text if we're waiting on the Choose Photo screen so users are aware they need to press it to continue
            if (currentFragmentId == R.id.choosePhotoFragment || currentFragmentId == R.id.choosePhotoFromItemFragment) {
                setNextButtonTextForPhotoFragment(state)
            }
        }
    }

    /**
     * Tries three error shapes in order: a NetworkException code, then the first GraphQL error's
     * code, then a generic toast when neither yields a code. A missing billing agreement, or an
     * expired one for GraphQL, marks the agreement absent so invalidate shows Next where a
     * donation applies, and a dialog explains why.
     */
    private fun handlePostClassifiedError(fail: Fail<ClassifiedModel>) {
        // The request has ended, so the indicator is hidden before any message appears.
        binding.createLoadingIndicator.isVisible = false

        (fail.error as? NetworkException)?.error?.let { errorCode ->
            when (errorCode) {
                "NO_BILLING_AGREEMENT" -> {
                    viewModel.updateBillingAgreement(false)
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.error_no_billing_agreement_title_sfg)
                        .setMessage(R.string.error_no_billing_agreement_sfg)
                        .setPositiveButton(R.string.ok, null)
                        .create()
                        .show()
                }
                else -> {
                    Toast(
                        requireContext(),
                        this@PostClassifiedFragment.resources.getString(R.string.error_submitting_post),
                        type = Toast.ToastType.ERROR
                    ).show()
                }
            }
        }
            ?: (fail.error as? GraphQLErrorException)?.errors?.firstOrNull()?.getErrorCode()?.let { errorCode ->
                when (errorCode) {
                    GQLErrorCode.NO_BILLING_AGREEMENT_CODE, GQLErrorCode.EXPIRED_BILLING_AGREEMENT_CODE -> {
                        viewModel.updateBillingAgreement(false)
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.error_no_billing_agreement_title_sfg)
                            .setMessage(R.string.error_no_billing_agreement_sfg)
                            .setPositiveButton(R.string.ok, null)
                            .create()
                            .show()
                    }
                    else -> {
                        Toast(
                            requireContext(),
                            this@PostClassifiedFragment.resources.getString(R.string.error_submitting_post),
                            type = Toast.ToastType.ERROR
                        ).show()
                    }
                }
            }
            ?: Toast(
                requireContext(),
                this@PostClassifiedFragment.resources.getString(R.string.error_submitting_post),
                type = Toast.ToastType.ERROR
            ).show()
    }

    /**
     * On photo steps the button stays visible. Without enough photos it reads "add photo later",
     * and pressing it still moves on to details.
     */
    internal fun setNextButtonTextForPhotoFragment(state: PostClassifiedState) = with(binding) {
        next.isVisible = true

        if (!state.hasEnoughPhoto) {
            next.setText(R.string.add_photo_later)
        } else {
            next.setText(R.string.next)
        }
    }

    /**
     * A predicted category only records the topic; the topic id is stored as a string.
     */
    override fun onPredictedCategorySelected(topic: Topic) {
        viewModel.setTopic(TopicModel(topic.name, topic.id.toString(), topic.iconUrl, topic.color, topic.imageUrl, topic.namePlural))
    }

    /**
     * An explicit pick records the topic and also advances, from category to photos or back up
     * from the in-details category screen.
     */
    override fun onCategorySelected(topic: Topic) {
        viewModel.setTopic(TopicModel(topic.name, topic.id.toString(), topic.iconUrl, topic.color, topic.imageUrl, topic.namePlural))
        navigateToNext()
    }

    override fun onPhotoConfirmed() {
        navigateToNext()
    }

    /**
     * The Success value is the created or edited listing, and a null value does nothing. The share
     * source is Sell for Good when the listing has a charity, and the standard listing source
     * otherwise.
     */
    private fun confirmClassifiedPost() = withState(viewModel) { state ->
        state.postClassifiedRequest.invoke()?.let { classified ->
            requireActivity().finish()
            startActivity(
                classifiedsNavigator.getIntentForClassifiedConfirmationPage(
                    requireContext(),
                    classified.id,
                    if (classified.charity != null) SocialShareSourceType.SFG_LISTING.name else SocialShareSourceType.FSF_LISTING.name
                )
            )
        }
    }

    /**
     * Looked up from the activity's nav host on each access, so it needs the fragment attached and
     * that view present.
     */
    private val navController: NavController
        get() = requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()

    /**
     * Editing starts on the details step, loads the listing and shows the indicator until it
     * arrives. The arguments bundle becomes the classified_id argument's default. New listings
     * start with the Sell for Good intro when state asks for it or when launched from a listing.
     * Otherwise they start on photos with category prediction, or on category choice without it.
     */
    private fun switchStartFragment() = withState(viewModel) { state ->
        val isFromSellForGoodListing = arguments?.getBoolean("show_sell_for_good_intro") ?: false
        val primaryNavGraph = navController.navInflater.inflate(R.navigation.navigation_create_classified)
        var startDestination: Int = R.id.chooseCategoryFragment
        var args: Bundle? = null

        classifiedId?.run {
            startDestination = R.id.describeClassifiedFragment
            viewModel.populatePageForEdit(this)
            binding.createLoadingIndicator.isVisible = true
            primaryNavGraph.addArgument("classified_id", NavArgument.Builder().setDefaultValue(arguments).build())
        } ?: run {
            if (!state.showSellForGoodIntro && !isFromSellForGoodListing) {
                // Start with photos when category prediction is enabled
                startDestination = if (viewModel.isFSFCategoryPredictionEnabled) {
                    R.id.choosePhotoFragment
                } else {
                    R.id.chooseCategoryFragment
                }
            } else {
                // Show the Sell for Good intro first, with its source passed along
                startDestination = R.id.sellForGoodIntroFragment
                // Example: launched from a listing with show_sell_for_good_intro true, the intro
                // gets classified_listing_detail. When only state calls for the intro, it gets
                // classified_create_first_time.
                val source = if (isFromSellForGoodListing) "classified_listing_detail" else "classified_create_first_time"
                args = SellForGoodIntroFragment.newBundle(source)
            }
        }
        primaryNavGraph.startDestination = startDestination
        // args reach the start destination; only the intro path sets them.
        navController.setGraph(primaryNavGraph, args)
    }

    /**
     * Null when the graph has no current destination, for example before setGraph.
     */
    private val currentFragmentId: Int?
        get() = navController.currentDestination?.id

    /**
     * Forward steps push the next screen. The FromItem screens were opened on top of details, so
     * they go back up to it instead. Any other screen only logs an error.
     */
    private fun navigateToNext() {
        when (currentFragmentId) {
            R.id.chooseCategoryFragment -> {
                classifiedAnalytics.trackClick(StaticTrackingAction.FSF_CATEGORY_NEXT)
                navController.navigate(R.id.choosePhotoFragment, null, navOption)
            }
            R.id.choosePhotoFragment -> {
                viewModel.cancelPendingRecommendedCharityRequest()
                classifiedAnalytics.trackClick(StaticTrackingAction.FOR_SALE_FREE_PHOTOS_NEXT)
                navController.navigate(R.id.describeClassifiedFragment, null, navOption)
            }
            R.id.chooseCategoryFromItemFragment -> {
                navController.navigateUp()
                classifiedAnalytics.trackClick(StaticTrackingAction.FSF_CATEGORY_NEXT)
            }
            R.id.choosePhotoFromItemFragment -> {
                navController.navigateUp()
                classifiedAnalytics.trackClick(StaticTrackingAction.FOR_SALE_FREE_PHOTOS_NEXT)
            }
            else -> logger.e("Invalid navigation in classified creation")
        }
    }

    private val navOption = navOptions {
        anim(PostClassifiedNavAnim)
    }

    /**
     * Vertical slide for screens opened over the details step: audience, category and photos, and
     * the cause list when reached from details.
     */
    private val modalNavOption = navOptions {
        anim {
            enter = R.anim.slide_in_from_bottom
            exit = R.anim.slide_out_to_bottom
            popEnter = R.anim.slide_in_from_top
            popExit = R.anim.slide_out_to_top
        }
    }

    /**
     * On each destination change the listener sets the page title, the next button's text and
     * visibility, and the toolbar's home button and icon.
     */
    private fun setupNextButton() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            setPageTitle(destination.id)

            when (destination.id) {
                R.id.chooseCategoryFromItemFragment, R.id.confirmationFragment, R.id.audienceSelectionFragment,
                R.id.chooseCauseFragment, R.id.sellForGoodIntroFragment, R.id.sellForGoodDescriptionFragment -> binding.next.isVisible = false
                R.id.chooseCategoryFragment -> {
                    binding.next.isVisible = false
                    navController.popBackStack(destination.id, false)
                }
                R.id.choosePhotoFragment, R.id.choosePhotoFromItemFragment -> {
                    withState(viewModel) { state ->
                        setNextButtonTextForPhotoFragment(state)
                    }
                }
                // Post is the default here; invalidate adjusts text and visibility from Sell for
                // Good and billing state.
                R.id.describeClassifiedFragment -> {
                    binding.next.setText(R.string.post)
                    binding.next.isVisible = true
                }
            }

            (lifecycleActivity as? AppCompatActivity)?.run {
                val showNavigation = when (destination.id) {
                    // The intro hides the home button entirely, so leaving it goes through its own
                    // controls or back.
                    R.id.sellForGoodIntroFragment -> false
                    else -> true
                }
                supportActionBar?.setDisplayHomeAsUpEnabled(showNavigation)
                supportActionBar?.setHomeButtonEnabled(showNavigation)

                @DrawableRes
                val homeAsUpIndicator = when (destination.id) {
                    // Steps that end or abandon the flow show a close icon, confirmation shows a
                    // check, and all others show back.
                    R.id.sellForGoodIntroFragment, R.id.describeClassifiedFragment -> R.drawable.blocks_icon_nav_close_black
                    R.id.confirmationFragment -> R.drawable.ic_confirmation_check
                    else -> R.drawable.blocks_icon_nav_back
                }
                supportActionBar?.setHomeAsUpIndicator(homeAsUpIndicator)
            }
        }
    }

    private fun setPageTitle(destination: Int) {
        @StringRes
        val titleRes = when (destination) {
            R.id.chooseCauseFragment -> R.string.explore_causes
            R.id.sellForGoodIntroFragment -> R.string.selling_for_good_intro
            R.id.chooseCategoryFragment, R.id.chooseCategoryFromItemFragment -> R.string.choose_category
            R.id.audienceSelectionFragment -> R.string.target_your_audience
            R.id.choosePhotoFragment, R.id.choosePhotoFromItemFragment -> R.string.add_photos
            R.id.describeClassifiedFragment -> R.string.add_listing_details
            R.id.sellForGoodDescriptionFragment -> R.string.how_to_sell_for_good
            else -> 0
        }

        // Destinations with no title resource get a single space as the title.
        binding.toolbarLayout.title = if (titleRes == 0) " " else getString(titleRes)
    }

    override fun onChangeAudienceSelected() {
        classifiedAnalytics.trackClick(StaticTrackingAction.CLASSIFIED_CHANGE_AUDIENCE_SELECT)
        navController.navigate(R.id.audienceSelectionFragment, Bundle(), modalNavOption)
    }

    override fun onChangeCategorySelected() {
        classifiedAnalytics.trackClick(StaticTrackingAction.CLASSIFIED_CHANGE_CATEGORY_SELECT)
        navController.navigate(R.id.chooseCategoryFromItemFragment, Bundle(), modalNavOption)
    }

    override fun onChangePhotoSelected() {
        classifiedAnalytics.trackClick(StaticTrackingAction.CLASSIFIED_MORE_PHOTO_SELECT)
        navController.navigate(R.id.choosePhotoFromItemFragment, Bundle(), modalNavOption)
    }

    /**
     * Records the intro as seen before opening the cause list. From the details step the list
     * slides up as a modal, and from elsewhere it uses the standard animation.
     */
    override fun showChooseCharityCause() {
        viewModel.markSellForGoodIntroAsSeen()

        // Hide the keyboard before navigating
        requireActivity().currentFocus?.hideKeyboard()

        val navOptions = if (currentFragmentId == R.id.describeClassifiedFragment) modalNavOption else navOption
        navController.navigate(R.id.chooseCauseFragment, null, navOptions)
    }

    override fun showSellForGoodIntro() {
        navController.navigate(R.id.sellForGoodIntroFragment, SellForGoodIntroFragment.newBundle("classified_create"), navOption)
    }

    override fun showSellForGoodDescription() {
        navController.navigate(R.id.sellForGoodDescriptionFragment, null, navOption)
    }

    override fun onMoreSellForGoodInfoClick() {}

    override fun showCharityDetails(charity: Charity) {
        startActivity(CharityDetailsActivity.getIntent(requireContext(), charity, "classified_create"))
    }

    /**
     * Stores the charity, then returns to details: pop back to an existing details entry, or
     * navigate to it when none is on the back stack, as when the intro was the start screen.
     */
    override fun selectedCharity(charity: Charity) {
        charityViewModel.clearStateParams()
        viewModel.setSelectedCharity(charity)
        if (!navController.popBackStack(R.id.describeClassifiedFragment, false)) {
            navController.navigate(R.id.describeClassifiedFragment, null, navOption)
        }
    }

    override fun onCharityDetailsClick() {
        withState(viewModel) { state ->
            state.selectedCharity?.let {
                startActivity(CharityDetailsActivity.getIntent(requireContext(), it, "classified_create"))
            }
        }
    }

    /**
     * When details is on the back stack, this returns to it. Otherwise the description came before
     * details existed, so the intro is marked seen and the flow continues at category choice.
     */
    override fun onSkipDescriptionClick() {
        if (!navController.popBackStack(R.id.describeClassifiedFragment, false)) {
            viewModel.markSellForGoodIntroAsSeen()
            navController.navigate(R.id.chooseCategoryFragment, null, navOption)
        }
    }
}
