/*
 * Shows a two-tab classified feed whose state comes from a view model scoped to the parent
 * fragment. Each state change calls invalidate, which settles the pull-to-refresh spinner and
 * rebuilds the epoxy models for the selected tab, and tab taps go to the injected tab listener. A
 * pull to refresh reloads the ALL feed for FOR_SALE and the FREE feed for any other tab. Each
 * resume logs a section view with the source argument and the current tab.
 */
package com.welrotra.classifieds.mainFeed.redesign

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.rollup.SimpleRollupEventHandler
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.FragmentClassifiedFeedBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.mainFeed.redesign.analytics.ClassifiedSectionView
import com.welrotra.classifieds.model.ClassifiedFeedType
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.view.epoxy.LimitedAccessHandler
import javax.inject.Inject

class ClassifiedFeedFragment :
    TrackerFragment(R.layout.fragment_classified_feed) {

    /**
     * Scoped to the parent fragment, so the selected tab and both feed requests are shared with
     * anything else that uses that view model.
     */
    private val viewModel: ClassifiedSectionViewModel by parentFragmentViewModel()
    private val binding by viewBinding(FragmentClassifiedFeedBinding::bind)

    @Inject
    lateinit var browseAllListingPromptHandler: BrowseAllListingPromptHandler

    @Inject
    lateinit var classifiedSectionTabListener: ClassifiedSectionTabListener

    @Inject
    lateinit var deeplinkNavigator: DeeplinkNavigator

    @Inject
    lateinit var limitedAccessHandler: LimitedAccessHandler

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The listener reads the state at the moment of the refresh, so it reloads the tab shown
        // then.
        binding.feedSwipeRefresh.setOnRefreshListener {
            withState(viewModel) { state ->
                viewModel.getClassifiedFeed(
                    if (state.selectedTab == SectionTabs.FOR_SALE) {
                        ClassifiedFeedType.ALL
                    } else {
                        ClassifiedFeedType.FREE
                    },
                    refresh = true
                )
            }
        }
    }

    override fun onResume() = withState(viewModel) { state ->
        super.onResume()
        val source = arguments?.getString("source") ?: ""
        classifiedAnalytics.trackView(ClassifiedSectionView(source, state.selectedTab))
    }

    override fun invalidate(): Unit = withState(viewModel) { state ->
        if (binding.feedSwipeRefresh.isRefreshing) {
            // Both requests are checked whatever the tab is. For example, with the FOR_SALE feed
            // finished but the free feed still Loading, the spinner keeps turning.
            binding.feedSwipeRefresh.isRefreshing = state.feedRequest.request is Loading ||
                state.freeFeedRequest.request is Loading
        }
        populateFeedsRecyclerView(state)
    }

    /**
     * Builds the epoxy models for the feed of the selected tab
     */
    private fun populateFeedsRecyclerView(state: ClassifiedSectionState) {
        // A detached fragment has no context, and requireContext and getString further down would
        // then throw.
        if (context == null) return
        // Any tab other than FOR_SALE reads the free feed, which matches the feed type chosen on
        // refresh.
        val feeds = if (state.selectedTab == SectionTabs.FOR_SALE) {
            state.feedRequest.values
        } else {
            state.freeFeedRequest.values
        }
        binding.allFeedEpoxyRecyclerView.withModels {
            // The tab row is added first so it stays at the top. Its id comes from the class name,
            // so it is the same on every rebuild.
            add(
                ClassifiedSectionTabsEpoxyModel_()
                    .id(ClassifiedSectionTabsEpoxyModel::class.simpleName)
                    .selectedTab(state.selectedTab)
                    .listener(classifiedSectionTabListener)
            )
            // Only the tabs are shown while the selected feed is empty
            if (feeds.isEmpty()) return@withModels
            classifiedFeed {
                // This prompt can appear on any tab
                if (state.showFeedbackForm) {
                    add(
                        FindsFeedbackPromptEpoxyModel_()
                            .id(FindsFeedbackFormPromptHandler::class.simpleName)
                            .handler(browseAllListingPromptHandler)
                    )
                }
                render(
                    requireContext(),
                    feeds = feeds,
                    navigator = deeplinkNavigator,
                    eventHandler = object : SimpleRollupEventHandler() {
                        // A tap on the rollup's call to action is passed to the tab listener as a
                        // category selection.
                        override fun onRollupCTAClicked() = classifiedSectionTabListener.onCategorySelected()

                        override fun onRollupCardViewed(
                            contentId: String,
                            position: Int,
                            cardWidth: Int,
                            cardHeight: Int
                        ) {
                            super.onRollupCardViewed(contentId, position, cardWidth, cardHeight)
                            // Runs for every card viewed, after the superclass has handled the
                            // event.
                            viewModel.setCanShowListingIntro()
                        }
                    }

                )
                // The browse-all prompt follows the feed, and its button text depends on the
                // selected tab.
                add(
                    BrowseAllListingPromptEpoxyModel_()
                        .id(BrowseAllListingPromptHandler::class.simpleName)
                        .ctaText(
                            getString(
                                if (state.selectedTab == SectionTabs.FOR_SALE) {
                                    R.string.browse_all_listing
                                } else {
                                    R.string.browse_all_listing_free
                                }
                            )
                        )
                        .handler(browseAllListingPromptHandler)
                )
                // A trailing vertical space of nd_space_72 after the last item keeps the floating
                // button from covering content, as its id states.
                add(
                    SpaceEpoxyModel_()
                        .id("Space so FAB doesn't block content")
                        .vertical(R.dimen.nd_space_72)
                )
            }
        }
    }
}
