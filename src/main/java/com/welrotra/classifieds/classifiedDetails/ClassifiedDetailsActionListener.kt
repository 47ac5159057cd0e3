package com.welrotra.classifieds.classifiedDetails

/**
 * The action bar under a listing: message the seller, share, save, and the seller's own
 * mark-sold and discount-or-renew buttons.
 */
interface ClassifiedDetailsActionListener {
    fun onMessageClick()

    fun onShareClick()

    fun onSaveClick()

    fun markSoldOrAvailable()

    fun discountOrRenew()
}
