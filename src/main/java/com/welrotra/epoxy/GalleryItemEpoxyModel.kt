/*
 * Binds one gallery cell. It loads the thumbnail, and when the item is selected it shows a 1-based
 * selection counter and an overlay. It shows a formatted duration when one is set and forwards
 * root clicks to the supplied listener. Unbind hides the duration again so a reused view does not
 * keep it.
 */
package com.welrotra.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.camera.R
import com.welrotra.camera.databinding.GalleryItemBinding
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.util.JodaTimeUtil
import com.welrotra.core.view.image.safeGlide
import org.joda.time.Period

@EpoxyModelClass
abstract class GalleryItemEpoxyModel : ViewBindingEpoxyModelWithHolder<GalleryItemBinding>() {
  override fun getDefaultLayout(): Int {
    return R.layout.gallery_item
  }

  @EpoxyAttribute
  var url: String? = null

  @EpoxyAttribute
  var durationValue: Int? = null

  @EpoxyAttribute
  var isSelected: Boolean = false

  /**
   * The listener is left out of the model hash, so a new listener instance alone does not count as
   * a change.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onClickListener: View.OnClickListener? = null

  @EpoxyAttribute
  var selectedIndex: Int = -1

  override fun GalleryItemBinding.bind() {
    root.parentActivity.safeGlide { load(url).placeholder(R.drawable.poll_image_placeholder).into(image) }

    if (isSelected) {
      // selectedIndex is zero-based, so index 0 shows "1".
      counter.text = (selectedIndex + 1).toString()
    }

    counter.visibility = if (isSelected) View.VISIBLE else View.GONE
    selected.visibility = if (isSelected) View.VISIBLE else View.GONE

    durationValue?.let {
      // Joda's long constructor reads the value as milliseconds, so 65000 gives one minute five
      // seconds.
      val period = Period(it.toLong())
      duration.text = JodaTimeUtil.printTimeFromPeriod(period)
      duration.visibility = View.VISIBLE
    }

    root.setOnClickListener {
      onClickListener?.onClick(root)
    }
  }

  override fun GalleryItemBinding.unbind() {
    duration.text = ""
    duration.visibility = View.GONE
  }
}
