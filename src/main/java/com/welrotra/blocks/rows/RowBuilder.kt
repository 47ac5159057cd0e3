package com.welrotra.blocks.rows

import android.view.View
import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.R
import com.welrotra.blocks.image.Image
import com.welrotra.blocks.image.ImageEpoxyModel_

/**
 * A row of a settings list: a title, a description under it, a down arrow when the row opens
 * more settings, and a click action on the whole row.
 */
class RowBuilder {
  private var rowId: CharSequence? = null
  private var rowTitle: CharSequence? = null
  private var rowDescription: CharSequence? = null
  private var showDownIcon: Boolean = false
  private var onClickListener: View.OnClickListener? = null

  fun id(id: CharSequence) {
    rowId = id
  }

  fun title(title: CharSequence?) {
    rowTitle = title
  }

  fun description(description: CharSequence?) {
    rowDescription = description
  }

  fun showDownIcon(showDownIcon: Boolean) {
    this.showDownIcon = showDownIcon
  }

  fun onClickListener(onClickListener: View.OnClickListener?) {
    this.onClickListener = onClickListener
  }

  internal fun addTo(modelCollector: ModelCollector) {
    val builder = this
    val model = EpoxyRowBuilder().apply {
      id(builder.rowId)
      rowTitle(builder.rowTitle)
      subtitle(builder.rowDescription)
      actionListener(builder.onClickListener)
      entireRowTappable(builder.onClickListener != null)
      if (builder.showDownIcon) {
        add(ImageEpoxyModel_().onBind { _, holder, _ ->
          (holder.view as Image).setImageResource(R.drawable.blocks_icon_down_section)
        })
      }
    }.build()
    modelCollector.add(model)
  }
}

/**
 * Adds the row that [builder] describes to [modelCollector].
 */
fun row(modelCollector: ModelCollector, builder: RowBuilder.() -> Unit) {
  RowBuilder().apply(builder).addTo(modelCollector)
}
