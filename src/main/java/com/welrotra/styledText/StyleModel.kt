/*
 * Binds one set of style attributes to a text range of length units from start.
 */
package com.welrotra.styledText

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StyleModel(
    val start: Int,
    val length: Int,
    val attributes: StyleAttributes
) : Parcelable
