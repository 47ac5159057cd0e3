/*
 * Looks up the ad with the given tracking id among the related classifieds in the state and hands
 * it to the fragment's ad click listener. Null means no ad matched and the listener was not
 * called.
 */
package com.welrotra.classifieds.classifiedDetails

import com.welrotra.classifieds.model.findAd

internal class ClassifiedDetailsFragmentAdClick(
    private val trackingId: String,
    private val fragment: ClassifiedDetailsFragment
) : (ClassifiedDetailsState) -> Unit? {
    override fun invoke(state: ClassifiedDetailsState): Unit? {
        val ad = state.relatedClassifieds.values
            .map { it.value }
            .findAd(trackingId) ?: return null
        fragment.classifiedAdClickListener.onAdClick(ad)
        return Unit
    }
}
