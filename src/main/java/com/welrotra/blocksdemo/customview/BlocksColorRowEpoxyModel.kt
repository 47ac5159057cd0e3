/*
 * Groups the given child models inside the color_row layout, then writes the label attribute into
 * that layout's label TextView.
 */
package com.welrotra.blocksdemo.customview

import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.welrotra.blocksdemo.R

@EpoxyModelClass
abstract class BlocksColorRowEpoxyModel(modelList: List<EpoxyModel<*>>) : EpoxyModelGroup(
  R.layout.color_row,
  modelList
) {

  @EpoxyAttribute var label: CharSequence = ""

  override fun bind(holder: ModelGroupHolder) {
    // The group binds its child models first, then the label text is set. The root cast fails
    // unless color_row's root is a LinearLayout.
    super.bind(holder)
    (holder.rootView as LinearLayout)
      .findViewById<TextView>(R.id.label)
      .text = label
  }
}
