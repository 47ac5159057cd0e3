/*
 * Pairs a list of photo URLs with one index, giving the URL at that index and a counter string
 * built from a one-based position.
 */
package com.welrotra.realestate.viewmodel

import android.content.Context

import com.welrotra.realestate.R

/**
 * Generic view model to power viewing photos
 */
open class GenericPhotoPagerViewModel(val photoUrls: List<String>,
                                      val position: Int) {

    fun getPhotoUrl(): String = photoUrls[position]

    fun getPositionText(context: Context): String = context.getString(R.string.photo_count_viewer, position + 1, photoUrls.size)
}
