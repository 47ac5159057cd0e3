/*
 * Binds one section of a user's classifieds (available, sold, saved or any other listing type)
 * inside a RecyclerView row, with a nested Epoxy-driven RecyclerView plus an empty/error view.
 * bind picks the PaginatedState matching the holder's listingType, then displayEmptyView toggles
 * between the empty view and the list, and displayUserListings rebuilds the Epoxy models. Saved
 * classifieds use a two-column grid of ClassifiedEpoxyModel_ cards, and every other type uses a
 * vertical list of UserListingEpoxyModel_ rows. Paging is driven by visibility callbacks on the
 * last item, which call listener.loadMoreListing, and a loader footer is appended while more pages
 * can still arrive.
 */
package com.welrotra.classifieds.userListing.listings

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.VisibilityState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedUserlistingSectionLayoutBinding
import com.welrotra.classifieds.mainFeed.grid.ClassifiedEpoxyModel
import com.welrotra.classifieds.mainFeed.grid.ClassifiedEpoxyModel_
import com.welrotra.classifieds.mainFeed.grid.ClassifiedListener
import com.welrotra.classifieds.mainFeed.grid.LoadingClassifiedEpoxyModel_
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.classifieds.userListing.ListingType
import com.welrotra.classifieds.userListing.UserListingState
import com.welrotra.classifieds.userListing.listings.epoxy.UserListingEpoxyModel_
import com.welrotra.classifieds.userListing.listings.epoxy.UserListingLoaderEpoxyModel_
import com.welrotra.classifieds.util.getDiscountedByPrice
import com.welrotra.classifieds.util.getPriceString
import com.welrotra.classifieds.view.Hideable
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.network.pagination.PaginatedState
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import com.welrotra.view.recyclerView.GridOffsetDecoration

/**
 * Holds one listing type for its lifetime, so the layout manager and decoration switching in
 * displayUserListings only matters when the same view is reused across types.
 */
