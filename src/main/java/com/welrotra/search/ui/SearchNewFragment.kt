/*
 * Runs a search screen made of a custom action-bar search box, a row of category tabs and an Epoxy
 * result list, all driven by a Mavericks view model. Typing switches the view model between
 * type-ahead and search view modes. Submitting text, picking a tab or tapping a type-ahead
 * suggestion clears the results and starts a new search with the selected tab's section type. Each
 * state change reaches invalidate, which passes the state and a callback handler to the Epoxy
 * controller once the request has stopped loading. The scroll listener calls back into
 * loadMoreData to fetch later pages, and the handler sends result views, clicks and empty results
 * to the tracking class.
 */
package com.welrotra.search.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.extension.edittext.onTextValidated
import com.welrotra.core.extension.view.showKeyboard
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.search.R
import com.welrotra.search.databinding.FragmentSearchBinding
import com.welrotra.search.databinding.ToolbarSearchBinding
import com.welrotra.search.epoxy.SearchEpoxyController
import com.welrotra.search.epoxy.SearchHandler
import com.welrotra.search.tracking.SearchTracking
import com.welrotra.search.viewmodel.SearchNewViewModel
import com.welrotra.search.viewmodel.SearchState
import com.welrotra.searchNetworking.SearchResultSectionTypeModel
import com.welrotra.searchnetworking.model.SearchResultViewMode
import com.welrotra.view.recyclerView.EndlessScrollListener
import com.welrotra.view.recyclerView.RecyclerViewLinearScrollListener
import java.util.UUID
import javax.inject.Inject

/**
 * Implements OnClickListener so it can serve the toolbar's back and clear buttons. Implements
 * EndlessScrollListener so the list's scroll listener can call loadMoreData.
 */
