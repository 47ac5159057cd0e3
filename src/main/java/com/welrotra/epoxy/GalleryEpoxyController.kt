/*
 * Turns the media list and the selected URI strings into one gallery item model per media entry,
 * and wires each item's click back to the view model with that media's URI string.
 */
package com.welrotra.epoxy

import android.view.View
import com.airbnb.epoxy.Typed2EpoxyController
import com.welrotra.fragments.GalleryFragment
import com.welrotra.viewmodel.GalleryViewModel

class GalleryEpoxyController(
  private val viewModel: GalleryViewModel
) : Typed2EpoxyController<Iterable<GalleryFragment.Media>, Iterable<String>>() {

  override fun buildModels(data: Iterable<GalleryFragment.Media>, selectedMedia: Iterable<String>) {
    data.forEachIndexed { index, image ->
      val selectedIndex: Int = selectedMedia.indexOf(image.uri.toString())
      val isSelected: Boolean = selectedIndex > -1

      GalleryItemEpoxyModel_().apply {
        id(index)
        url(image.thumbnailUrl)
        durationValue(image.duration)
        isSelected(isSelected)
        selectedIndex(selectedIndex)
        onClickListener(View.OnClickListener {
          viewModel.handleMedia(image.uri.toString())
        })
      }.also { add(it) }
    }
  }
}