class UserListingViewHolder(
    private val binding: ClassifiedUserlistingSectionLayoutBinding,
    val listingType: ListingType,
    val listener: ListingItemListener,
    private val glideRequest: GlideRequests,
    private val verificationBottomsheet: VerificationBottomsheet
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Spacing for a two-column grid, matching the span count of 2 set for the saved layout; it is
     * only attached while the saved grid is shown.
     */
    private var decoration = GridOffsetDecoration(
        binding.root.context,
        2,
        R.dimen.nd_space_16
    )

    /**
     * The tracker must be attached for the models' onVisibilityStateChanged callbacks to fire;
     * without it loadMoreListing is never requested and paging stops after the first page.
     */
    init {
        val visibilityTracker = EpoxyVisibilityTracker()
        visibilityTracker.attach(binding.userListingRecyclerView)
    }

    /**
     * Callbacks from item rows, the empty-view button and pagination, on top of what
     * ClassifiedListener already declares for the saved grid cards.
     */
    interface ListingItemListener : ClassifiedListener {
        fun onItemClicked(classifiedId: String)

        fun onMenuClick(classifiedId: String, title: String)

        fun markClassifiedAsAvailable(classifiedId: String)

        fun markClassifiedAsSold(
            classifiedId: String,
            supportCharityDonation: Boolean
        )

        fun renewClassifiedListing(classifiedId: String)

        fun loadMoreListing(listingType: ListingType)

        fun onStartSellingClicked()
    }

    /**
     * Adds one row per visible entry; hidden entries add no model but keep their index. For
     * example, with entries [visible, visible, hidden], lastVisibleIndex is 1, so only the second
     * row asks for more. If no entry is visible, lastVisibleIndex is -1 and no row triggers.
     */
    private fun EpoxyController.buildListingModels(listings: List<Hideable<UserClassifiedModel>>) {
        // index counts hidden entries too, so the last visible entry of the whole list requests
        // more.
        val lastVisibleIndex = listings.indexOfLast { it.isVisible }
        listings.forEachIndexed { index, userListingsItem ->
            val userClassifiedModel = userListingsItem.value.classifiedModel
            if (userListingsItem.isVisible) {
                // The classified id serves as the Epoxy id, so Epoxy can diff rows across
                // rebuilds.
                UserListingEpoxyModel_()
                    .id(userClassifiedModel.id)
                    .title(userClassifiedModel.title)
                    .displayPrice(
                        userClassifiedModel.getPriceString(itemView.context)
                            ?: SpannableStringBuilder(itemView.context.getString(R.string.no_price))
                    )
                    .suggestedActionsCount(userListingsItem.value.suggestedAction.count())
                    .classifiedDaysUntilStale(userListingsItem.value.classifiedDaysUntilStale)
                    .classifiedIsNearingStale(userListingsItem.value.classifiedIsNearingStale)
                    .status(userClassifiedModel.status)
                    .supportCharityDonation(userClassifiedModel.charity != null)
                    .currency(userClassifiedModel.currency)
                    .glideRequests(glideRequest)
                    .classifiedId(userClassifiedModel.id)
                    .classifiedAudienceType(userClassifiedModel.audienceType.name)
                    .uri(
                        if (userClassifiedModel.photos.isNotEmpty()) {
                            // The first photo is used as the thumbnail when there is one.
                            userClassifiedModel.photos.first().url
                        } else {
                            // With no photos, the row falls back to the topic image, and to a
                            // blank URI if there is no topic either.
                            userClassifiedModel.topic?.imageUrl ?: ""
                        }
                    )
                    .listener(listener)
                    .onVisibilityStateChanged(object :
                        OnModelVisibilityStateChangedListener<UserListingEpoxyModel_, ViewBindingHolder> {
                        // This fires on every visibility change that is not INVISIBLE, so
                        // loadMoreListing can run several times for the same page.
                        override fun onVisibilityStateChanged(
                            model: UserListingEpoxyModel_?,
                            view: ViewBindingHolder?,
                            visibilityState: Int
                        ) {
                            // Request the next page once the last item shows up
                            if (index == lastVisibleIndex &&
                                visibilityState != VisibilityState.INVISIBLE
                            ) {
                                listener.loadMoreListing(listingType)
                            }
                        }
                    })
                    .addTo(this)
            }
        }
    }

    /**
     * Saved classifieds have no hidden entries, so the last index of the list is the paging
     * trigger.
     */
    private fun EpoxyController.buildSavedListingModels(listings: List<ClassifiedModel>) {
        listings.forEachIndexed { index, savedClassified ->
            ClassifiedEpoxyModel_()
                .id(savedClassified.id)
                .classifiedId(savedClassified.id)
                .glideRequests(glideRequest)
                .photoUrl(ClassifiedEpoxyModel.photoUrl(savedClassified))
                .showGradient(savedClassified.photos.isNotEmpty())
                .title(SpannableStringBuilder(savedClassified.title))
                .priceDistance(ClassifiedEpoxyModel.priceDistance(savedClassified, itemView.context))
                .titleColor(ClassifiedEpoxyModel.titleTextColor(savedClassified))
                .titleContentDescription(ClassifiedEpoxyModel.titleContentDescription(savedClassified, itemView.context))
                .photoPadding(ClassifiedEpoxyModel.photoPadding(savedClassified, itemView.context))
                .discountAmount(savedClassified.getDiscountedByPrice(itemView.context))
                .showSellForGoodBadge(savedClassified.charity != null)
                .showDiscount(savedClassified.getDiscountedByPrice(itemView.context).isNotEmpty())
                .apply {
                    // Cards without photos get a fixed 500 by 500 override, so they still take up
                    // a grid cell.
                    if (savedClassified.photos.isEmpty()) {
                        overrideWidth(500)
                        overrideHeight(500)
                    }
                }
                .onVisibilityStateChanged(object :
                    OnModelVisibilityStateChangedListener<ClassifiedEpoxyModel_, ViewBindingHolder> {
                    override fun onVisibilityStateChanged(
                        model: ClassifiedEpoxyModel_,
                        view: ViewBindingHolder,
                        visibilityState: Int
                    ) {
                        // Request the next page once the last item shows up
                        if (index == listings.size - 1 &&
                            visibilityState != VisibilityState.INVISIBLE
                        ) {
                            listener.loadMoreListing(listingType)
                        }
                    }
                })
                .listener(listener)
                .addTo(this)
        }
    }

    /**
     * Footer for the vertical list. Its constant id 0 means at most one such loader exists per
     * build.
     */
    private fun EpoxyController.renderListingLoadingView() {
        UserListingLoaderEpoxyModel_()
            .id(0)
            .addTo(this)
    }

    // Two placeholders after an even-sized grid, one to complete an odd row
    private fun EpoxyController.renderSavedLoadingView(savedListSize: Int) {
        (0 until if (savedListSize % 2 == 0) 2 else 1).forEach {
            // Ids start at savedListSize, so size 4 gives placeholders 4 and 5, and size 5 gives
            // only 5.
            LoadingClassifiedEpoxyModel_()
                .id(it + savedListSize)
                .addTo(this)
        }
    }

    /**
     * The else branch sends every other ListingType to the expired listings state.
     */
    fun bind(userListingState: UserListingState) {
        val paginatedState = when (listingType) {
            ListingType.AVAILABLE -> userListingState.availableListingsState
            ListingType.SOLD -> userListingState.soldListingsState
            ListingType.SAVED -> userListingState.savedClassified
            else -> userListingState.expiredListingsState
        }
        // Must run on every bind, because it also decides whether the RecyclerView that
        // displayUserListings fills is visible at all.
        displayEmptyView(paginatedState)
        displayUserListings(paginatedState)
    }

    /**
     * Shows the empty view only when there are no values and the request succeeded, a refresh is
     * in progress, or the request failed. Otherwise it shows the list.
     */
    private fun <T> displayEmptyView(response: PaginatedState<T>) {
        // Despite its name, this is true for an empty successful result as well as an empty list
        // during refresh.
        val isLoading =
            (response.values.isEmpty() && response.request is Success) ||
            (response.values.isEmpty() && response.refreshing)
        // The error state only applies when nothing is loaded; a failed next page with existing
        // values keeps the list visible.
        val isError = response.values.isEmpty() && response.request is Fail

        // The empty view and the RecyclerView always take opposite visibilities.
        binding
            .userListingEmptyView
            .root
            .visibility =
                if (isLoading || isError) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        binding
            .userListingRecyclerView
            .visibility =
                if (isLoading || isError) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

        // The start-selling button and its description appear only for non-saved types while the
        // empty view is shown. Saved is empty with no CTA and no description.
        var shouldHideStartSellingCTA = false
        if (listingType == ListingType.SAVED ||
            (!isLoading && !isError)
        ) {
            shouldHideStartSellingCTA = true
        }
        binding
            .userListingEmptyView
            .classifiedItemEmptyViewCTA
            .visibility =
                if (shouldHideStartSellingCTA) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        binding
            .userListingEmptyView
            .classifiedItemEmptyViewDesc
            .visibility =
                if (shouldHideStartSellingCTA) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

        // The listener is replaced on each bind rather than added, so repeated binds don't stack
        // clicks.
        binding.userListingEmptyView.classifiedItemEmptyViewCTA.setOnClickListener {
            // The cast throws if the view's parent activity is not a FragmentActivity.
            val parentActivity =
                it.getParentActivity() as FragmentActivity

            val sourceTrigger = VerificationBottomsheetSource.FFS_POST

            // onStartSellingClicked runs only from the verification check's callback, not directly
            // on click.
            verificationBottomsheet.verificationCheck(parentActivity, source = sourceTrigger) {
                listener.onStartSellingClicked()
            }
        }

        // Error strings take precedence; otherwise the text comes from the listing type's own
        // empty-state resources.
        binding.userListingEmptyView.classifiedItemEmptyViewTitle.text =
            binding.userListingEmptyView.root.context.getString(
                if (isError) {
                    R.string.listing_error_title
                } else {
                    listingType.emptyTitleResId
                }
            )
        binding.userListingEmptyView.classifiedItemEmptyViewDesc.text =
            binding.userListingEmptyView.root.context.getString(
                if (isError) {
                    R.string.listing_error_desc
                } else {
                    listingType.emptyDescResId
                }
            )
        // The image follows the same error-or-type choice as the title and description.
        binding.userListingEmptyView.classifiedItemEmptyViewImg.setImageDrawable(
            ContextCompat.getDrawable(
                binding.userListingEmptyView.root.context,
                if (isError) {
                    R.drawable.ic_classified_listing_error
                } else {
                    listingType.emptyImgResId
                }
            )
        )
    }

    /**
     * Runs the whole body inside withModels, so the layout setup below is re-checked on every
     * model build.
     */
    private fun <T> displayUserListings(response: PaginatedState<T>) {
        binding.userListingRecyclerView.withModels {
            // Saved uses a two-column grid with spacing, and the other types a plain vertical
            // list. Each branch only swaps in a manager when the current one is of the wrong kind.
            if (listingType == ListingType.SAVED) {
                // The check is on any decoration count, so the shared decoration is added once,
                // not on every rebuild.
                if (binding.userListingRecyclerView.itemDecorationCount == 0) {
                    binding.userListingRecyclerView.addItemDecoration(decoration)
                }

                // GridLayoutManager extends LinearLayoutManager, so the non-saved branch's check
                // below also accepts a leftover grid and keeps it.
                if (binding.userListingRecyclerView.layoutManager !is GridLayoutManager) {
                    val gridLayoutManager =
                        GridLayoutManager(binding.root.context, 2).also {
                            // Inside also, spanCount and spanSizeLookup belong to the Epoxy
                            // controller receiving withModels. The controller is told the same 2
                            // spans, and its lookup lets models choose their span.
                            spanCount = 2
                            it.spanSizeLookup = spanSizeLookup
                        }
                    binding.userListingRecyclerView.layoutManager = gridLayoutManager
                }
            } else {
                // This removes the shared decoration whenever any decoration is present.
                if (binding
                        .userListingRecyclerView
                        .itemDecorationCount > 0
                ) {
                    binding
                        .userListingRecyclerView
                        .removeItemDecoration(
                            decoration
                        )
                }

                if (binding.userListingRecyclerView.layoutManager !is LinearLayoutManager) {
                    val butlerLayoutManager = LinearLayoutManager(
                        binding.root.context,
                        RecyclerView.VERTICAL,
                        false
                    )
                    binding.userListingRecyclerView.layoutManager = butlerLayoutManager
                }
            }
            val values =
                response
                    .values
            val refreshing =
                response
                    .refreshing
            val request =
                response
                    .request
            val hasReachedEnd =
                response
                    .hasNoMoreResult()

            // The casts rely on the saved state holding ClassifiedModel values and every other
            // state holding Hideable<UserClassifiedModel>; a mismatch fails at runtime.
            if (values.isNotEmpty()) {
                if (listingType == ListingType.SAVED) {
                    buildSavedListingModels(
                        values as List<ClassifiedModel>
                    )
                } else {
                    buildListingModels(
                        values as List<Hideable<UserClassifiedModel>>
                    )
                }
            }

            // A loader is added only while another page may still come: no failed request, no end
            // reached and no refresh under way. It is also added after an empty list, where the
            // RecyclerView is hidden anyway.
            if (request !is Fail &&
                !hasReachedEnd &&
                !refreshing
            ) {
                if (listingType != ListingType.SAVED) {
                    renderListingLoadingView()
                } else {
                    // Placeholders are sized from the current count, so they line up with the
                    // two-column grid.
                    renderSavedLoadingView(
                        values.size
                    )
                }
            }
        }
    }
}
