/*
 * Holds search state in three reactive caches and exposes each as an observable stream, filling
 * them from network search calls and from a fixed type-ahead list. A search picks its endpoint by
 * section type, then either stores the response as is or merges the new page's items into the
 * cached sections of the same type. The pagination getters read the last cached section, so a
 * caller reads the cursor, the has-more flag and the type from them before asking for the next
 * typed page. Each search response switches the view mode to RESULTS, and moving to any other mode
 * empties the cached result.
 */
package com.welrotra.searchnetworking.repository

import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import com.welrotra.searchNetworking.SearchResultSectionTypeModel
import com.welrotra.searchnetworking.SearchNetworking
import com.welrotra.searchnetworking.model.SearchResult
import com.welrotra.searchnetworking.model.SearchResultSection
import com.welrotra.searchnetworking.model.SearchResultViewMode
import com.welrotra.searchnetworking.model.SearchTypeAhead
import io.reactivex.Completable
import io.reactivex.Observable

class SearchRepository(
    private val searchNewApi: SearchNetworking
) {

    internal val searchResultCache = RxState<SearchResult>()
    /**
     * Starts in TYPE_AHEAD, the same mode resetViewMode returns to.
     */
    internal val searchViewModeCache = RxState(SearchResultViewMode.TYPE_AHEAD)
    private val typeAheadResultCache = RxState<List<SearchTypeAhead>>()

    fun sectionsAndResults(): Observable<SearchResult> = searchResultCache.asObservable().mapPresent()

    fun viewMode(): Observable<SearchResultViewMode> = searchViewModeCache.asObservable().mapPresent()

    fun typeAheadResults(): Observable<List<SearchTypeAhead>> = typeAheadResultCache.asObservable().mapPresent()

    /**
     * Pushes null, where updateViewMode instead pushes an empty SearchResult.
     */
    fun resetSearchResults() = searchResultCache.onNext(null)

    fun resetViewMode() = searchViewModeCache.onNext(SearchResultViewMode.TYPE_AHEAD)

    /**
     * Only the last cached section counts; the cursor is null when nothing is cached, the section
     * list is null or empty, or that section has no page info.
     */
    fun getPostsEndCursor(): String? {
        val searchResult = searchResultCache.currentValue
        var searchCursor : String? = null
        searchResult?.let {

            if(!it.searchResultSections.isNullOrEmpty()) {
                val pageInfo = it.searchResultSections.last().searchResultPageInfo
                pageInfo?.let {
                    searchCursor = it.endCursor }
                }
            }
        return searchCursor
    }

    /**
     * Mirrors getPostsEndCursor but defaults to false, so a missing result or page info reads as
     * no further page.
     */
    fun getPostsHasMoreResult(): Boolean {
        val searchResult = searchResultCache.currentValue
        var searchHasMoreResult = false
        searchResult?.let {

            if(!it.searchResultSections.isNullOrEmpty()) {
                val pageInfo = it.searchResultSections.last().searchResultPageInfo
                pageInfo?.let {
                    searchHasMoreResult = it.hasNextPage
                }
            }
        }
        return searchHasMoreResult
    }

    /**
     * Returns the type of the last cached section, or null when there is none; passing that null
     * to search makes the response replace the cache instead of merging.
     */
    fun getPostsSectionType(): SearchResultSectionTypeModel? {
        val searchResult = searchResultCache.currentValue
        var sectionType : SearchResultSectionTypeModel? = null
        searchResult?.let {
            if(!it.searchResultSections.isNullOrEmpty()) {
                val lastSection = it.searchResultSections.last()
                lastSection.let { sectionType = it.type }
            }
        }
        return sectionType
    }

    /**
     * Nothing runs until the Completable is subscribed; each emitted SearchResult updates the
     * caches, and the values themselves are dropped by ignoreElements.
     */
    fun search(
        query: String,
        requestId: String,
        searchSessionId: String?,
        cursor: String?,
        type: SearchResultSectionTypeModel?
    ): Completable = (when (type) {
        // UNKNOWN, null and any other type all go to the general search call.
        SearchResultSectionTypeModel.UNKNOWN ->
            searchNewApi.search(query, requestId, searchSessionId, cursor, false)
        SearchResultSectionTypeModel.POST ->
            searchNewApi.searchPosts(query, requestId, searchSessionId, cursor, false)
        SearchResultSectionTypeModel.BUSINESS ->
            searchNewApi.searchBusiness(query, requestId, searchSessionId, cursor, false)
        SearchResultSectionTypeModel.USER ->
            searchNewApi.searchNeighbors(query, requestId, searchSessionId, cursor, false)
        else ->
            searchNewApi.search(query, requestId, searchSessionId, cursor, false)
    })
        .doOnNext { searchResult ->
            type?.let {
                // The elvis branch below covers a null type and an empty cache, where the response
                // is stored unchanged.
                searchResultCache.currentValue?.let { oldSearchResult ->

                    var newSearchResult = searchResult.searchResultSections.map { it.type to it }.toMap().toMutableMap()
                    val newResultSectionList: MutableList<SearchResultSection> = mutableListOf()

                    // Rebuilds the list in the old order, so new sections whose type was not
                    // cached are not added.
                    oldSearchResult.searchResultSections.forEach { oldSection ->
                        oldSection.searchResultItems?.let { oldItemList ->
                            if (oldSection.type in newSearchResult) {
                                // If the new section of that type has null items, this let yields
                                // nothing and the old section is not added to the rebuilt list.
                                newSearchResult[oldSection.type]!!.searchResultItems?.let { newItemList ->
                                    val pageInfoUpdated = newSearchResult[oldSection.type]!!.searchResultPageInfo
                                    // Example: cached POST items [a, b] plus a new POST page [c]
                                    // gives [a, b, c], carrying the new page info so the next
                                    // cursor and has-more flag come from the latest page.
                                    newResultSectionList.add(oldSection.copy(searchResultItems = oldItemList.plus(newItemList), searchResultPageInfo = pageInfoUpdated)) // Add section with old and new values
                                }
                            } else {
                                newResultSectionList.add(oldSection)
                            }
                        } ?: newResultSectionList.add(oldSection) // Add section without items
                    }
                    val newSearchResultUpdated = oldSearchResult.copy(searchResultSections = newResultSectionList)
                    searchResultCache.onNext(newSearchResultUpdated)
                }
            } ?: searchResultCache.onNext(searchResult)

            // Set on every response, whether merged or replaced.
            searchViewModeCache.mutate { SearchResultViewMode.RESULTS }
        }
        .ignoreElements()

    /**
     * The list is built once, when typeAhead() is called, and each subscription then pushes that
     * same list into the type-ahead cache.
     */
    fun typeAhead(): Completable = Observable.just(getTypeAheadResults())
        .doOnNext { typeAheadResults ->
            typeAheadResultCache.onNext(typeAheadResults)
        }
        .ignoreElements()

    /**
     * The work sits in doOnComplete, so it happens only on subscription; if no mode is cached or
     * the mode is unchanged, nothing is updated.
     */
    fun updateViewMode(viewMode: SearchResultViewMode): Completable = Completable.complete().doOnComplete {
        searchViewModeCache.currentValue?.let { currentMode ->
            if (viewMode != currentMode) {
                searchViewModeCache.mutate { viewMode }
                // Leaving RESULTS replaces the cached result with an empty SearchResult, so a
                // later typed search merges into a result with no sections.
                if (viewMode != SearchResultViewMode.RESULTS) searchResultCache.mutate { SearchResult() }
            }
        }
    }

    /**
     * Returns a fixed list of eighteen entries, all with type 2.
     */
    private fun getTypeAheadResults(): List<SearchTypeAhead> {
        val mockTypeAheadResults = arrayListOf<SearchTypeAhead>()
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17748, type = 2, categoryName = "Handyman"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17756, type = 2, categoryName = "Plumber"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17746, type = 2, categoryName = "Electrician"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17777, type = 2, categoryName = "Babysitter"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17749, type = 2, categoryName = "House painter"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 18450, type = 2, categoryName = "House cleaning service"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17753, type = 2, categoryName = "Lawn service"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17944, type = 2, categoryName = "Fence builder"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 18389, type = 2, categoryName = "Landscape contractor"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17784, type = 2, categoryName = "Tutor"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17940, type = 2, categoryName = "Pool cleaner"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17779, type = 2, categoryName = "Pet sitter"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17770, type = 2, categoryName = "Dentist"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17845, type = 2, categoryName = "Tree service"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17778, type = 2, categoryName = "Daycare"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17760, type = 2, categoryName = "Appliance repair service"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17758, type = 2, categoryName = "General contractor"))
        mockTypeAheadResults.add(SearchTypeAhead(categoryId = 17842, type = 2, categoryName = "Roofer"))
        return mockTypeAheadResults
    }
}
