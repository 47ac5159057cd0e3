package com.welrotra.media

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A single image with a URL, and optionally a known width and height
 */
@Parcelize
data class Image(
  val url: String,
  val widthPx: Int?,
  val heightPx: Int?
) : Parcelable {
  companion object {
    /**
     * Builds an image of unknown size, with both dimensions null.
     */
    fun fromUrl(url: String) = Image(url = url, widthPx = null, heightPx = null)
  }
}
