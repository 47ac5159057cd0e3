/*
 * Shows the groups section as an Epoxy list driven by an MvRx view model whose state is rendered
 * in invalidate. The event handler built in onCreate receives list clicks and sends them to the
 * view model, to tracking, or to the URL router with the in-app browser as fallback. onCreate must
 * run first: it creates the handler, starts the view timer and subscribes to request failures.
 * onViewCreated then wires the recycler, pull-to-refresh and bottom navigation. The scroll
 * listener calls loadMoreData, which fetches with true.
 */
package com.welrotra.groups.groupsSection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.extension.view.showKeyboard
import com.welrotra.deeplink.UrlRouter
import com.welrotra.groups.GroupsPerformanceTracker
import com.welrotra.groups.GroupsTracking
import com.welrotra.groups.R
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.groups.createGroup.CreateGroupActivity
import com.welrotra.groups.databinding.GroupsSectionFragmentBinding
import com.welrotra.libraries.groups.models.GroupsSectionViewMode
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.view.recyclerView.EndlessScrollListener
import com.welrotra.view.recyclerView.RecyclerViewLinearScrollListener
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig
import javax.inject.Inject

class GroupsSectionFragment : LoggedInRootFragment(),
    EndlessScrollListener {

    /**
     * Scoped to this fragment; every state change reaches invalidate, which feeds the controller.
     */
    private val viewModel: GroupsViewModel by fragmentViewModel()
    /**
     * Binds the layout inflated in onCreateView, so it is only usable once that view exists.
     */
    private val binding: GroupsSectionFragmentBinding by viewBinding { GroupsSectionFragmentBinding.bind(it) }

    @Inject
    lateinit var controller: GroupsSectionEpoxyController

    @Inject
    lateinit var urlRouter: UrlRouter

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var tracking: GroupsTracking

    @Inject
    lateinit var performanceTracker: GroupsPerformanceTracker

    @Inject
    lateinit var verificationBottomsheet: VerificationBottomsheet

    @Inject
    lateinit var contentStore: ContentStore

    @Inject
    lateinit var launchControlStore: LaunchControlStore

    @Inject
    lateinit var appConfigStore: AppConfigurationStore

    @Inject
    lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory

    /**
     * Stays null until onViewCreated, so onResume uses a safe call.
     */
    private var navigationPresenter: BottomNavigationPresenter? = null
    /**
     * Read from the arguments in onCreate and null when absent. It is forwarded as the
     * "init_source" extra on routed intents and passed to detail-page tracking.
     */
    private var initSource: String? = null
    /**
     * Set in onCreateOptionsMenu; invalidate checks isInitialized because state can render before
     * the menu exists.
     */
    private lateinit var createGroupMenuItem: MenuItem

    /**
     * Created in onCreate so it exists before invalidate hands it to the controller.
     */
    private lateinit var eventHandler: GroupsSectionEventHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.groups_section_fragment, container, false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Does nothing when the fragment is not attached to an activity.
        activity?.run {
            // Disable transition animations.
            overridePendingTransition(0, 0)

            // The extra defaults to false, so intents without it leave the scroll position alone.
            if (intent.getBooleanExtra("SCROLL_TO_TOP", false)) {
                // Scroll to the top when requested by the intent.
                binding.groupsRecyclerView.smoothScrollToPosition(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Created once per fragment instance, so the handler's one-shot tracking flag also holds
        // once per instance.
        eventHandler = createHandler()

        // Starts the view measurement; trackSectionView ends it and stops the timer exactly once.
        tracking.trackSectionViewStart(activity?.intent)
        performanceTracker.startTimer()
        initSource = arguments?.getString("init_source")

        // Only failures of the request trigger the toast. UniqueOnly with a fixed id keeps an
        // already delivered failure from being shown again when the subscription is set up anew.
        viewModel.asyncSubscribe(
            this,
            GroupsState::request,
            UniqueOnly("groupsSectionFragment"),
            onFail = {
                Toast(
                    requireContext(),
                    resources.getString(R.string.error_no_connectivity),
                    type = Toast.ToastType.ERROR
                ).show()
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as BaseWelrotraActivity).run {
            setSupportActionBar(binding.screenLayout.toolbar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.groupsRecyclerView.run {
            // Lets the Epoxy models on this list receive visibility events.
            EpoxyVisibilityTracker().attach(this)
            setController(controller)
            addOnScrollListener(GroupsScrollListener(this@GroupsSectionFragment))
        }

        // Pull-to-refresh calls the same fetch with no argument as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchSectionItems()
        }

        // Together with the fetch in onResume, a first display issues two fetchSectionItems calls:
        // one here and one on resume.
        viewModel.fetchSectionItems()
        navigationPresenter = navigationPresenterFactory
            .create(baseWelrotraActivity, BottomNavigationPresenter.NavigationTab.GROUPS).also {
                it.showLayout()
                it.refreshNotificationAndSurveyBadges()
            }

        // Called on every view creation, not only the first.
        viewModel.markNuxAsSeen()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.main_groups_menu, menu)

        createGroupMenuItem = menu.findItem(R.id.menu_item_create_group)
        if (::createGroupMenuItem.isInitialized) {
            // Routes the create action through the verification check with the CREATE_GROUP
            // source. The callback opens creation in NORMAL mode with an empty tracking id.
            createGroupMenuItem.actionView.setOnClickListener {
                verificationBottomsheet.verificationCheck(
                    requireContext() as FragmentActivity,
                    VerificationBottomsheetSource.CREATE_GROUP
                ) {
                    eventHandler.openCreateGroupActivity(GroupsSectionViewMode.NORMAL, "")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchSectionItems()
        navigationPresenter?.subscribeToNavBadgeStream(this)
    }

    /**
     * While the request is Loading, only the refresh spinner is updated and the controller keeps
     * its previous data. For example, Loading sets isRefreshing to true and returns, while a
     * finished request sets it to false and renders.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.swipeRefreshLayout.isRefreshing = state.request is Loading
        if (state.request is Loading) return@withState

        // Pull-to-refresh is allowed only in NORMAL view mode.
        binding.swipeRefreshLayout.isEnabled = state.viewMode == GroupsSectionViewMode.NORMAL
        // The != true check also covers a missing session. In that case the listener from
        // onCreateOptionsMenu is replaced by one that skips verification and passes the current
        // view mode and tracking id.
        if (::createGroupMenuItem.isInitialized && contentStore.currentUserSession?.isUnverifiedFeedEnabled() != true) {
            createGroupMenuItem.actionView.setOnClickListener {
                eventHandler.openCreateGroupActivity(state.viewMode, state.params.trackingId)
            }
        }

        controller.setData(state, eventHandler, context)
    }

    override fun loadMoreData() {
        // Scroll callbacks can arrive after destruction; fetching is skipped then.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        viewModel.fetchSectionItems(true)
    }

    private fun createHandler(): GroupsSectionEventHandler {
        return object : GroupsSectionEventHandler {
            /**
             * Guards trackSectionView so the view end and timer are sent at most once.
             */
            private var hasSectionBeenTracked = false

            override fun openGroupDetailPage(viewMode: GroupsSectionViewMode, url: String, trackingId: String) {
                tracking.trackDetailPageClick(trackingId, viewMode, initSource)
                // Uses requireContext, which throws when detached, unlike the handlers below that
                // skip work when context is null.
                try {
                    // An IllegalArgumentException from routing lands in the catch, which opens the
                    // url in the in-app browser instead.
                    val deeplinkIntent = urlRouter.route(requireContext(), Uri.parse(url), null)
                    deeplinkIntent.putExtra("init_source", initSource)
                    requireContext().startActivity(deeplinkIntent)
                } catch (e: IllegalArgumentException) {
                    // Fall back to the in-app browser when the url can't be routed.
                    val webViewConfig = WebviewConfig.withFullUrl(
                        url,
                        R.string.groups_section_title
                    )
                    webViewConfig.singlePageApp = true

                    browser.openInternalLink(webViewConfig)
                }
            }

            override fun acceptInvitation(id: String) {
                viewModel.acceptInvitation(id)
            }

            override fun declineInvitation(id: String) {
                viewModel.declineInvitation(id)
            }

            override fun openCreateGroupActivity(viewMode: GroupsSectionViewMode, trackingId: String) {
                tracking.trackCreateButtonClick(viewMode, trackingId)
                // Nothing is started when the fragment has no context.
                context?.startActivity(Intent(context, CreateGroupActivity::class.java))
            }

            override fun openDeeplinkUrl(url: String) {
                context?.let { context ->
                    try {
                        val deeplinkIntent = urlRouter.route(context, Uri.parse(url), null)
                        deeplinkIntent.putExtra("init_source", initSource)
                        context.startActivity(deeplinkIntent)
                    } catch (e: IllegalArgumentException) {
                        // Fall back to the in-app browser when the url can't be routed.
                        val webViewConfig = WebviewConfig.withFullUrl(url, R.string.groups_section_title)
                        webViewConfig.singlePageApp = true
                        browser.openInternalLink(webViewConfig)
                    }
                }
            }

            override fun handleMemberButtonActivity(
                id: String,
                membershipAction: UserGroupMembershipActionType,
                pageSource: String,
                position: Int,
                trackingId: String
            ) {
                viewModel.handleMemberButtonActivity(id, membershipAction, pageSource, position, trackingId)
            }

            /**
             * Records the submit, runs the query in the view model and hides the keyboard from the
             * given view.
             */
            override fun performSearch(view: View, query: String) {
                tracking.trackSearchBarSubmitClick()
                viewModel.performSearch(query)
                view.hideKeyboard()
            }

            /**
             * Opposite of cancelSearchClicked: it records the tap and shows the keyboard.
             */
            override fun searchBarClicked(view: View) {
                tracking.trackSearchBarClick()
                viewModel.searchBarClicked()
                view.showKeyboard()
            }

            override fun cancelSearchClicked(view: View) {
                viewModel.cancelSearchClicked()
                view.hideKeyboard()
            }

            override fun trackSectionView() {
                if (!hasSectionBeenTracked) {
                    hasSectionBeenTracked = true
                    tracking.trackSectionViewEnd(activity?.intent)
                    performanceTracker.stopTimerAndSendEvent()
                }
            }

            override fun trackSectionItemPositionView(
                position: Int,
                sectionItemName: String,
                secureId: String?
            ) {
                tracking.trackSectionItemPositionView(position, sectionItemName, secureId)
            }

            /**
             * Only records the event and starts no search; performSearch records the same event
             * itself.
             */
            override fun trackSearchBarSubmitClick() {
                tracking.trackSearchBarSubmitClick()
            }

            override fun trackSearchResultsResponse(trackingId: String, resultsCount: Int, searchQuery: String) {
                tracking.trackSearchResults(trackingId, resultsCount, searchQuery)
            }

            /**
             * Unlike openDeeplinkUrl, the "init_source" extra comes from scope rather than
             * initSource. A null scope adds no extra.
             */
            override fun onRollupCardClicked(url: String, scope: String?) {
                context?.let { context ->
                    try {
                        val deeplinkIntent = urlRouter.route(context, Uri.parse(url), null)
                        scope?.let {
                            deeplinkIntent.putExtra("init_source", it)
                        }
                        context.startActivity(deeplinkIntent)
                    } catch (e: IllegalArgumentException) {
                        // Fall back to the in-app browser when the url can't be routed.
                        val webViewConfig = WebviewConfig.withFullUrl(url, R.string.groups_section_title)
                        webViewConfig.singlePageApp = true
                        browser.openInternalLink(webViewConfig)
                    }
                }
            }

            override fun onRollupCardButtonClicked(
                rollupId: String,
                rollupCardId: String,
                secureId: String,
                membershipAction: UserGroupMembershipActionType,
                pageSource: String,
                position: Int,
                trackingId: String
            ) {
                // All arguments are forwarded unchanged; the view model owns the toggle.
                viewModel.toggleRollupCardAction(
                    rollupId, rollupCardId, secureId, membershipAction, pageSource, position, trackingId
                )
            }
        }
    }

    /**
     * Passes the fragment as the EndlessScrollListener whose loadMoreData it calls, together with
     * 5.
     */
    private inner class GroupsScrollListener(fragment: EndlessScrollListener) :
        RecyclerViewLinearScrollListener(fragment, 5)
}
