/*
 * A group model that lays out its children in a LinearLayout root. Its annotated attributes drive
 * Epoxy's processor to generate LinearLayoutEpoxyModel_ with matching setters. bind() lets the
 * group bind its children first, then applies those attributes to the root view. The DSL function
 * at the end builds the group through EpoxyLinearLayoutBuilder and adds it to the receiving
 * collector.
 */
package com.welrotra.blocks.viewgroups

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.ModelGroupHolder
import com.welrotra.blocks.R
import com.welrotra.blocks.spacing.Spacing

@EpoxyModelClass
abstract class LinearLayoutEpoxyModel(modelList: List<EpoxyModel<*>>) : EpoxyModelGroup(R.layout
  .linearlayout_epoxy, modelList) {

  @EpoxyAttribute
  var orientation: Int = LinearLayout.VERTICAL

  @EpoxyAttribute
  var width: Int? = null

  @EpoxyAttribute
  var height: Int? = null

  @EpoxyAttribute
  var weight: Float? = null

  @EpoxyAttribute
  var padding: Spacing = Spacing()
    set(value) {
      // Each assignment merges with the existing Spacing through update rather than overwriting
      // it.
      field = field.update(value)
    }

  @EpoxyAttribute
  var backgroundRes: Int = 0

  @EpoxyAttribute
  var layoutGravity: Int = 0

  /**
   * Excluded from the model hash, so a new listener instance alone does not mark the model as
   * changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onClickListener: View.OnClickListener? = null

  override fun bind(holder: ModelGroupHolder) {
    super.bind(holder)
    (holder.rootView as LinearLayout).let {
      it.orientation = orientation
      val layoutParams = it.layoutParams as ViewGroup.LayoutParams
      // For example, with width and height both null, a vertical layout gets a MATCH_PARENT width
      // and a WRAP_CONTENT height; a horizontal one gets the reverse.
      if (it.orientation == LinearLayout.VERTICAL) {
        layoutParams.width = width ?: ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = height ?: ViewGroup.LayoutParams.WRAP_CONTENT
      } else {
        layoutParams.width = width ?: ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = height ?: ViewGroup.LayoutParams.MATCH_PARENT
      }
      it.gravity = layoutGravity
      it.layoutParams = layoutParams

      val newPadding = padding
      // A null side keeps the view's current padding; left and right map to start and end through
      // setPaddingRelative.
      val startPadding = newPadding.left ?: it.paddingStart
      val endPadding = newPadding.right ?: it.paddingEnd
      val topPadding = newPadding.top ?: it.paddingTop
      val bottomPadding = newPadding.bottom ?: it.paddingBottom

      it.setPaddingRelative(startPadding, topPadding, endPadding, bottomPadding)

      // The cast requires the root's parent to give it LinearLayout.LayoutParams; any other params
      // type throws ClassCastException here.
      weight?.let { weight ->
        (it.layoutParams as LinearLayout.LayoutParams).weight = weight
      }
      it.setBackgroundResource(backgroundRes)
      it.setOnClickListener(onClickListener)
      // Set explicitly because passing null to setOnClickListener does not clear the clickable
      // state left by an earlier listener.
      it.isClickable = (onClickListener != null)
    }
  }
}

/**
 * Returns the model after adding it, so callers can keep a reference to the group.
 */
fun ModelCollector.linearLayout(builder: EpoxyLinearLayoutBuilder.() -> Unit): LinearLayoutEpoxyModel {
  val epoxyLinearLayout = EpoxyLinearLayoutBuilder().apply {
    builder()
  }.build()
  add(epoxyLinearLayout)
  return epoxyLinearLayout
}
