package com.welrotra.recommendations.view

/**
 * Callbacks for the integrated business search results.
 */
interface IntegratedSearchListener {
    /**
     * The fragment logs id as page_id before tagging.
     */
    fun tagBusiness(id: String)
    fun searchBusinessApi(searchTerm: String)
    fun searchGooglePlaces(searchTerm: String)
}
