/*
 * Adds directory behaviour to the neighbour chooser. Once the view exists, it subscribes to
 * neighbourhood fetches and sets the search hint. Fetched lists go to a listener set by the
 * caller, and picking a neighbour opens their profile. applyFilter shows a one-time building
 * address notice before handing the filter to the base class. setDirectoryDataListener must be
 * called before data arrives, because the listener is lateinit.
 */
package com.welrotra.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.welrotra.directory.ChooseNeighbourFragment
import com.welrotra.directory.model.NeighborhoodFilter
import com.welrotra.feed.R
import com.welrotra.model.UserLiteModel
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore
import javax.inject.Inject

class NeighborDirectoryFragment : ChooseNeighbourFragment() {
    @Inject lateinit var profileNavigator: ProfileNavigator
    @Inject lateinit var contentStore: ContentStore

    private lateinit var directoryDataListener: NeighborsFragment.NeighborDirectorDataListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToNeighbourhoodFetched()
        binding
            .neighbourSearchLayout
            .searchField
            .hint = this.getString(R.string.search_by_name_or_street)
    }

    fun setDirectoryDataListener(
        listener: NeighborsFragment.NeighborDirectorDataListener
    ) {
        this.directoryDataListener = listener
    }

    fun applyFilter(type: NeighborhoodFilter) {
        val buildingNotificationLayout: LinearLayout? =
            requireActivity().findViewById(R.id.linearLayoutAddressNotification)
        val currentUserSession: CurrentUserSession? = contentStore.getCurrentUserSession()
        // For the building filter, the notice shows only if the session shows unit numbers, hides
        // the full address, and has not yet shown this feature message. If those checks fail,
        // visibility is left as it was.
        if (type == NeighborhoodFilter.BUILDING) {
            if (currentUserSession != null &&
                currentUserSession.isShowUnitNumberInBuilding && !currentUserSession.isFullAddressVisible
            ) {

                val featureType: ApiConstants.FeatureMessageType =
                    ApiConstants.FeatureMessageType.BUILDING_ADDRESS
                if (!currentUserSession.isFeatureMessageEnabled(featureType)) {
                    // Throws if the activity has no such layout.
                    buildingNotificationLayout!!.setVisibility(View.VISIBLE)
                    // Marking the message means later building filters skip the notice.
                    currentUserSession.setFeatureMessageEnabled(featureType)
                }
            }
        } else {
            // Any other filter hides the notice. This also throws if the layout is absent.
            buildingNotificationLayout!!.setVisibility(View.GONE)
        }
        // The base filter runs in every case, after the notice is handled.
        applyNeighbourhoodFilter(type)
    }

    override fun onNeighbourProfileSelected(profile: UserLiteModel) {
        openViewProfileActivity(profile.id)
    }

    public override fun neighbourhoodFetchedCompleted(data: List<UserLiteModel>?) {
        // Throws if no listener was set. A null list is forwarded unchanged.
        directoryDataListener.onDataAvailable(data)
    }

    private fun openViewProfileActivity(neighborId: Long) {
        val context: Context = requireContext()
        startActivity(profileNavigator.getProfileIntent(context, neighborId))
        // Called right after startActivity, so the new screen slides in from the right while this
        // one slides out to the left.
        requireActivity().overridePendingTransition(
            R.anim.slide_in_from_full_right,
            R.anim.slide_out_to_full_left
        )
    }
}
