/*
 * Drives a pager with one listing page per entry in tabOrder, with every page bound to a single
 * shared UserListingState. Bound holders are remembered per ListingType, so updateListings can
 * rebind only that tab's page when new state arrives. Pages bound later pick up the latest stored
 * state.
 */
package com.welrotra.classifieds.userListing.listings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.welrotra.classifieds.databinding.ClassifiedUserlistingSectionLayoutBinding
import com.welrotra.classifieds.userListing.ListingType
import com.welrotra.classifieds.userListing.UserListingState
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.unverifiedFeed.VerificationBottomsheet

class UserListingPagerAdapter(
    private val listener: UserListingViewHolder.ListingItemListener,
    private var userListingState: UserListingState,
    private val glideRequest: GlideRequests,
    private val tabOrder: ArrayList<ListingType>,
    private val verificationBottomsheet: VerificationBottomsheet
) : RecyclerView.Adapter<UserListingViewHolder>() {

    /**
     * Keeps the most recently bound holder for each tab, and a rebind replaces the earlier entry.
     */
    private var viewHolderMap: HashMap<ListingType, UserListingViewHolder> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserListingViewHolder {
        return UserListingViewHolder(
            ClassifiedUserlistingSectionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            tabOrder[viewType], listener, glideRequest, verificationBottomsheet
        )
    }

    override fun getItemViewType(position: Int): Int {
        return tabOrder[position].type
    }

    override fun getItemCount(): Int {
        return tabOrder.size
    }

    override fun onBindViewHolder(holder: UserListingViewHolder, position: Int) {
        // Recorded before binding so that a later updateListings call reaches this holder.
        viewHolderMap[tabOrder[position]] = holder
        holder.bind(userListingState)
    }

    @StringRes
    fun getPageTitle(position: Int): Int {
        return tabOrder[position].titleResId
    }

    fun getListingType(position: Int): ListingType {
        return tabOrder[position]
    }

    fun updateListings(listingType: ListingType, userListingState: UserListingState) {
        // Stored first so pages bound afterwards also show it; when no holder is recorded for
        // listingType, only the stored state changes.
        this.userListingState = userListingState
        viewHolderMap[listingType]?.bind(userListingState)
    }
}
