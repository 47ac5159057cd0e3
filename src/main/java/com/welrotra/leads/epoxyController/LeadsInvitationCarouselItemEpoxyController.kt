/*
 * Turns a list of carousel options into one carousel item model for each option that has a title,
 * a description and an image, and tells the listener when an item becomes focused.
 */
package com.welrotra.leads.epoxyController

import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.welrotra.leads.epoxyModel.LeadsInvitationCarouselItemEpoxyModel_
import com.welrotra.leadsnetworking.model.CarouselOption

class LeadsInvitationCarouselItemEpoxyController :
    Typed2EpoxyController<List<CarouselOption>, CarouselViewListener>() {
    override fun buildModels(
        carouselOptions: List<CarouselOption>,
        carouselViewListener: CarouselViewListener
    ) {
        // The list index serves both as the model id and as the reported position, so skipped
        // options leave gaps: for [A, B without image, C], the models get ids 0 and 2, and C
        // reports index 2.
        carouselOptions.forEachIndexed { index, carouselOption ->
            val title = carouselOption.title
            val description = carouselOption.description
            val image = carouselOption.image
            // An option missing any one of these three fields produces no model at all.
            if (title != null &&
                description != null &&
                image != null
            ) {
                LeadsInvitationCarouselItemEpoxyModel_()
                    .id(index)
                    .header(title)
                    .description(description)
                    .imageUrl(image)
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        if (visibilityState == VisibilityState.FOCUSED_VISIBLE) {
                            // Fires only on FOCUSED_VISIBLE, so other visibility states such as
                            // partly visible are ignored; the index passed is the item's position
                            // in carouselOptions.
                            carouselViewListener.onItemVisible(index)
                        }
                    }
                    .addTo(this)
            }
        }
    }
}
