package com.welrotra.map

/**
 * Told by a map once its map fragment has loaded.
 */
interface MapFragmentCallback {
    fun onMapFragmentLoad()
}
