/*
 * Binds a drawable resource into an ImageView. Tapping the image shows a toast with that
 * drawable's resource entry name.
 */
package com.welrotra.blocksdemo.customview

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocksdemo.R
import com.welrotra.blocks.alerts.Toast
import com.welrotra.core.epoxy.BaseEpoxyModel

@EpoxyModelClass
abstract class BlocksIconEpoxyModel : BaseEpoxyModel() {

  @EpoxyAttribute @DrawableRes var iconRes = 0

  override fun bind(view: View) {
    (view as ImageView).apply {
      setImageResource(iconRes)
      setOnClickListener {
        // The listener captures the model, so iconRes is read when the tap happens.
        Toast(context, resources.getResourceEntryName(iconRes)).show()
      }
    }
  }

  override fun getDefaultLayout(): Int = R.layout.item_blocks_icon
}
