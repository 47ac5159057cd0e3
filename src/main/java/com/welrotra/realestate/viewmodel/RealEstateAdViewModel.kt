/*
 * Reverse-geocodes a stored map centre to a postal code and opens a realtor.com search for that
 * code through the browser. updateCentroid must be called before openRealtorSite, because centroid
 * is lateinit and reading it unset throws.
 */
package com.welrotra.realestate.viewmodel

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.net.Uri

import com.google.android.gms.maps.model.LatLng
import com.welrotra.web.Browser

import java.io.IOException
import java.util.Locale

class RealEstateAdViewModel(val browser: Browser) {

    companion object {
        const val REALTOR_AUTHORITY = "www.realtor.com"
        const val REALTOR_SEARCH_PATH = "realestateandhomes-search"
        const val CID_PARAM = "cid"
        const val CID_PARAM_VAL = "prt_welrotra_realestate"
    }

    lateinit var centroid: LatLng

    fun updateCentroid(newCentroid: LatLng) {
        centroid = newCentroid
    }

    fun openRealtorSite(context: Context) {
        val geocoder = Geocoder(context, Locale.getDefault())
        // A geocoder IOException becomes null, so a failed lookup opens nothing.
        val results: List<Address>? = try {
            geocoder.getFromLocation(centroid.latitude, centroid.longitude, 1)
        } catch (e: IOException) {
            null
        }

        if (!results.isNullOrEmpty()) {
            val address = results.get(0)
            // An address with no postal code returns early without opening any link.
            val realtorSearchUrl = buildRealtorUrl(address.postalCode ?: return)
            browser.openExternalLink(realtorSearchUrl)
        }
    }

    fun buildRealtorUrl(zip: String): String {
        return Uri.Builder().apply {
            scheme("https")
            authority(REALTOR_AUTHORITY)
            appendPath(REALTOR_SEARCH_PATH)
            appendPath(zip)
            appendQueryParameter(CID_PARAM, CID_PARAM_VAL)
        }.build().toString()
    }
}
