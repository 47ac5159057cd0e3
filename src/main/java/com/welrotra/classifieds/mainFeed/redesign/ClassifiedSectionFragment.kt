/*
 * Main classifieds screen. It holds a collapsing toolbar whose search field opens a nested search
 * destination, a tabbed feed driven by ClassifiedSectionViewModel, the bottom navigation and a
 * create-listing button. onViewCreated starts the view model loads, wires the toolbar and search,
 * installs the navigation graph, and subscribes to state fields that show intro sheets, coach
 * marks and an unread-chat toast. Search, category and browse actions first write filters into the
 * shared filter repository and then open the grid activity. invalidate reacts to every state
 * change by refreshing badges, the limited-access banner and the create button.
 */
package com.welrotra.classifieds.mainFeed.redesign

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.appbar.AppBarLayout
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.navigation.AppBarStateChangeListener
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.databinding.FragmentClassifiedSectionBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.mainFeed.redesign.intro.FindsIntroViewModel
import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.classifieds.model.ClassifiedFeedType
import com.welrotra.classifieds.safety.ClassifiedSafetyPresenter
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledText.StandardIcon
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.view.epoxy.FindsIntroEpoxyModel
import com.welrotra.view.epoxy.FindsIntroEpoxyModel_
import com.welrotra.view.epoxy.FindsIntroInterface
import com.welrotra.view.epoxy.LimitedAccessHandler
import com.welrotra.web.Browser
import javax.inject.Inject

/**
 * Results reach the category search only when they carry this code together with RESULT_OK.
 */
private const val CATEGORY_REQUEST_CODE = 1

private const val VIEW_SOURCE = "classified_feed"

/**
 * Implements the search, banner, tab and browse-prompt listener interfaces, so those views call
 * straight back into this fragment.
 */
