/*
 * Shows the signed-in user's own classifieds in a ViewPager2 with tabs, one page per ListingType
 * passed in the arguments. From there the user can refresh, open, edit, share, delete with undo,
 * renew and mark items sold or available. onViewCreated wires the toolbar, pager, tab listener,
 * pull-to-refresh and banner, then requests every list, and onResume requests them again. The MvRx
 * view model holds each list and its request state, and invalidate pushes that state into the
 * pager adapter, refresh spinner, banner and floating button. The action callbacks and the tab
 * listener share changeInListing, so the next tab switch after a change reloads all lists.
 */
package com.welrotra.classifieds.userListing

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedUserlistingLayoutBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.classifieds.savedListing.analytics.UserSavedClassifiedClick
import com.welrotra.classifieds.userListing.analytics.CheckInbox
import com.welrotra.classifieds.userListing.analytics.DeleteUserClassified
import com.welrotra.classifieds.userListing.analytics.EditUserClassified
import com.welrotra.classifieds.userListing.analytics.LoadMoreUserClassified
import com.welrotra.classifieds.userListing.analytics.MarkClassifiedAvailable
import com.welrotra.classifieds.userListing.analytics.MarkClassifiedSold
import com.welrotra.classifieds.userListing.analytics.MoreMenuClick
import com.welrotra.classifieds.userListing.analytics.RefreshUserListing
import com.welrotra.classifieds.userListing.analytics.RenewUserClassified
import com.welrotra.classifieds.userListing.analytics.SelectAvailableTab
import com.welrotra.classifieds.userListing.analytics.SelectExpiredTab
import com.welrotra.classifieds.userListing.analytics.SelectSoldTab
import com.welrotra.classifieds.userListing.analytics.ShareUserClassified
import com.welrotra.classifieds.userListing.analytics.StartSellingClick
import com.welrotra.classifieds.userListing.analytics.UserClassifiedClick
import com.welrotra.classifieds.userListing.analytics.UserListingView
import com.welrotra.classifieds.userListing.listings.UserListingPagerAdapter
import com.welrotra.classifieds.userListing.listings.UserListingViewHolder
import com.welrotra.classifieds.view.Hideable
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.share.ShareUtils
import com.welrotra.store.ContentStore
import com.welrotra.styledText.StandardIcon
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import com.welrotra.web.Browser
import javax.inject.Inject

/**
 * Passes itself to UserListingPagerAdapter as the item listener, so taps and actions on listing
 * rows come back to the overrides below.
 */