class SearchNewFragment : LoggedInRootFragment(), View.OnClickListener, EndlessScrollListener {
    /**
     * Inflated in onCreateView and later set as the action bar's custom view. Being lateinit, any
     * read before onCreateView throws.
     */
    private lateinit var toolbarBinding: ToolbarSearchBinding
    /**
     * Bound through FragmentSearchBinding::bind against the fragment_search view that onCreateView
     * returns.
     */
    private val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)
    private val viewModel: SearchNewViewModel by fragmentViewModel()
    /**
     * Created along with the fragment and attached to the recycler view at the end of
     * onViewCreated.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()

    @Inject
    lateinit var compositionNavigator: CompositionNavigator

    @Inject
    lateinit var feedNavigator: FeedNavigator

    @Inject
    lateinit var tracking: SearchTracking

    /**
     * Receives the whole state and a fresh handler on every invalidate that is not loading.
     */
    @Inject
    lateinit var controller: SearchEpoxyController

    @Inject
    lateinit var launchControlStore: LaunchControlStore

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        // The toolbar is inflated without being attached, and only the fragment layout is returned
        // as the fragment's view. The toolbar reaches the screen later, when setupActionBar
        // installs it in the action bar.
        toolbarBinding = ToolbarSearchBinding.inflate(layoutInflater, parent, false)
        return inflater.inflate(R.layout.fragment_search, parent, false)
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        // Runs before the subscriptions, so the box callbacks and buttons are wired before any
        // state arrives.
        setupActionBar()

        // Tabs start hidden and are only revealed by the subscription below.
        binding.searchCategoryTabs.isVisible = false
        setUpTabs()

        // show/hide tabs
        viewModel.selectSubscribe(SearchState::data, RedeliverOnStart) { data ->
            if (data.searchResultSections.isNotEmpty() && launchControlStore.isSearchTabsEnabled()) {
                // This subscription only ever shows the tabs. Hiding them is done by the clear
                // button, by an emptied search box, and by the initial hide above.
                binding.searchCategoryTabs.isVisible = true
            }
        }
        // UniqueOnly with this id keeps the same failed request from being delivered twice, so the
        // connectivity toast appears once per failure.
        viewModel.asyncSubscribe(
            SearchState::request,
            UniqueOnly("searchNewFragment"),
            onFail = {
                Toast(
                    requireContext(),
                    resources.getString(R.string.error_no_connectivity),
                    type = Toast.ToastType.ERROR
                ).show()
            }
        )

        binding.recyclerView.apply {
            setController(controller)
            // The fragment itself is passed as the EndlessScrollListener, so paging goes through
            // loadMoreData.
            addOnScrollListener(SearchScrollListener(this@SearchNewFragment))
        }
        visibilityTracker.attach(binding.recyclerView)
    }

    override fun invalidate() {
        // withState reads the current state synchronously.
        withState(viewModel) { state ->
            if (state.request !is Loading) {
                // While the request is Loading, nothing happens here and the progress bars stay as
                // they are. Any other request state hides both bars and rebuilds the list.
                hideProgressBar()
                controller.setData(state, requireContext(), createHandler())
            }
        }
    }

    override fun loadMoreData() {
        // Stops paging once the view model reports that no results are left.
        if (viewModel.hasMoreResults()) {
            binding.progressBarLoadMore.visibility = View.VISIBLE
            // Unlike the other searches, this one passes the posts end cursor and false, and it
            // does not call resetSearchResults first. The existing results are therefore kept
            // while the next page loads.
            viewModel.doSearch(
                viewModel.getCurrentQuery(),
                viewModel.getPostsEndCursor(),
                viewModel.getPostsSectionType(),
                false
            )
        }
    }

    override fun onClick(v: View?) {
        // A null view matches neither id and does nothing.
        when (v?.id) {
            R.id.back_button -> {
                // If the fragment has no activity, the safe call skips the finish.
                lifecycleActivity?.finishAfterTransition()
            }
            R.id.clear_button -> {
                // Besides clearing the text and reopening the keyboard, this branch also hides the
                // tabs directly.
                toolbarBinding.searchBox.setText("")
                toolbarBinding.searchBox.showKeyboard()
                binding.searchCategoryTabs.isVisible = false
            }
        }
    }

    /**
     * Hides both the full-screen bar and the load-more bar, whichever of them was shown.
     */
    private fun hideProgressBar() {
        binding.progressBar.isVisible = false
        binding.progressBarLoadMore.isVisible = false
    }

    private fun startPromptActivity() {
        // Started for a result with request code SEARCH_ACTIVITY_RESULT. The prompt is prefilled
        // with the current query as its subject.
        startActivityForResult(
            compositionNavigator.getIntentForPrompt(
                context = requireContext(),
                title = getString(R.string.search_empty_result_button_text),
                subject = viewModel.getCurrentQuery(),
                bodyHintText = getString(R.string.rec_cta_hint_text),
                hashtag = resources.getString(R.string.rec_cta_hashtag),
                category = "RECOMMENDATIONS",
                campaignId = null,
                promoId = null,
                containerId = null,
                intentExtraKey = SEARCH_ACTIVITY_COMPOSER_EXTRA_KEY,
                source = "recommendation_cta_search_module_button"
            ),
            SEARCH_ACTIVITY_RESULT
        )
    }

    private fun startBrowseNeighborhood() {
        startActivity(
            feedNavigator.getBrowseNeighborhoodsIntent(
                context = requireContext(),
                slugName = null,
                followDeeplink = false,
                initSource = "global_search"
            )
        )
    }

    /**
     * When no tab is selected, selectedTabPosition is -1 and getTabAt returns null. Callers then
     * pass a null section type through ?. and as?.
     */
    private fun getSelectedTab() = binding.searchCategoryTabs.getTabAt(binding.searchCategoryTabs.selectedTabPosition)

    private fun setupActionBar() {
        // This assumes the host activity is a BaseWelrotraActivity. With no support action bar it
        // returns early, so the back and clear buttons and the search box callbacks are never
        // wired up.
        val actionBar = (lifecycleActivity as BaseWelrotraActivity).supportActionBar ?: return
        // Replaces the default title and up arrow with the inflated search toolbar.
        actionBar.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setDisplayShowCustomEnabled(true)
            customView = toolbarBinding.root
        }
        toolbarBinding.searchBox.requestFocus()
        toolbarBinding.backButton.setOnClickListener(this)
        toolbarBinding.clearButton.setOnClickListener(this)
        toolbarBinding.searchBox.apply {
            // Example: typing "a" makes the clear button VISIBLE and sets SEARCH mode. Deleting
            // back to "" makes it INVISIBLE, which keeps its layout space, sets TYPE_AHEAD mode
            // and hides the tabs.
            onTextChanged { text ->
                toolbarBinding.clearButton.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                if (text.isNullOrEmpty()) {
                    viewModel.updateViewMode(SearchResultViewMode.TYPE_AHEAD)
                    binding.searchCategoryTabs.isVisible = false
                } else {
                    viewModel.updateViewMode(SearchResultViewMode.SEARCH)
                }
            }
            // A submitted search shows the progress bar, clears the old results, and searches from
            // the first page (null cursor) in the selected tab's section. Null text becomes an
            // empty query.
            onTextValidated { text ->
                binding.progressBar.visibility = View.VISIBLE
                viewModel.resetSearchResults()
                viewModel.doSearch(
                    text.orEmpty(),
                    null,
                    getSelectedTab()?.tag as? SearchResultSectionTypeModel,
                    true
                )
            }
        }
    }

    private fun setUpTabs() {
        // List order sets tab positions 0 to 3, with position 0, "All", carrying UNKNOWN.
        val tabs = listOf(
            SearchResultSectionTypeModel.UNKNOWN,
            SearchResultSectionTypeModel.POST,
            SearchResultSectionTypeModel.BUSINESS,
            SearchResultSectionTypeModel.USER
        )
        binding.searchCategoryTabs.apply {
            tabs.forEach { tab ->
                when (tab) {
                    SearchResultSectionTypeModel.UNKNOWN -> addTab(newTab().apply { text = "All"; tag = SearchResultSectionTypeModel.UNKNOWN })
                    SearchResultSectionTypeModel.POST -> addTab(newTab().apply { text = "Posts"; tag = SearchResultSectionTypeModel.POST })
                    SearchResultSectionTypeModel.BUSINESS -> addTab(newTab().apply { text = "Business"; tag = SearchResultSectionTypeModel.BUSINESS })
                    SearchResultSectionTypeModel.USER -> addTab(newTab().apply { text = "Neighbors"; tag = SearchResultSectionTypeModel.USER })
                    else -> {}
                }
            }
            // The first tab is selected before the listener is added, so this initial selection
            // starts no search.
            getTabAt(0)?.select()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    /*Do Nothing*/
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    /*Do Nothing*/
                }

                // Switching tabs reruns the current query from the first page, restricted to the
                // new tab's section type.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.resetSearchResults()
                    binding.progressBar.visibility = View.VISIBLE
                    viewModel.doSearch(
                        viewModel.getCurrentQuery(),
                        null,
                        tab.tag as? SearchResultSectionTypeModel,
                        true
                    )
                    val inputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Inside apply, windowToken belongs to the TabLayout, which is enough to close
                    // the keyboard for its window.
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                }
            }
            )
        }
    }

    /**
     * A new handler object is built on every invalidate. It routes controller callbacks back to
     * this fragment's navigation, search and tracking.
     */
    private fun createHandler() = object : SearchHandler {
        override fun startAskANeighborActivity() {
            startPromptActivity()
        }

        override fun startBrowseNeighborhoodActivity() {
            startBrowseNeighborhood()
        }

        // Puts the keyword into the search box so the box matches the query, then searches from
        // the first page in the selected tab's section.
        override fun searchTypeAhead(keyword: String) {
            binding.progressBar.visibility = View.VISIBLE
            toolbarBinding.searchBox.setText(keyword)
            viewModel.resetSearchResults()
            viewModel.doSearch(
                keyword,
                null,
                getSelectedTab()?.tag as? SearchResultSectionTypeModel,
                true
            )
        }

        // Each tracking call adds the current query and the view model's CCID and SSID to the
        // values the controller supplies.
        override fun trackSearchResultEmpty() {
            tracking.trackSearchResultEmpty(
                viewModel.getCurrentQuery(),
                viewModel.getCCID(),
                viewModel.getSSID()
            )
        }

        override fun trackClickSearchResult(
            resultType: String,
            resultId: String,
            resultPosition: Int,
            resultPhoneNumber: String?
        ) {
            tracking.trackSearchResultClick(
                viewModel.getCurrentQuery(),
                resultType,
                resultId,
                resultPosition,
                viewModel.getCCID(),
                viewModel.getSSID(),
                resultPhoneNumber
            )
        }

        override fun trackSearchResultView(resultType: String, resultId: String, resultPosition: Int) {
            tracking.trackViewSearchResult(
                viewModel.getCurrentQuery(),
                viewModel.getCCID(),
                resultType,
                resultId,
                resultPosition,
                viewModel.getSSID()
            )
        }

        override fun trackSearchSectionView(resultType: String) {
            tracking.trackViewSection(
                viewModel.getCurrentQuery(),
                viewModel.getCCID(),
                resultType,
                viewModel.getSSID()
            )
        }

        override fun trackClientFeedItemImpression(feedItemImpressionId: UUID, feedItemTrackingId: String) {
            tracking.trackClientFeedItemImpression(feedItemImpressionId, feedItemTrackingId)
        }

        override fun trackClientFeedItemOpportunity(feedItemTrackingId: String, position: Int) {
            // Opportunity events carry only the SSID from the view model, not the query or CCID.
            tracking.trackClientFeedItemOpportunity(feedItemTrackingId, viewModel.getSSID(), position)
        }

        override fun trackClientFeedItemClick(feedItemTrackingId: String, resultPhoneNumber: String?) {
            tracking.trackClientFeedItemClick(feedItemTrackingId, resultPhoneNumber)
        }
    }

    /**
     * Passes the listener straight to RecyclerViewLinearScrollListener and adds no behaviour of
     * its own.
     */
    private inner class SearchScrollListener(listener: EndlessScrollListener) : RecyclerViewLinearScrollListener(
        listener
    )

    companion object {
        /**
         * Request code used when launching the prompt activity.
         */
        const val SEARCH_ACTIVITY_RESULT = 1
        /**
         * Extra key handed to the prompt intent as intentExtraKey.
         */
        const val SEARCH_ACTIVITY_COMPOSER_EXTRA_KEY = "SEARCH_ACTIVITY_DID_POST_SUCCEED"
    }
}
