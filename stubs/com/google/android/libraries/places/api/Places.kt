/*
 * Stand-in for the Google Places SDK (not the real SDK), with only the members that the app calls:
 * its clients look addresses up on the server that the app runs against (the system property
 * welrotra.api.server), whose /maps/api/place/ calls answer as the Places web service does.
 */
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    @JvmStatic
    fun createClient(context: Context): PlacesClient = PlacesClient.OnServer(System.getProperty("welrotra.api.server"))
}
