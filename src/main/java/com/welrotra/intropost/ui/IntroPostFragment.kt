/*
 * Runs the screen for writing and submitting an intro post on swipeable cards, driven by an MvRx
 * view model. The view model's state flows into invalidate, which either shows progress, finishes
 * the activity after a failed load, leaves for the feed once the post has an id, or redraws the
 * form. User actions (page swipes, audience picks, keyboard changes, submit) go back to the view
 * model as calls, and the next invalidate redraws from the new state. A global layout listener,
 * added in onResume and removed in onPause, detects the soft keyboard. Every exit tracks an
 * action, opens the feed and finishes the activity, so the screen never stays on the back stack.
 */
package com.welrotra.intropost.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.composition.audienceselectorbottomsheet.AudienceSelectorResult
import com.welrotra.composition.audienceselectorbottomsheet.showAudienceSelectorBottomSheet
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.intropost.R
import com.welrotra.intropost.databinding.IntroPostFragmentBinding
import com.welrotra.intropost.intropostcards.IntroCardEpoxyController
import com.welrotra.intropostnetworking.model.IntroPostData
import com.welrotra.navigation.FeedNavigator
import com.welrotra.timber.getLogger
import kotlin.math.max

class IntroPostFragment : LoggedInRootFragment(R.layout.intro_post_fragment) {

    companion object {
        /**
         * Share of the root view height that the hidden part must exceed to count as a keyboard:
         * with a 2000 px root the threshold is 300 px.
         */
        const val SOFT_KEYBOARD_HEIGHT_RATIO = 0.15
        private const val AUDIENCE_SELECTOR_DIALOG_TAG = "audience_selector_dialog"
    }

    private val binding: IntroPostFragmentBinding by viewBinding(IntroPostFragmentBinding::bind)
    private val viewModel: IntroPostViewModel by fragmentViewModel()
    /**
     * Built once in onViewCreated, so onBackPressed relies on the view having been created first.
     */
    private lateinit var backButtonCancelAlertDialog: AlertDialog

    /**
     * Reused on every layout pass and filled in place by getWindowVisibleDisplayFrame, so no new
     * Rect is made per pass.
     */
    private val contentViewRect = Rect()
    private val screenHeight: Int
        get() = binding.contentView.rootView.height
    private var isKeyboardShowing = false
    /**
     * Makes the flow and first-card views get tracked only on the first full render, not on every
     * invalidate.
     */
    private var introPostViewTracked = false
    /**
     * Set by the page callback and cleared by renderUI, so a card view is tracked once for each
     * swipe.
     */
    private var cardSwiped = false

    // Kept as a single instance so the same listener can be removed again in onPause
    private val layoutSizeChangeListener = getLayoutSizeChangeListener()

    lateinit var tracking: Tracking

    lateinit var feedNavigator: FeedNavigator

    lateinit var cardsEpoxyController: IntroCardEpoxyController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UniqueOnly delivers a given failure once, even if the view is created again, so the
        // error toast is not shown twice.
        viewModel.asyncSubscribe(
            IntroPostState::request,
            deliveryMode = UniqueOnly(
                "onViewCreated"
            ),
            onFail = {
                binding.progressBar.isVisible = false
                showError(it)
            }
        )

        backButtonCancelAlertDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.cancel_alert_dialog_title)
            .setMessage(R.string.cancel_alert_dialog_description)
            .setPositiveButton(R.string.cancel_alert_dialog_positive_button_title, null)
            .setNegativeButton(R.string.cancel_alert_dialog_negative_button_title) { _, _ ->
                trackEventAndShowMainFeed(StaticTrackingAction.INTRO_POST_FLOW_BACK_CLICK)
            }
            .create().also { alertDialog ->
                alertDialog.setOnShowListener {
                    val activity = lifecycleActivity ?: return@setOnShowListener
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                        ContextCompat.getColor(activity, R.color.gray_40)
                    )
                }
            }

        binding.run {
            cancelTextView.setOnClickListener {
                trackEventAndShowMainFeed(StaticTrackingAction.INTRO_POST_FLOW_CLOSE)
            }
            cardsViewPager.run {
                adapter = cardsEpoxyController.adapter
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Must be registered before the first page is selected, or the view model would
                // miss the starting index.
                registerOnPageChangeCallback(getPageChangeListener())
            }
            postButton.setOnClickListener {
                it.hideKeyboard()
                tracking.trackAction(StaticTrackingAction.INTRO_POST_FLOW_SUBMIT.eventName)
                viewModel.createIntroPost()
            }
        }
    }

    private fun getPageChangeListener() = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Set before the view model update because that update triggers the invalidate that
            // reads the flag.
            cardSwiped = true
            viewModel.updateSelectedIndex(position)
        }
    }

    private fun isLoadingOrUninitialized(async: Async<*>) =
        async is Loading || async is Uninitialized

    /**
     * Order matters: progress visibility is set first, then a missing post ends the pass, then a
     * created post exits to the feed, and only otherwise is the form drawn.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.progressBar.run {
            visibility = if (isLoadingOrUninitialized(state.request)) View.VISIBLE else View.GONE
        }

        if (state.data == null) {
            if (state.request is Fail) {
                // No data and a failed request means nothing can be shown, so the whole activity
                // closes.
                lifecycleActivity?.finish()
            }
            return@withState
        }

        // A non-empty postWelrotraId means the post was created, so the flow tracks success and
        // leaves for the feed instead of rendering.
        if (!state.data.postWelrotraId.isNullOrEmpty()) {
            // Only the two neighborhood types get a label; DISTRIBUTION and a null audience are
            // tracked as null.
            val audienceType = when (state.data.selectedAudience?.audienceType) {
                AudienceTypeModel.NEIGHBORHOOD -> "neighborhood"
                AudienceTypeModel.NEARBY -> "nearby_neighborhood"
                else -> null
            }

            val trackingMap = mapOf<String, Any?>(
                "content_id" to state.data.postWelrotraId,
                "audience_type" to audienceType,
                "extra_data" to mapOf("card_type" to state.data.selectedCard.id)
            )

            trackEventAndShowMainFeed(
                StaticTrackingAction.INTRO_POST_FLOW_SUBMIT_SUCCESS,
                trackingMap,
                state.data.legacyPostId
            )
        } else {
            // The keyboard flag comes from state, so dots and instructions come back here once the
            // listener reports that the keyboard is hidden.
            renderUI(state.data, state.isKeyboardShown)
        }
    }

    private fun renderUI(data: IntroPostData, isKeyboardShown: Boolean) {
        binding.run {
            profileImageView.setImageResource(data.profilePictureUrl)
            fullNameTextView.text = data.displayName
            audienceTitleTextView.text = data.selectedAudience?.name
            instructionTextView.text = data.instructions
            titleTextView.text = data.title
            audienceSelectorIconImageView.visibility = View.VISIBLE
            audienceIconImageView.setImageResource(getIconRes(data.selectedAudience))
            // With one card, swiping is off and the dots stay hidden.
            cardsViewPager.isUserInputEnabled = data.cards.size > 1
            pageDotsContainer.visibility =
                if (data.cards.size > 1 && !isKeyboardShown) View.VISIBLE else View.GONE
            instructionTextView.visibility =
                if (!isKeyboardShown) View.VISIBLE else View.GONE

            renderPagerDots(pageDotsContainer, data.cards.size, data.selectedCardIndex)

            // Rebound on each render so the sheet always lists the latest available audiences.
            audienceSelector.setOnClickListener {
                tracking.trackView(StaticTrackingView.AUDIENCE_SELECTION)
                initBottomSheet(data.availableAudience)
            }
        }

        cardsEpoxyController.setData(viewModel)

        if (!introPostViewTracked) {
            tracking.trackView(
                item = StaticTrackingView.INTRO_POST_FLOW,
                properties = mapOf("extra_data" to mapOf("card_type" to data.selectedCard.id))
            )
            tracking.trackView(
                item = StaticTrackingView.INTRO_POST_FLOW_CARD,
                properties = mapOf("extra_data" to mapOf("card_type" to data.selectedCard.id))
            )
            introPostViewTracked = true
        } else if (cardSwiped) {
            tracking.trackView(
                item = StaticTrackingView.INTRO_POST_FLOW_CARD,
                properties = mapOf("extra_data" to mapOf("card_type" to data.selectedCard.id))
            )
            cardSwiped = false
        }
    }

    /**
     * Dot views are only ever added, never removed: with 3 cards and 5 existing dots, max(3 - 5,
     * 0) adds none and dots 3 and 4 become GONE; with 0 dots, 3 are added.
     */
    private fun renderPagerDots(pageDotsContainer: ViewGroup, pagerSize: Int, selectedIndex: Int) {
        // One card or none leaves the old dots as they are, and the caller hides the container.
        if (pagerSize <= 1) return

        repeat(max(pagerSize - pageDotsContainer.childCount, 0)) {
            pageDotsContainer.addView(
                View(pageDotsContainer.context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        resources.getDimensionPixelSize(R.dimen.nd_space_12),
                        resources.getDimensionPixelSize(R.dimen.nd_space_12)
                    ).apply {
                        resources.getDimensionPixelSize(R.dimen.nd_space_2).let { margin ->
                            setMargins(margin, margin, margin, margin)
                        }
                    }
                    setBackgroundResource(R.drawable.view_pager_tab_selector)
                }
            )
        }

        pageDotsContainer.children.forEachIndexed { index, dotView ->
            dotView.visibility = if (index < pagerSize) View.VISIBLE else View.GONE
            // The selector drawable uses the selected state to mark the current page.
            dotView.isSelected = index == selectedIndex
        }
    }

    /**
     * DISTRIBUTION and NEARBY share the nearby icon; any other type, or no audience, gets the
     * own-neighborhood icon.
     */
    private fun getIconRes(audience: AvailableAudienceModel?): Int = when (audience?.audienceType) {
        AudienceTypeModel.DISTRIBUTION, AudienceTypeModel.NEARBY ->
            R.drawable.blocks_icon_nearby_neighborhoods
        else -> R.drawable.blocks_icon_my_neighborhood
    }

    private fun initBottomSheet(availableAudience: List<AvailableAudienceModel>) {
        lifecycleActivity?.showAudienceSelectorBottomSheet(availableAudience) { (result) ->
            when (result) {
                is AudienceSelectorResult -> viewModel.updateSelectedAudience(result.toString())
                is BottomSheetViewModel.CancelResult ->
                    (lifecycleActivity?.supportFragmentManager?.findFragmentByTag(AUDIENCE_SELECTOR_DIALOG_TAG)
                            as? BottomSheetDialogFragment)?.dismiss()
            }
        }
    }

    /**
     * Logs the throwable if there is one, then shows a toast; only an exception whose message
     * matches the exact key gets the minimum-count text.
     */
    fun showError(throwable: Throwable? = null) {
        throwable?.let { getLogger().w(it) }

        val errorMessage = if (throwable?.message == "minCount_error") {
            getString(R.string.intro_post_min_count_error)
        } else {
            getString(R.string.generic_error_message)
        }

        // requireContext throws once the fragment is detached, so a late failure is logged instead
        // of crashing.
        try {
            Toast(
                context = requireContext(),
                text = errorMessage,
                type = Toast.ToastType.ERROR
            ).show()
        } catch (ex: Exception) {
            getLogger().w(ex)
        }
    }

    override fun onBackPressed(): Boolean {
        backButtonCancelAlertDialog.show()
        // Returning true consumes the back press, so the user has to confirm leaving in the
        // dialog.
        return true
    }

    private fun getLayoutSizeChangeListener() =
        ViewTreeObserver.OnGlobalLayoutListener {
            binding.contentView.getWindowVisibleDisplayFrame(contentViewRect)
            // The keyboard covers the bottom of the window: with a root of 2000 px and a visible
            // bottom of 1400 px, the difference is 600, which is over the 300 px threshold.
            val heightDifference = screenHeight - contentViewRect.bottom
            when {
                heightDifference > (screenHeight * SOFT_KEYBOARD_HEIGHT_RATIO) -> {
                    // Layout passes come often; the flag makes the view model hear only about
                    // changes between shown and hidden.
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true
                        // Hidden at once to avoid a flash, before the state change reaches
                        // renderUI.
                        binding.pageDotsContainer.visibility = View.GONE
                        binding.instructionTextView.visibility = View.GONE
                        viewModel.toggleKeyboardState(isKeyboardShowing)
                    }
                }
                // Reached when the difference is at or below the threshold; the views are shown
                // again by renderUI through the keyboard state, not here.
                isKeyboardShowing -> {
                    isKeyboardShowing = false
                    viewModel.toggleKeyboardState(isKeyboardShowing)
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so the listener is never added twice and isn't called while the
        // screen is paused.
        binding.contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutSizeChangeListener)
    }

    override fun onPause() {
        super.onPause()
        binding.contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutSizeChangeListener)
    }

    /**
     * If the fragment has no activity, the whole block is skipped, including tracking, and null is
     * returned.
     */
    private fun trackEventAndShowMainFeed(
        trackingAction: StaticTrackingAction,
        params: Map<String, Any?>? = null,
        legacyPostId: String? = null
    ): FragmentActivity? = lifecycleActivity?.apply {
        // Track event on any action observed
        tracking.trackAction(
            trackingAction.eventName,
            params
        )
        // We don't keep intro post screen in backstack hence
        // send user to main feed when they close intro post screen
        startActivity(feedNavigator.getFeedIntent(this, legacyPostId))
        // Zero for both animations makes the switch to the feed instant.
        overridePendingTransition(0, 0)
        finish()
    }
}
