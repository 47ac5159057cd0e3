/*
 * Adds an optional next-open-house text to the generic photo pager.
 */
package com.welrotra.realestate.viewmodel

class RealEstatePhotoPagerViewModel(photoUrls: List<String>, val nextOpenHouseText: String?, position: Int) :
    GenericPhotoPagerViewModel(photoUrls, position)