internal class UserListingFragment :
  TrackerFragment(R.layout.classified_userlisting_layout),
  UserListingViewHolder.ListingItemListener {

  internal val viewModel: UserListingViewModel by fragmentViewModel()

  /**
   * Set by renew, by the direct mark-sold path and by mark-available, then cleared in
   * onTabSelected, which reloads every list when it sees it set.
   */
  private var changeInListing = false
  /**
   * Starts at -1 so the first tab selection always counts as new and is tracked. A repeated call
   * for the same position is ignored.
   */
  private var lastSelectedPosition = -1

  lateinit var classifiedNavigator: ClassifiedsNavigator

  lateinit var chatNavigator: ChatNavigator

  lateinit var contentStore: ContentStore

  lateinit var browser: Browser

  lateinit var appConfigurationStore: AppConfigurationStore

  @Inject
  lateinit var verificationBottomsheet: VerificationBottomsheet

  @Inject
  lateinit var apiConfigurationManager: ApiConfigurationManager

  private val binding by viewBinding(ClassifiedUserlistingLayoutBinding::bind)

  /**
   * Bound to this fragment in setupListingPager, so image loads follow the fragment's lifecycle.
   */
  private lateinit var glideRequest: GlideRequests

  /**
   * Assigned in setupListingPager. invalidate and currentListingType read it, so the pager must be
   * set up before either runs.
   */
  internal lateinit var userListingPagerAdapter: UserListingPagerAdapter

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
    setupListingPager()
    setupFloatingActionButton()
    setUpRefreshListingLayout()
    setUpLimitedAccessBanner()
    // Requests all four lists with refresh on; onResume asks again right after, so a first display
    // requests each list twice.
    getListings(true)
    // The stored value is used as a tab index. If arguments exist but lack the key, getInt gives
    // 0; the AVAILABLE fallback applies only when arguments are null.
    val selectedTabType = arguments?.getInt(SELECTED_TAB) ?: ListingType.AVAILABLE.type
    // getTabAt returns null for an index outside the tab count, and the safe call then selects
    // nothing.
    val tab = binding.userListingTabLayout.getTabAt(selectedTabType)
    tab?.select()
  }

  override fun onResume() {
    super.onResume()
    // Reloads every list each time the fragment comes back to the front, for example after the
    // edit or mark-buyer screens opened here.
    getListings(true)
  }

  override fun onDestroy() {
    // Commits a delete still waiting on its undo toast, before super.onDestroy runs.
    viewModel.commitPendingDeleteTransaction()
    super.onDestroy()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing source is tracked as an empty string.
    val source = arguments?.getString(SOURCE_TYPE).orEmpty()
    setupTracking(UserListingView(source = source))
    viewModel.getUserStatus()

    // UniqueOnly delivers each distinct renew result once, so a resubscription does not show the
    // dialog or toast a second time.
    viewModel.selectSubscribe(UserListingState::renewRequest, UniqueOnly("renewRequest")) { renewRequest ->
      when (renewRequest) {
        is Success -> {
          // Success confirms the renewal in a dialog; Fail shows an error toast; Loading and
          // Uninitialized do nothing.
          MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.renew_title)
            .setMessage(R.string.renew_message)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
        }
        is Fail -> {
          Toast(
            context = requireContext(),
            text = resources.getString(R.string.error_trouble_connecting),
            type = Toast.ToastType.ERROR
          ).show()
        }
        else -> {}
      }
    }
  }

  /**
   * The spinner stops only when none of the available, sold or expired requests is loading. For
   * example, with sold still loading and the other two done, it keeps spinning. The saved request
   * is not checked here.
   */
  override fun invalidate() = withState(viewModel) { state ->
    val isLoading = state.availableListingsState.request is Loading ||
        state.soldListingsState.request is Loading ||
        state.expiredListingsState.request is Loading

    if (!isLoading) {
      binding.userListingRefreshLayout.isRefreshing = false
    }

    binding.limitedAccessBanner.isVisible = state.hasLimitedAccess

    // Only the page for the current tab gets the new state. onPageSelected covers the other pages
    // when they come into view.
    userListingPagerAdapter.updateListings(currentListingType(), state)
    invalidateFloatingActionButton(state, currentListingType())
  }

  /**
   * Listing rows open the item screen with VIEW_SOURCE as the source.
   */
  override fun onItemClicked(classifiedId: String) {
    classifiedAnalytics.trackClick(UserClassifiedClick(classifiedId))
    startActivity(classifiedNavigator.getIntentForItemView(requireContext(), classifiedId, VIEW_SOURCE, null))
  }

  /**
   * Uses the saved-item click event and the "save" source; fromSellerItems is not read.
   */
  override fun onClassifiedClick(
    classifiedId: String,
    fromSellerItems: Boolean
  ) {
    classifiedAnalytics.trackClick(UserSavedClassifiedClick(classifiedId))
    startActivity(classifiedNavigator.getIntentForItemView(requireContext(), classifiedId, "save", null))
  }

  override fun onMenuClick(
    classifiedId: String,
    title: String
  ) {
    classifiedAnalytics.trackClick(MoreMenuClick(classifiedId))
    // With no host activity, only the analytics event is recorded and no sheet opens.
    getLifecycleActivity()?.let { lifeCycleActivity ->
      val sheetVm = UserListingsOptionsViewModel()
      sheetVm.titleLabel = title
      val config = BaseBottomSheetConfig(UserListingsOptionsViewModel::class.java).apply {
        vm = sheetVm
      }
      val sheet = BaseBottomSheet.newInstance(config)
      sheet.show(lifeCycleActivity.supportFragmentManager, BOTTOM_SHEET_TAG)
      // A new sheetVm is made per menu click, so each observer handles only that sheet's events,
      // tied to this fragment's view lifecycle.
      sheetVm.emittedEvents.observe(viewLifecycleOwner) {
        // Only edit, share and remove are handled; any other result does nothing.
        when (val option = it.result) {
          is UserListingsOptionsViewModel.EditListing -> {
            classifiedAnalytics.trackClick(EditUserClassified(classifiedId))
            startActivity(classifiedNavigator.getIntentForCreateClassified(requireContext(), false, classifiedId))
          }
          is UserListingsOptionsViewModel.ShareListing -> {
            classifiedAnalytics.trackClick(ShareUserClassified(classifiedId))
            // Searches only the current tab's list. If the id is not found, nothing is shared.
            withState(viewModel) { state ->
              val listing =
                stateValuesByListingType(state, currentListingType()).firstOrNull {
                  it.value.classifiedModel.id == classifiedId
                }
              listing?.value?.let { userClassified ->
                val host = apiConfigurationManager.apiConfiguration.webEndpoint.makeUri("").toString()
                // With no session, the account is treated as unrestricted.
                val isRestrictedAccount = contentStore.currentUserSession?.isLimitedAccess ?: false
                ShareUtils.launchClassifiedsShare(
                  lifeCycleActivity,
                  userClassified.classifiedModel,
                  host,
                  verificationBottomsheet,
                  isRestrictedAccount
                )
              }
            }
          }
          is UserListingsOptionsViewModel.RemoveListing -> {
            classifiedAnalytics.trackClick(DeleteUserClassified(classifiedId))
            // Removes the item on the client only; undo restores it, and the removal is committed
            // in onDestroy.
            viewModel.deleteFromClient(classifiedId, currentListingType())
            Toast(requireContext(), getString(R.string.classified_listing_deleted))
              .setAction(requireView(), getString(R.string.undo)) {
                viewModel.undoDelete(classifiedId, currentListingType())
              }
              .show()
          }
        }
      }
    }
  }

  override fun onStartSellingClicked() {
    classifiedAnalytics.trackClick(StartSellingClick())
    startActivity(classifiedNavigator.getIntentForCreateClassified(requireContext(), false, null))
  }

  override fun renewClassifiedListing(classifiedId: String) {
    // Marks a change so the next tab switch reloads all lists and the renewed item shows up in its
    // new tab.
    changeInListing = true
    classifiedAnalytics.trackClick(RenewUserClassified(classifiedId))
    viewModel.renewClassifiedListing(classifiedId)
  }

  override fun markClassifiedAsSold(
    classifiedId: String,
    supportCharityDonation: Boolean
  ) {
    // With a charity donation or the mark-buyer config flag, the mark-buyer screen handles the
    // sale. Otherwise the item is marked sold here and changeInListing is set.
    if (supportCharityDonation || appConfigurationStore.isFSFMarkBuyer) {
      startActivity(classifiedNavigator.getIntentForMarkBuyer(requireContext(), classifiedId, supportCharityDonation))
    } else {
      changeInListing = true
      classifiedAnalytics.trackClick(MarkClassifiedSold(classifiedId))
      viewModel.markClassifiedListingAsSold(classifiedId, currentListingType())
    }
  }

  override fun markClassifiedAsAvailable(classifiedId: String) {
    changeInListing = true
    classifiedAnalytics.trackClick(MarkClassifiedAvailable(classifiedId))
    viewModel.markClassifiedListingAsAvailable(classifiedId, currentListingType())
  }

  /**
   * Passes refresh false, so the view model loads the next page of that list. Types not listed are
   * ignored.
   */
  override fun loadMoreListing(listingType: ListingType) {
    classifiedAnalytics.trackClick(LoadMoreUserClassified())
    when (listingType) {
      ListingType.AVAILABLE -> viewModel.getAvailableListings(false)
      ListingType.SOLD -> viewModel.getSoldListings(false)
      ListingType.EXPIRED -> viewModel.getExpiredListings(false)
      ListingType.SAVED -> viewModel.getSavedClassified(false)
      else -> {
        // Do nothing
      }
    }
  }

  /**
   * Required by the listener interface; share and visibility events from rows have no action on
   * this screen.
   */
  override fun onClassifiedShareClick(
    classifiedId: String,
    fromSellerItems: Boolean
  ) {
  }

  override fun onClassifiedVisible(
    classifiedId: String,
    position: Int,
    fromSellerItems: Boolean
  ) {
  }

  private fun setUpLimitedAccessBanner() {
    val html = getString(R.string.restricted_account_banner)
    // The banner text is HTML in the string resource and is rendered as styled text.
    binding.message.setText(Html.fromHtml(html))
    binding.limitedAccessBanner.setOnClickListener { browser.openHelpLink("read-only-mode") }
  }

  private fun setUpRefreshListingLayout() {
    binding
      .userListingRefreshLayout
      .setOnRefreshListener {
        classifiedAnalytics.trackClick(RefreshUserListing())
        getListings(true)
      }
  }

  /**
   * Every call site passes true; each call requests all four lists, saved included.
   */
  private fun getListings(refresh: Boolean = false) {
    viewModel.getAvailableListings(refresh)
    viewModel.getSoldListings(refresh)
    viewModel.getExpiredListings(refresh)
    viewModel.getSavedClassified(refresh)
  }

  private fun setupToolbar() {
    binding.run {
      val activity = baseWelrotraActivity
      activity.setSupportActionBar(toolbar)
      activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
      activity.supportActionBar?.setHomeAsUpIndicator(StandardIcon.BLOCKS_NAV_BACK.getDrawableRes())
      toolbar.setNavigationOnClickListener {
        requireActivity().onBackPressed()
      }
      // Opening the inbox runs inside the callback given to verificationCheck with the
      // private-message source.
      inbox.setOnClickListener {
        verificationBottomsheet.verificationCheck(it.parentActivity as FragmentActivity, VerificationBottomsheetSource.PRIVATE_MESSAGE) {
          classifiedAnalytics.trackClick(CheckInbox())
          startActivity(chatNavigator.chatInboxIntent(requireContext()))
        }
      }
    }
  }

  private fun setupListingPager() {
    glideRequest = GlideApp.with(this)
    withState(viewModel) { state ->
      val listingTypes = arguments?.getSerializable(LISTING_TYPE) as ArrayList<ListingType>
      userListingPagerAdapter = UserListingPagerAdapter(
        this,
        state,
        glideRequest,
        listingTypes,
        verificationBottomsheet
      )
      binding.userListingViewPager.adapter = userListingPagerAdapter
      // Each tab stores its ListingType as its tag, which onTabSelected reads to choose the
      // analytics event and the button state.
      TabLayoutMediator(binding.userListingTabLayout, binding.userListingViewPager) { tab, position ->
        tab.text = getString(userListingPagerAdapter.getPageTitle(position))
        tab.tag = userListingPagerAdapter.getListingType(position)
      }.attach()
    }

    binding.userListingViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Swiping changes no state, so invalidate would not run. This pushes the current state
        // into the newly shown page.
        withState(viewModel) { state -> userListingPagerAdapter.updateListings(currentListingType(), state) }
      }
    })
  }

  private fun setupFloatingActionButton() {
    binding.userListingTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position != lastSelectedPosition) {
          lastSelectedPosition = tab.position
          // A tab without a ListingType tag is skipped, though lastSelectedPosition is still
          // updated.
          val type = tab.tag as? ListingType
          type?.run {
            classifiedAnalytics.trackClick(
              when (type) {
                // Any type other than SOLD or AVAILABLE is tracked as the expired tab.
                ListingType.SOLD -> SelectSoldTab()
                ListingType.AVAILABLE -> SelectAvailableTab()
                else -> SelectExpiredTab()
              }
            )
            // Uses the tapped tab's type rather than currentListingType, which reads the pager and
            // may not have moved to that page yet.
            withState(viewModel) { state -> invalidateFloatingActionButton(state, type) }
            if (changeInListing) {
              changeInListing = false
              getListings(true)
            }
          }
        }
      }

      override fun onTabReselected(tab: TabLayout.Tab) {
        // do nothing
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
        // do nothing
      }
    })
    binding.fab.setOnClickListener {
      onStartSellingClicked()
    }
  }

  /**
   * SAVED and any other type fall through to the expired list.
   */
  private fun stateValuesByListingType(
    state: UserListingState,
    listingType: ListingType
  ): List<Hideable<UserClassifiedModel>> {
    return when (listingType) {
      ListingType.AVAILABLE -> state.availableListingsState.values
      ListingType.SOLD -> state.soldListingsState.values
      else -> state.expiredListingsState.values
    }
  }

  private fun invalidateFloatingActionButton(
    state: UserListingState,
    listingType: ListingType
  ) {
    // The button shows only for a non-empty list on an account without limited access. For
    // example, with three sold items and limited access, it stays hidden.
    if (stateValuesByListingType(state, listingType).isNotEmpty() && !state.hasLimitedAccess) {
      binding.fab.show()
    } else {
      binding.fab.hide()
    }
  }

  /**
   * Reads the type from the pager's current page, through the adapter's position mapping.
   */
  private fun currentListingType(): ListingType {
    return userListingPagerAdapter.getListingType(binding.userListingViewPager.currentItem)
  }

  companion object {
    /**
     * BOTTOM_SHEET_TAG tags the options sheet; LISTING_TYPE, SOURCE_TYPE and SELECTED_TAB are
     * argument keys; VIEW_SOURCE is the source passed when a row is opened.
     */
    internal const val BOTTOM_SHEET_TAG = "UserListingFragment"
    internal const val LISTING_TYPE = "LISTING_TYPE"
    internal const val SOURCE_TYPE = "SOURCE_TYPE"
    internal const val SELECTED_TAB = "SELECTED_TAB"
    internal const val VIEW_SOURCE = "confirmation_view"
  }
}
