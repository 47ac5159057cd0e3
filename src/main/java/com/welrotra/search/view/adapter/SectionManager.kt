/*
 * Flattens five search result sections (promos, businesses, partnerships, neighbors and content)
 * into one run of absolute adapter positions. setData pushes a SearchResults into per-section view
 * models taken from the activity's ViewModelProvider, and every later lookup recomputes each
 * section's row count from those view models, so positions follow the current data and filter
 * state without any cached offsets. Promos always come first, then partnerships and businesses in
 * an order chosen by configurationStore.showPartnerSearchResultsFirst(), then neighbors, and
 * content takes every remaining position. The item getters turn an absolute position into a
 * section-relative one and then subtract header and empty-filter rows before indexing results.
 * observeChanges lets the adapter refresh whenever any section's data or the content filter state
 * changes.
 */
package com.welrotra.search.view.adapter

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welrotra.config.AppConfigurationStore
import com.welrotra.search.R
import com.welrotra.search.api.SearchApi
import com.welrotra.search.model.BusinessResults
import com.welrotra.search.model.ContentResult
import com.welrotra.search.model.ContentResults
import com.welrotra.search.model.NeighborResults
import com.welrotra.search.model.PartnerResults
import com.welrotra.search.model.PromoResults
import com.welrotra.search.model.SearchResults
import com.welrotra.search.tracking.SearchHeaderType
import com.welrotra.search.viewmodel.SectionBaseViewModel
import com.welrotra.search.viewmodel.SectionBusinessesViewModel
import com.welrotra.search.viewmodel.SectionBusinessesViewModelFactory
import com.welrotra.search.viewmodel.SectionContentViewModel
import com.welrotra.search.viewmodel.SectionContentViewModelFactory
import com.welrotra.search.viewmodel.SectionNeighborsViewModel
import com.welrotra.search.viewmodel.SectionNeighborsViewModelFactory
import com.welrotra.search.viewmodel.SectionPartnershipsViewModel
import com.welrotra.search.viewmodel.SectionPartnershipsViewModelFactory
import com.welrotra.search.viewmodel.SectionPromosViewModel
import com.welrotra.search.viewmodel.SectionPromosViewModelFactory
import java.util.UUID

