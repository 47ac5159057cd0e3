/*
 * Epoxy row that shows a photo source icon; a tap reports the row's source type to the listener.
 */
package com.welrotra.classifieds.postClassified.choosePhoto

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ItemPhotoSourceBinding

@EpoxyModelClass
abstract class OtherSourceEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemPhotoSourceBinding>() {
  @EpoxyAttribute var iconResId: Int = 0
  /**
   * DoNotHash leaves the listener out of the model's hash, so a new listener alone does not count
   * as a change; it must be set before bind runs.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var listener: PhotoSelectorListener
  @EpoxyAttribute var sourceType: SourceType = SourceType.CAMERA

  override fun ItemPhotoSourceBinding.bind() {
    root.setOnClickListener { listener.onOtherSourceSelected(sourceType) }
    sourceIcon.setImageResource(iconResId)
  }

  override fun getDefaultLayout(): Int = R.layout.item_photo_source
}
