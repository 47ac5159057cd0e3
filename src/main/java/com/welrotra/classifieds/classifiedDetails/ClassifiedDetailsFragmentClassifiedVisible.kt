/*
 * Records a grid view event for a related classified when it becomes visible. The classified is
 * looked up by id in the state handed in.
 */
package com.welrotra.classifieds.classifiedDetails

import com.welrotra.classifieds.classifiedDetails.analytics.GridClassifiedView
import com.welrotra.classifieds.model.ClassifiedItem

internal class ClassifiedDetailsFragmentClassifiedVisible(
    private val classifiedId: String,
    private val fragment: ClassifiedDetailsFragment,
    private val position: Int,
    private val fromSellerItems: Boolean
) : (ClassifiedDetailsState) -> Unit? {
    override fun invoke(state: ClassifiedDetailsState): Unit? {
        // Only ClassifiedItem entries are searched, and the first whose id() equals classifiedId
        // is used. If none matches, null is returned and no view is tracked.
        val item = state.relatedClassifieds
            .values
            .map { it.value }
            .filterIsInstance<ClassifiedItem>()
            .firstOrNull { it.id() == classifiedId } ?: return null
        // The classified id is sent as a string, and requestId stays null when the classified has
        // no request identifier.
        fragment.classifiedAnalytics
            .trackView(
                GridClassifiedView(
                    classifiedId = item.classified.id.toString(),
                    position = position,
                    requestId = item.classified.requestIdentifier?.toString(),
                    fromSellerItems = fromSellerItems
                )
            )
        return Unit
    }
}