class SectionManager(
    val activity: AppCompatActivity,
    val configurationStore: AppConfigurationStore,
    val searchApi: SearchApi
) {

    /**
     * The application context, not the activity, is what each view model factory receives.
     */
    val context: Context = activity.applicationContext

    /**
     * ViewModelProvider keeps view models in the activity's store, so a second SectionManager
     * built on the same activity gets the same instances; a factory is only used when no instance
     * exists yet.
     */
    private val businessesViewModel = ViewModelProvider(activity, SectionBusinessesViewModelFactory(context, searchApi)).get(SectionBusinessesViewModel::class.java)
    private val neighborsViewModel = ViewModelProvider(activity, SectionNeighborsViewModelFactory(context, searchApi)).get(SectionNeighborsViewModel::class.java)
    private val contentViewModel = ViewModelProvider(activity, SectionContentViewModelFactory(context, searchApi)).get(SectionContentViewModel::class.java)
    private val partnershipsViewModel = ViewModelProvider(
        activity,
        SectionPartnershipsViewModelFactory(
            context,
            searchApi
        )
    ).get(SectionPartnershipsViewModel::class.java)
    private val promosViewModel = ViewModelProvider(activity, SectionPromosViewModelFactory(context, searchApi)).get(SectionPromosViewModel::class.java)

    /**
     * Set by setData from the results; it becomes null when setData receives null results.
     */
    var ssid: UUID? = null
    var query: String = ""

    /**
     * Passing null searchResults sets every updated section's results to null, which makes each of
     * those sections count as zero rows.
     */
    fun setData(query: String, searchResults: SearchResults?) {
        this.query = query
        this.ssid = searchResults?.ssid

        businessesViewModel.results.value = searchResults?.businessResults
        neighborsViewModel.results.value = searchResults?.neighborResults
        contentViewModel.results.value = searchResults?.contentResults

        // When the partnership section is disabled, its results and title are left untouched, so
        // whatever it held before still counts toward positions.
        if (configurationStore.isSearchPartnershipSectionEnabled) {
            partnershipsViewModel.results.value = searchResults?.partnerResults
            partnershipsViewModel.sectionTitle = activity.getString(R.string.sponsored_results)
        }

        promosViewModel.results.value = searchResults?.promoResults

        // The content filter reset runs after every data push, including a null one.
        contentViewModel.resetFilter()
    }

    /**
     * Each term already includes header, empty-filter and "more" rows, so the sum matches the last
     * index plus one; section order does not affect it. Example: promos 0, businesses 5,
     * partnerships 0, neighbors 4, content 6 gives 15.
     */
    fun getTotalCount(): Int =
        getSectionItemCount(businessesViewModel) + getSectionItemCount(
            neighborsViewModel
        ) +
                getSectionItemCount(contentViewModel) + getSectionItemCount(
            partnershipsViewModel
        ) +
                getSectionItemCount(promosViewModel)

    /**
     * The section is picked first, and then the position inside that section decides between a
     * header, empty-filter, footer or item type.
     */
    fun getItemViewType(absolutePosition: Int): Int {
        val sectionViewModel = getSectionViewModel(absolutePosition)
        return getSectionItemViewType(getRelativePosition(absolutePosition), sectionViewModel)
    }

    /**
     * Business rows are laid out as an optional header and then the items. Example: no promos,
     * header shown, absolute 2 gives relative 2 and index 1. The caller must only pass positions
     * that getItemViewType reports as business items, because results is dereferenced with !!.
     */
    fun getBusinessItem(absolutePosition: Int): BusinessResults.BusinessResult {
        val relativePosition =
            getRelativePosition(absolutePosition) - if (businessesViewModel.showSectionTitle()) 1 else 0
        return businessesViewModel.results.value!!.results[relativePosition]
    }

    /**
     * Same offset rule as businesses; relative position 0 is the header when one is shown.
     */
    fun getPartnerItem(absolutePosition: Int): PartnerResults.PartnerResult {
        val relativePosition =
            getRelativePosition(absolutePosition) - if (partnershipsViewModel.showSectionTitle()) 1 else 0
        return partnershipsViewModel.results.value!!.results[relativePosition]
    }

    /**
     * Promos start at absolute 0, so with a header shown, absolute 1 gives index 0.
     */
    fun getPromoItem(absolutePosition: Int): PromoResults.PromoResult {
        val relativePosition =
            getRelativePosition(absolutePosition) - if (promosViewModel.showSectionTitle()) 1 else 0
        return promosViewModel.results.value!!.results[relativePosition]
    }

    /**
     * Same header-only offset as the other item getters.
     */
    fun getNeighborItem(absolutePosition: Int): NeighborResults.NeighborResult {
        val relativePosition =
            getRelativePosition(absolutePosition) - if (neighborsViewModel.showSectionTitle()) 1 else 0
        return neighborsViewModel.results.value!!.results[relativePosition]
    }

    /**
     * Unlike the other getters, content also skips the empty-filter row at relative 1. Example:
     * header and empty row both present, relative 4 gives index 2.
     */
    fun getContentItem(absolutePosition: Int): ContentResult {
        val relativePosition = getRelativePosition(absolutePosition) -
                (if (contentViewModel.showSectionTitle()) 1 else 0) -
                (if (contentViewModel.isEmptyForCurrentFilter()) 1 else 0)
        return contentViewModel.results.value!!.results[relativePosition]
    }

    /**
     * Walks the sections in the order promos, partnerships, businesses, neighbors, adding each row
     * count to the running offset. The first range that holds the position wins.
     */
    fun getPartnerFirstSectionViewModel(absolutePosition: Int): SectionBaseViewModel {

        var totalCount = 0

        val promosCount = getSectionItemCount(promosViewModel)
        if (absolutePosition in totalCount until totalCount + promosCount) {
            return promosViewModel
        }
        totalCount += promosCount

        val partnershipsCount = getSectionItemCount(partnershipsViewModel)
        if (absolutePosition in totalCount until totalCount + partnershipsCount) {
            return partnershipsViewModel
        }
        totalCount += partnershipsCount

        val businessesCount = getSectionItemCount(businessesViewModel)
        if (absolutePosition in totalCount until totalCount + businessesCount) {
            return businessesViewModel
        }
        totalCount += businessesCount

        val neighborsCount = getSectionItemCount(neighborsViewModel)
        if (absolutePosition in totalCount until totalCount + neighborsCount) {
            return neighborsViewModel
        }

        // Content is the fallback for any position after neighbors, including positions beyond
        // getTotalCount().
        return contentViewModel
    }

    /**
     * All position lookups branch on the same flag, so the flag must not change between computing
     * the count and binding rows, or offsets would disagree.
     */
    fun getSectionViewModel(absolutePosition: Int): SectionBaseViewModel {

        if (configurationStore.showPartnerSearchResultsFirst()) {
            return getPartnerFirstSectionViewModel(absolutePosition)
        }

        return getBusinessFirstSectionViewModel(absolutePosition)
    }

    /**
     * Same walk as the partner-first variant, but with businesses before partnerships.
     */
    fun getBusinessFirstSectionViewModel(absolutePosition: Int): SectionBaseViewModel {

        var totalCount = 0

        val promosCount = getSectionItemCount(promosViewModel)
        if (absolutePosition in totalCount until totalCount + promosCount) {
            return promosViewModel
        }
        totalCount += promosCount

        val businessesCount = getSectionItemCount(businessesViewModel)
        if (absolutePosition in totalCount until totalCount + businessesCount) {
            return businessesViewModel
        }
        totalCount += businessesCount

        val partnershipsCount = getSectionItemCount(partnershipsViewModel)
        if (absolutePosition in totalCount until totalCount + partnershipsCount) {
            return partnershipsViewModel
        }
        totalCount += partnershipsCount

        val neighborsCount = getSectionItemCount(neighborsViewModel)
        if (absolutePosition in totalCount until totalCount + neighborsCount) {
            return neighborsViewModel
        }

        return contentViewModel
    }

    /**
     * Returns the tracking header type for a position; there is no promo header type here.
     */
    fun getSectionType(absolutePosition: Int): SearchHeaderType {

        if (configurationStore.showPartnerSearchResultsFirst()) {
            return getPartnerFirstSectionType(absolutePosition)
        }

        return getBusinessFirstSectionType(absolutePosition)
    }

    /**
     * Offsets here start after the promo rows, which come before the businesses section.
     * Positions past neighbors map to POSTS.
     */
    fun getBusinessFirstSectionType(absolutePosition: Int): SearchHeaderType {

        var totalCount = getSectionItemCount(promosViewModel)

        val businessesCount = getSectionItemCount(businessesViewModel)
        if (absolutePosition in totalCount until totalCount + businessesCount) {
            return SearchHeaderType.BUSINESSES
        }
        totalCount += businessesCount

        val partnershipsCount = getSectionItemCount(partnershipsViewModel)
        if (absolutePosition in totalCount until totalCount + partnershipsCount) {
            return SearchHeaderType.PARTNER_LISTINGS
        }
        totalCount += partnershipsCount

        val neighborsCount = getSectionItemCount(neighborsViewModel)
        if (absolutePosition in totalCount until totalCount + neighborsCount) {
            return SearchHeaderType.NEIGHBORS
        }

        return SearchHeaderType.POSTS
    }

    /**
     * Starts the offset after the promo rows, like the business-first variant, and then checks
     * partnerships before businesses.
     */
    fun getPartnerFirstSectionType(absolutePosition: Int): SearchHeaderType {

        var totalCount = getSectionItemCount(promosViewModel)

        val partnershipsCount = getSectionItemCount(partnershipsViewModel)
        if (absolutePosition in totalCount until totalCount + partnershipsCount) {
            return SearchHeaderType.PARTNER_LISTINGS
        }

        totalCount += partnershipsCount

        val businessesCount = getSectionItemCount(businessesViewModel)
        if (absolutePosition in totalCount until totalCount + businessesCount) {
            return SearchHeaderType.BUSINESSES
        }

        totalCount += businessesCount

        val neighborsCount = getSectionItemCount(neighborsViewModel)
        if (absolutePosition in totalCount until totalCount + neighborsCount) {
            return SearchHeaderType.NEIGHBORS
        }

        return SearchHeaderType.POSTS
    }

    /**
     * True for the last row of whichever section holds the position, which can be an item or a
     * "more" footer.
     */
    fun isLastSectionItem(absolutePosition: Int): Boolean {

        if (configurationStore.showPartnerSearchResultsFirst()) {
            return isPartnerFirstLastSectionItem(absolutePosition)
        }

        return isBusinessFirstLastSectionItem(absolutePosition)
    }

    /**
     * Each branch compares the position with its section's last index. Example: promos 3 and
     * businesses 5 make businesses span 3..7, so only 7 returns true.
     */
    fun isBusinessFirstLastSectionItem(absolutePosition: Int): Boolean {

        var totalCount = 0

        val promosCount = getSectionItemCount(promosViewModel)
        if (absolutePosition in totalCount until totalCount + promosCount) {
            return absolutePosition == (totalCount + promosCount - 1)
        }
        totalCount += promosCount

        val businessesCount = getSectionItemCount(businessesViewModel)
        if (absolutePosition in totalCount until totalCount + businessesCount) {
            return absolutePosition == (totalCount + businessesCount - 1)
        }
        totalCount += businessesCount

        val partnershipsCount = getSectionItemCount(partnershipsViewModel)
        if (absolutePosition in totalCount until totalCount + partnershipsCount) {
            return absolutePosition == (totalCount + partnershipsCount - 1)
        }
        totalCount += partnershipsCount

        val neighborsCount = getSectionItemCount(neighborsViewModel)
        if (absolutePosition in totalCount until totalCount + neighborsCount) {
            return absolutePosition == (totalCount + neighborsCount - 1)
        }

        // Content is the final section, so its last row is the last row of the whole list.
        return absolutePosition == getTotalCount() - 1
    }

    /**
     * Same checks as the business-first variant, but with partnerships before businesses.
     */
    fun isPartnerFirstLastSectionItem(absolutePosition: Int): Boolean {

        var totalCount = 0

        val promosCount = getSectionItemCount(promosViewModel)
        if (absolutePosition in totalCount until totalCount + promosCount) {
            return absolutePosition == (totalCount + promosCount - 1)
        }

        totalCount += promosCount

        val partnershipsCount = getSectionItemCount(partnershipsViewModel)
        if (absolutePosition in totalCount until totalCount + partnershipsCount) {
            return absolutePosition == (totalCount + partnershipsCount - 1)
        }

        totalCount += partnershipsCount

        val businessesCount = getSectionItemCount(businessesViewModel)
        if (absolutePosition in totalCount until totalCount + businessesCount) {
            return absolutePosition == (totalCount + businessesCount - 1)
        }

        totalCount += businessesCount

        val neighborsCount = getSectionItemCount(neighborsViewModel)
        if (absolutePosition in totalCount until totalCount + neighborsCount) {
            return absolutePosition == (totalCount + neighborsCount - 1)
        }

        return absolutePosition == getTotalCount() - 1
    }

    /**
     * The result counts from the section's first row, header included, which is why the item
     * getters subtract header rows afterwards.
     */
    fun getRelativePosition(absolutePosition: Int): Int {

        if (configurationStore.showPartnerSearchResultsFirst()) {
            return getPartnerFirstRelativePosition(absolutePosition)
        }

        return getBusinessFirstRelativePosition(absolutePosition)
    }

    /**
     * Walks promos, businesses, partnerships, neighbors, and subtracts the offset reached when the
     * position's section is found.
     */
    fun getBusinessFirstRelativePosition(absolutePosition: Int): Int {

        var totalCount = 0

        val promosCount = getSectionItemCount(promosViewModel)
        if (absolutePosition in totalCount until totalCount + promosCount) {
            // Promos start at offset 0, so the absolute position is already relative.
            return absolutePosition
        }
        totalCount += promosCount

        val businessesCount = getSectionItemCount(businessesViewModel)
        if (absolutePosition in totalCount until totalCount + businessesCount) {
            return absolutePosition - totalCount
        }
        totalCount += businessesCount

        val partnershipsCount = getSectionItemCount(partnershipsViewModel)
        if (absolutePosition in totalCount until totalCount + partnershipsCount) {
            return absolutePosition - totalCount
        }
        totalCount += partnershipsCount

        val neighborsCount = getSectionItemCount(neighborsViewModel)
        if (absolutePosition in totalCount until totalCount + neighborsCount) {
            return absolutePosition - totalCount
        }
        totalCount += neighborsCount

        // For content, the result is the position minus all earlier rows. Positions past the end
        // give values at or above the content row count.
        return absolutePosition - totalCount
    }

    /**
     * Same subtraction as the business-first variant, but with partnerships counted before
     * businesses.
     */
    fun getPartnerFirstRelativePosition(absolutePosition: Int): Int {

        var totalCount = 0

        val promosCount = getSectionItemCount(promosViewModel)
        if (absolutePosition in totalCount until totalCount + promosCount) {
            return absolutePosition
        }

        totalCount += promosCount

        val partnershipsCount = getSectionItemCount(partnershipsViewModel)
        if (absolutePosition in totalCount until totalCount + partnershipsCount) {
            return absolutePosition - totalCount
        }

        totalCount += partnershipsCount

        val businessesCount = getSectionItemCount(businessesViewModel)
        if (absolutePosition in totalCount until totalCount + businessesCount) {
            return absolutePosition - totalCount
        }

        totalCount += businessesCount

        val neighborsCount = getSectionItemCount(neighborsViewModel)
        if (absolutePosition in totalCount until totalCount + neighborsCount) {
            return absolutePosition - totalCount
        }

        totalCount += neighborsCount

        return absolutePosition - totalCount
    }

    /**
     * A section whose getDataSize() is 0 contributes no rows at all, not even a header,
     * empty-filter row or footer. Otherwise one row is added for each of those that applies, plus
     * the data rows. Example: header shown, no empty row, hasMore, 4 items gives 6.
     */
    private fun getSectionItemCount(sectionViewModel: SectionBaseViewModel): Int {
        if (sectionViewModel.getDataSize() > 0) {
            var count = if (sectionViewModel.showSectionTitle()) 1 else 0
            count += if (sectionViewModel.isEmptyForCurrentFilter()) 1 else 0
            count += if (sectionViewModel.hasMore()) 1 else 0
            count += sectionViewModel.getDataSize()
            return count
        }
        return 0
    }

    // View types: 4 section title, 6 empty for current filter, 5 "more" footer,
    // 1 business, 2 neighbor, 7 partnership, 8 promo, 3 content.
    private fun getSectionItemViewType(relativePosition: Int, sectionViewModel: SectionBaseViewModel): Int {
        // when takes the first match, so a shown header wins at relative 0, the empty-filter row
        // is only looked for at relative 1, and the footer is the last row only when hasMore() is
        // true. Example: 6 rows with hasMore makes relative 5 a footer.
        return when {
            relativePosition == 0 && sectionViewModel.showSectionTitle() -> 4
            relativePosition == 1 && sectionViewModel.isEmptyForCurrentFilter() -> 6
            relativePosition == getSectionItemCount(sectionViewModel) - 1 && sectionViewModel.hasMore() -> 5
            sectionViewModel is SectionBusinessesViewModel -> 1
            sectionViewModel is SectionNeighborsViewModel -> 2
            sectionViewModel is SectionPartnershipsViewModel -> 7
            sectionViewModel is SectionPromosViewModel -> 8
            else -> 3
        }
    }

    /**
     * LiveData observers are tied to the activity's lifecycle and may deliver the current value
     * once they become active, so the listener can fire right after registration. Calling this
     * twice adds a second observer per source, and the listener then runs twice per change.
     */
    fun observeChanges(activity: AppCompatActivity, listener: () -> Unit) {
        businessesViewModel.results.observe(activity, Observer { listener.invoke() })
        neighborsViewModel.results.observe(activity, Observer { listener.invoke() })
        partnershipsViewModel.results.observe(activity, Observer { listener.invoke() })
        promosViewModel.results.observe(activity, Observer { listener.invoke() })
        contentViewModel.results.observe(activity, Observer { listener.invoke() })
        // The filter state and the empty-for-filter flag change content's row count without
        // touching results, so they need their own observers to keep positions current.
        contentViewModel.filtering.observe(activity, Observer { listener.invoke() })
        contentViewModel.emptyResultForCurrentFilter.observe(activity, Observer { listener.invoke() })
    }
}
