/*
 * Keeps the list of media the user has picked in the gallery as MvRx state and toggles an item in
 * or out on each selection. The companion factory builds the view model and starts it with an
 * empty list.
 */
package com.welrotra.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.dagger.CameraComponent

class GalleryViewModel(initialState: GalleryState) : MvRxViewModel<GalleryState>(initialState) {

    fun handleMedia(media: String) {

        setState {
            logger.i("Array before $selectedMedia")

            // Toggle rule: a string already in the list is removed, along with every equal copy,
            // and any other string is appended. For example, calling with "a" on [] gives ["a"],
            // and calling with "a" again gives [].
            if (selectedMedia.contains(media)) {
                logger.i("Removed media $media")
                // if selectedMedia already contains media, remove it from the array
                copy(selectedMedia.filter { it != media })
            } else {
                logger.i("Added media $media")

                copy(selectedMedia + media)
            }
        }
    }

    companion object : MvRxViewModelFactory<GalleryViewModel, GalleryState> {
        const val MAX_ITEM_COUNT = 10
        override fun create(viewModelContext: ViewModelContext, state: GalleryState): GalleryViewModel {
            CameraComponent.injector()
            return GalleryViewModel(state)
        }

        override fun initialState(viewModelContext: ViewModelContext) =
                GalleryState(ArrayList())
    }
}
