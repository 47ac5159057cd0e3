package com.welrotra.classifieds.markbuyer

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Arguments needed for launching the Mark Buyer flow.
 */
@Parcelize
data class MarkBuyerArgs(val classifiedId: String, val supportDonation: Boolean) : Parcelable
