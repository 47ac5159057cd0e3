/*
 * Builds the rows of an integrated business search list from a term, two result lists and a
 * listener passed in on each build. Own business results take precedence; otherwise place results
 * are listed, followed by one row offering a full search for the term. Every row's click goes back
 * through the nullable listener, either to tag a business by id or to search by name.
 */
package com.welrotra.recommendations.epoxy

import android.view.View
import com.airbnb.epoxy.Typed4EpoxyController
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feed.R
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.recommendations.model.GooglePlacesBusinessSearchResult
import com.welrotra.recommendations.view.IntegratedSearchListener
import java.util.UUID

class IntegratedSearchEpoxyController(
    private val resourceFetcher: ResourceFetcher,
) : Typed4EpoxyController<String, List<BusinessModel>, List<GooglePlacesBusinessSearchResult>, IntegratedSearchListener>() {

    override fun buildModels(
        searchTerm: String?,
        businessSearchResults: List<BusinessModel>?,
        googleSearchResults: List<GooglePlacesBusinessSearchResult>?,
        listener: IntegratedSearchListener?,
    ) {
        // A non-null business list wins even when it is empty, so place results are then ignored
        // and no rows are built.
        if (businessSearchResults != null) {
            for (business in businessSearchResults) {
                add(
                    BusinessResultsEpoxyModel_()
                        .id(business.id)
                        .name(business.name)
                        .address(business.address)
                        .clickListener(View.OnClickListener {
                            listener?.tagBusiness(business.id)
                        })
                )
            }
        } else if (googleSearchResults != null) {
            for (result in googleSearchResults) {
                add(
                    GoogleResultsEpoxyModel_()
                        .id(result.id)
                        .name(result.businessName)
                        .clickListener(View.OnClickListener {
                            // Clicking a place result runs a business search on its name rather
                            // than tagging it.
                            listener?.searchBusinessApi(result.businessName)
                        })
                )
            }

            // Add an item that runs a full search for the search term
            if (searchTerm != null) {
                add(
                    BusinessSearchItemEpoxyModel_()
                        .id(UUID.randomUUID().toString())
                        .searchString(resourceFetcher.getString(R.string.full_search_option, searchTerm))
                        .clickListener(View.OnClickListener {
                            listener?.searchBusinessApi(searchTerm)
                        })
                )
            }
        }
    }
}
