/*
 * A callback contract through which rows and the search bar hand user actions and tracking events
 * back to their host. The actions cover URL and deeplink navigation, accepting and declining
 * invitations, membership and rollup-card buttons, search input, and position-based view tracking.
 * It holds no state, and each call carries what the implementer needs, such as tracking ids, list
 * positions and page sources.
 */
package com.welrotra.groups.groupsSection

import android.view.View
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.libraries.groups.models.GroupsSectionViewMode

/**
 * What the groups section's rows and search bar ask of the screen that shows them.
 */
interface GroupsSectionEventHandler {
  fun openGroupDetailPage(viewMode: GroupsSectionViewMode, url: String, trackingId: String)
  fun acceptInvitation(id: String)
  fun declineInvitation(id: String)
  fun openCreateGroupActivity(viewMode: GroupsSectionViewMode, trackingId: String)
  fun openDeeplinkUrl(url: String)
  fun handleMemberButtonActivity(
      id: String,
      membershipAction: UserGroupMembershipActionType,
      pageSource: String,
      position: Int,
      trackingId: String
  )
  fun performSearch(view: View, query: String)
  fun searchBarClicked(view: View)
  fun cancelSearchClicked(view: View)
  fun trackSectionView()
  fun trackSectionItemPositionView(position: Int, sectionItemName: String, secureId: String?)
  fun trackSearchBarSubmitClick()
  fun trackSearchResultsResponse(trackingId: String, resultsCount: Int, searchQuery: String)
  fun onRollupCardClicked(url: String, scope: String?)
  /**
   * Carries both the rollup id and the card id along with secureId, where
   * handleMemberButtonActivity identifies its target by a single id.
   */
  fun onRollupCardButtonClicked(
      rollupId: String,
      rollupCardId: String,
      secureId: String,
      membershipAction: UserGroupMembershipActionType,
      pageSource: String,
      position: Int,
      trackingId: String
  )
}