class ClassifiedSectionFragment :
    TrackerFragment(R.layout.fragment_classified_section),
    ClassifiedSearchHandler,
    LimitedAccessHandler,
    ClassifiedSectionTabListener,
    BrowseAllListingPromptHandler {

    /**
     * Assigned once, in setupBottomNavigation during onViewCreated.
     */
    private var navigationPresenter: BottomNavigationPresenter? = null
    /**
     * Set to true whenever an intro sheet or coach mark opens. showViewAllListingCoachMarkIntro
     * checks it so it does not open on top of another overlay. Only the your-listings coach mark's
     * target tap sets it back to false.
     */
    private var showingIntro = false
    private val binding by viewBinding(FragmentClassifiedSectionBinding::bind)

    /**
     * Scoped to this fragment. MvRx calls invalidate as its state changes.
     */
    private val viewModel: ClassifiedSectionViewModel by fragmentViewModel()

    @Inject lateinit var chatNavigator: ChatNavigator

    @Inject lateinit var classifiedRepository: ClassifiedRepository

    @Inject lateinit var classifiedSafetyPresenter: ClassifiedSafetyPresenter

    @Inject lateinit var deeplinkNavigator: DeeplinkNavigator

    @Inject lateinit var classifiedsNavigator: ClassifiedsNavigator

    @Inject lateinit var appConfigurationStore: AppConfigurationStore

    @Inject lateinit var launchControlStore: LaunchControlStore

    @Inject
    lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory

    @Inject
    lateinit var browser: Browser

    companion object {
        /**
         * Stores source under the literal key "source", which is the same value the SOURCE
         * constant holds. setRootFragmentArgument later hands these arguments to the nested
         * graph's start destination.
         */
        fun newInstance(source: String): ClassifiedSectionFragment {
            return ClassifiedSectionFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                }
            }
        }
    }

    /**
     * Loads start first, then listeners are wired. setRootFragmentArgument installs the graph
     * before the subscribers run. The search listeners read navController only when the user acts,
     * and by then the graph is in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setFindsPreferences()
        viewModel.fetchAll()
        viewModel.getUserStatus()
        setupToolbar()
        setupSearchBar()
        setupBottomNavigation()
        setRootFragmentArgument()
        setUpVmSubscribers()
        // invalidate hides this button while access is limited.
        binding.fab.setOnClickListener {
            startActivity(classifiedsNavigator.getIntentForCreateClassified(requireContext(), false, null))
        }
    }

    /**
     * Runs on every state change, with withState supplying the current snapshot as it.
     */
    override fun invalidate(): Unit = withState(viewModel) {
        navigationPresenter?.refreshNotificationAndSurveyBadges()
        // Badges are refreshed on each pass, and the finds badge count is always turned off.
        navigationPresenter?.showFindsBadgeCount(false)
        binding.limitedAccessBanner.isGone = !it.hasLimitedAccess
        // The fragment itself receives banner taps, as LimitedAccessHandler, and handles them in
        // onLimitedAccessBannerClick.
        binding.limitedAccessBanner.onClick(this)
        // While access is limited, the create-listing entry point is not offered.
        if (it.hasLimitedAccess) {
            binding.fab.hide()
        } else {
            binding.fab.show()
        }
    }
    /**
     * Always returns true, so the host treats every back press as consumed.
     */
    override fun onBackPressed(): Boolean {
        view?.hideKeyboard()
        // finish the activity when the navigation stack can't go up any further
        if (!navController.navigateUp())
            requireActivity().finish()
        else
            dismissSearch()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code matches the one passed to startActivityForResult in onCategorySelected.
        if (requestCode == CATEGORY_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK
        ) {
                // The picker returns its choice under "checked_category". Null data or a missing
                // extra skips the search without any message. The search is reported with source
                // classified_feed.
                data?.getParcelableExtra<BasicTopic>("checked_category")
                    ?.let {
                        performCategorySearch(it, "classified_feed")
                    }
        }
    }

    /**
     * Tapping the tab that is already selected does nothing.
     */
    override fun onTabSelected(sectionTabs: SectionTabs) {
        withState(viewModel) {
            if (it.selectedTab != sectionTabs) {
                when (sectionTabs) {
                    SectionTabs.FOR_SALE -> {
                        classifiedAnalytics.trackClick(ClassifiedTrackingAction.CLASSIFIED_SECTION_FOR_SALE_TAB_CLICK)
                        viewModel.selectTab(sectionTabs)
                        // The snapshot it was read before selectTab, so this checks the request as
                        // it stood before the switch. For example, the first switch to FOR_SALE
                        // finds it Uninitialized and fetches ALL. A later switch back finds a
                        // loaded or failed request and reuses it without refetching.
                        if (it.feedRequest.request == Uninitialized)
                            viewModel.getClassifiedFeed(feedType = ClassifiedFeedType.ALL)
                    }
                    SectionTabs.FREE -> {
                        classifiedAnalytics.trackClick(ClassifiedTrackingAction.CLASSIFIED_SECTION_FREE_TAB_CLICK)
                        viewModel.selectTab(sectionTabs)
                        if (it.freeFeedRequest.request == Uninitialized)
                            viewModel.getClassifiedFeed(feedType = ClassifiedFeedType.FREE)
                    }
                    // selectedTab is left unchanged here, so onCategorySelected still sees the tab
                    // the user came from, such as FREE.
                    SectionTabs.CATEGORIES -> {
                        classifiedAnalytics.trackClick(ClassifiedTrackingAction.CLASSIFIED_SECTION_CATEGORIES_TAB_CLICK)
                        onCategorySelected()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCategorySelected() {
        withState(viewModel) {
            /**
             * If user is on FREE tab, set free filter pre-emptively on category click.
             * Otherwise clear all filters before opening the category picker.
             */
            if (it.selectedTab == SectionTabs.FREE) {
                classifiedRepository.filterRepository.toggleFreeFilter(true)
            } else {
                classifiedRepository.filterRepository.clearAllFilters()
            }
            // The picker is started through the activity with CATEGORY_REQUEST_CODE, after the
            // filters above are set.
            val intent = classifiedsNavigator.getIntentForClassifiedCategory(requireContext())
            requireActivity().startActivityForResult(
                intent,
                CATEGORY_REQUEST_CODE
            )
        }
    }

    /**
     * Pops the search destination, then stores the term in the shared filter repository before
     * starting the grid activity with source "search", so the term is set when that screen opens.
     */
    override fun searchKeywordSelected(keyword: String) {
        dismissSearch()
        classifiedRepository.filterRepository.addSearchTerm(searchPhrase = keyword)
        navigateToGridActivity("search")
    }

    /**
     * Unlike keyword selection, this leaves the search destination open and only adds the topic
     * filters before opening the grid.
     */
    override fun searchCategorySelected(category: BasicTopic) {
        performCategorySearch(category, "search")
    }

    /**
     * Each subscription uses UniqueOnly with its own id, so MvRx delivers a value only when it
     * differs from the last one and does not replay it when the view restarts.
     */
    private fun setUpVmSubscribers() {
        viewModel.selectSubscribe(ClassifiedSectionState::hasSeenIntro, UniqueOnly("hasSeenIntro")) { hasSeenIntro ->
            if (!hasSeenIntro) {
                showFindsIntro()
            }
        }
        // With the FSF finds flag off, the your-listings coach mark follows seenCoachMark. With
        // the flag on, it is shown instead after the finds intro sheet emits an event, in
        // showFindsIntro.
        if (!launchControlStore.isFsfFindsEnabled()) {
            viewModel.selectSubscribe(
                ClassifiedSectionState::seenCoachMark,
                UniqueOnly("seenCoachMark")
            ) { seenCoachMark ->
                if (!seenCoachMark) {
                    showCoachMarkIntro()
                }
            }
        }

        // Fires each time showListingIntro turns true. The callee checks it again and does nothing
        // while another overlay is open.
        viewModel.selectSubscribe(ClassifiedSectionState::showListingIntro, UniqueOnly("showListingIntro")) { showListingIntro ->
            if (showListingIntro) {
                showViewAllListingCoachMarkIntro()
            }
        }

        viewModel.selectSubscribe(
            ClassifiedSectionState::unreadChatCount,
            UniqueOnly("unreadChatCount")
        ) { unreadCount ->
            if (unreadCount != null && unreadCount > 0) {
                Toast(
                    context = requireContext(),
                    subtitle =
                    resources.getQuantityString(
                        R.plurals.unread_message_prompt,
                        unreadCount,
                        unreadCount
                    ),
                    text = getString(R.string.check_inbox_prompt),
                    type = Toast.ToastType.INFO
                ).setAction(
                    view = binding.bottomNav,
                    drawableRes = StandardIcon.BLOCKS_DISCLOSURE_ROUND.getDrawableRes(),
                    onClick = {
                        startActivity(
                            chatNavigator.chatInboxIntent(requireContext())
                        )
                    }
                ).show()
            }
        }
    }

    /**
     * Opens the finds intro bottom sheet and marks an overlay as showing. The sheet's view model
     * is created here and handed over through the config, which lets this fragment observe its
     * events directly.
     */
    private fun showFindsIntro() {
        showingIntro = true
        val vm = FindsIntroViewModel()
        val modalConfig = BaseBottomSheetConfig(FindsIntroViewModel::class.java)
        modalConfig.vm = vm
        BaseBottomSheet.newInstance(modalConfig)
            .show(requireActivity().supportFragmentManager, ClassifiedSectionFragment::class.java.simpleName)

        // Any emitted event, including null, counts as the intro being finished. With the FSF flag
        // on, the your-listings coach mark follows, and then the intro is recorded as seen.
        val eventsObserver = Observer<BottomSheetViewModel.Event?> { event ->
            if (launchControlStore.isFsfFindsEnabled()) showCoachMarkIntro()
            viewModel.hasSeenFindsIntro()
        }
        // The observer is bound to the fragment's view lifecycle, not the activity's.
        vm.emittedEvents.observe(viewLifecycleOwner, eventsObserver)
    }

    /**
     * Highlights the your-listings action in the toolbar. A tap on the highlighted target records
     * the coach mark as seen and clears showingIntro. It then tries the listing coach mark, which
     * can only proceed because showingIntro is now false.
     */
    private fun showCoachMarkIntro() {
        showingIntro = true
        CoachmarkUtil.showCoachmarkOverlay(
            activity = requireActivity(),
            targetView = binding.classifiedSectionToolbar.yourListing.listingActionView,
            targetViewAction = {
                showingIntro = false
                viewModel.hasSeenIntroCoach()
                showViewAllListingCoachMarkIntro()
            },
            renderCallbackProvider = { dismiss ->
                {
                    // The overlay body is an Epoxy model added on each render. Its positive button
                    // only dismisses the overlay and does not record anything. No negative button
                    // text is set, and notNow does nothing.
                    FindsIntroEpoxyModel_()
                        .id(FindsIntroEpoxyModel::class.java.simpleName)
                        .apply {
                            positiveText(getString(R.string.next))
                            negativeText(null)
                            text(Html.fromHtml(getString(R.string.your_listings_coach_mark_info)))
                            listener(object : FindsIntroInterface {
                                override fun browseIntro() {
                                    dismiss()
                                }
                                override fun notNow() {}
                            })
                        }
                        .also(::add)
                }
            }
        )
    }

    /**
     * Hides the toolbar search field and removes the search bar's start constraint, so the bar is
     * no longer pinned to the toolbar's start edge. The visibility check makes repeated EXPANDED
     * callbacks a no-op.
     */
    private fun collapseSearch() {
        with(binding.classifiedSectionToolbar.searchEditText) {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
                ConstraintSet().apply {
                    clone(binding.classifiedSectionToolbar.root)
                    clear(R.id.search_bar, ConstraintSet.START)
                    applyTo(binding.classifiedSectionToolbar.root)
                }
            }
        }
    }

    /**
     * Reverses collapseSearch. Width 0 means match constraints, so with its start tied to the
     * toolbar root's start plus 8dp, the search bar stretches from there to its existing end
     * constraint. The visibility check skips repeated COLLAPSED callbacks.
     */
    private fun expandSearch() {
        with(binding.classifiedSectionToolbar.searchEditText) {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
                ConstraintSet().apply {
                    clone(binding.classifiedSectionToolbar.root)
                    constrainWidth(R.id.search_bar, 0)
                    connect(
                        R.id.search_bar,
                        ConstraintSet.START,
                        binding.classifiedSectionToolbar.root.id,
                        ConstraintSet.START,
                        8.dpToPx()
                    )
                    applyTo(binding.classifiedSectionToolbar.root)
                }
            }
        }
    }

    /**
     * Places a coach mark on the rollup button inside the feed's row at adapter position 1. It
     * returns early unless state still asks for it and no other overlay is open. If the recycler
     * view, the holder at position 1 or its rollupCta is not found, for example before layout,
     * nothing is shown and showingIntro stays as it was.
     */
    private fun showViewAllListingCoachMarkIntro() = withState(viewModel) {
        if (!it.showListingIntro || showingIntro) return@withState
        lifecycleActivity
            ?.findViewById<EpoxyRecyclerView>(R.id.all_feed_epoxy_recycler_view)
            ?.findViewHolderForAdapterPosition(1)
            ?.itemView
            ?.findViewById<View>(R.id.rollupCta)
            ?.let { anchorView ->
                showingIntro = true
                CoachmarkUtil.showCoachmarkOverlay(
                    activity = requireActivity(),
                    targetView = anchorView,
                    targetViewAction = {
                        viewModel.hasSeenListingCoach()
                    },
                    renderCallbackProvider = { dismiss ->
                        {
                            FindsIntroEpoxyModel_()
                                .id(FindsIntroEpoxyModel::class.java.simpleName)
                                .apply {
                                    positiveText(getString(R.string.got_it))
                                    negativeText(null)
                                    text(Html.fromHtml(getString(R.string.all_listings_coach_mark_info)))
                                    listener(object : FindsIntroInterface {
                                        override fun browseIntro() {
                                            dismiss()
                                            // The got-it button dismisses the overlay and records
                                            // the listing coach mark as seen, the same as a tap on
                                            // the target.
                                            viewModel.hasSeenListingCoach()
                                        }
                                        override fun notNow() {}
                                    })
                                }
                                .also(::add)
                        }
                    }
                )
            }
    }

    private fun setupBottomNavigation() {
        lifecycleActivity.let {
            // The bottom navigation exists only under BaseWelrotraActivity. Elsewhere
            // navigationPresenter stays null and the badge calls in invalidate do nothing.
            if (it is BaseWelrotraActivity) {
                // The presenter is created with FOR_SALE as the selected tab and its layout is
                // shown at once.
                navigationPresenter = navigationPresenterFactory.create(
                    it,
                    BottomNavigationPresenter.NavigationTab.FOR_SALE
                )
                navigationPresenter?.showLayout()
            }
        }
    }

    /**
     * Installs the screen's toolbar as the action bar without an up arrow. It then ties the search
     * field's visibility to the app bar state and makes the toolbar's listing action open the
     * user's listings.
     */
    private fun setupToolbar() {
        baseWelrotraActivity
            .setSupportActionBar(binding.screenLayout.toolbar)
        baseWelrotraActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Only the fully COLLAPSED and EXPANDED states act. Intermediate states leave the search
        // field as it is.
        binding.screenLayout.addAppBarLayoutStateChangeListener(object :
                AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    if (state === State.COLLAPSED) {
                        // app bar has scrolled and the section header is collapsed
                        expandSearch()
                    } else if (state === State.EXPANDED) {
                        // app bar is expanded again, hide the toolbar search field
                        collapseSearch()
                    }
                }
            })

        binding.classifiedSectionToolbar.yourListing.root.setOnClickListener {
            // Opens the user's listings with source classified_feed.
            startActivity(classifiedsNavigator.getIntentForUserListing(requireContext(), "classified_feed"))
        }
    }

    /**
     * The search icon toggles. On the search destination it acts as back. Elsewhere it opens
     * search, shows the field and focuses it. That focus fires navigateToSearch a second time,
     * which does nothing because the destination already matches.
     */
    private fun setupSearchBar() {
        val searchEditText = binding.classifiedSectionToolbar.searchEditText

        binding.classifiedSectionToolbar.classifiedSearch.searchIcon.setOnClickListener {
            if (currentFragmentId() == R.id.classified_search_fragment) {
                onBackPressed()
            } else {
                navigateToSearch()
                expandSearch()
                searchEditText.requestFocus()
            }
        }
        // Clicking the search field opens the search fragment.
        searchEditText.setOnClickListener {
            navigateToSearch()
        }
        // Gaining focus also opens the search fragment.
        searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                navigateToSearch()
            }
        }
        // Every editor action empties the field and drops its focus, but only IME_ACTION_SEARCH
        // runs a search. Returning true consumes all actions, including the ones that are ignored.
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            val searchQuery = searchEditText.text.toString().trim()
            searchEditText.setText("")
            searchEditText.clearFocus()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                classifiedAnalytics.trackClick(ClassifiedTrackingAction.CLASSIFIED_SEARCH_KEYWORD)
                // An empty or whitespace-only entry arrives here as an empty string and still
                // starts a search.
                searchKeywordSelected(searchQuery)
            }
            true
        }
    }

    /**
     * Looked up again on each access from the activity's nav host view. requireActivity throws if
     * the fragment is not attached.
     */
    private val navController: NavController
        get() = requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()

    /**
     * Adds the topic id and its name to the shared filters before opening the grid. Filters set
     * earlier are not cleared here.
     */
    private fun performCategorySearch(category: BasicTopic, source: String) {
        classifiedRepository.filterRepository.addTopicFilter(category.id)
        classifiedRepository.filterRepository.addTopicFilterName(category.name)
        navigateToGridActivity(source)
    }

    /**
     * Does nothing when search is already the current destination. Otherwise it collapses the app
     * bar, which makes the state listener call expandSearch. It then swaps the icon to a back
     * arrow and navigates with source classified_feed.
     */
    private fun navigateToSearch() {
        val searchFragmentId = R.id.classified_search_fragment

        if (currentFragmentId() != searchFragmentId) {
            binding.screenLayout.setExpanded(false)
            binding.classifiedSectionToolbar.classifiedSearch.searchIcon
                .setImageResource(StandardIcon.BLOCKS_NAV_BACK.getDrawableRes())
            val bundle: Bundle = Bundle().apply {
                putString("source", "classified_feed")
            }
            navController.navigate(searchFragmentId, bundle)
        }
    }

    /**
     * Null when there is no current destination. Null never equals the search id, so callers treat
     * it as not searching.
     */
    private fun currentFragmentId() = navController.currentDestination?.id

    /**
     * Inflates the nested search graph and starts it with this fragment's arguments, so the start
     * destination receives the "source" value set in newInstance.
     */
    private fun setRootFragmentArgument() {
        val navGraph =
            navController.navInflater.inflate(R.navigation.navigation_main_search)
        navController.setGraph(navGraph, arguments)
    }

    /**
     * Pops one destination and restores the search icon. The field stays visible until the app bar
     * expands again and collapseSearch runs.
     */
    private fun dismissSearch() {
        navController.navigateUp()
        binding.classifiedSectionToolbar.classifiedSearch.searchIcon.setImageResource(
            StandardIcon.BLOCKS_SEARCH_SMALL.getDrawableRes()
        )
        binding.classifiedSectionToolbar.searchEditText.clearFocus()
    }

    /**
     * Starts the grid activity, passing the source string to the navigator unchanged.
     */
    private fun navigateToGridActivity(source: String) {
        val intent = classifiedsNavigator.getIntentForGridSection(requireContext(), source)
        startActivity(intent)
    }

    /**
     * Unlike onCategorySelected, tabs other than FREE keep their current filters here.
     */
    override fun browseMoreActionClicked() {
        withState(viewModel) {
            /**
             * If user is on FREE tab, set free filter pre-emptively on browse more click
             */
            if (it.selectedTab == SectionTabs.FREE) {
                classifiedRepository.filterRepository.toggleFreeFilter(true)
            }
            val intent = classifiedsNavigator.getIntentForGridSection(requireContext(), "browse_all_listings")
            startActivity(intent)
        }
    }

    /**
     * Opens the feedback form through the browser intent and records the interaction. maybeLater
     * records the same interaction, so both choices have the same effect on state.
     */
    override fun provideFeedback() {
        val classifiedsFeedbackForm = "https://feedback.example/classifieds"
        startActivity(browser.getIntentForExternalLink(Uri.parse((classifiedsFeedbackForm))))
        viewModel.interactedWithFeedback()
    }

    override fun maybeLater() {
        viewModel.interactedWithFeedback()
    }

    override fun onLimitedAccessBannerClick() {
        // Opens the help page for read-only mode by its key.
        browser.openHelpLink("read-only-mode")
    }
}
