/*
 * Turns a collector-style block into one RowEpoxyModel_ with four fixed child slots. Callers add
 * child models through add and set row properties through the RowEpoxyModelBuilder setters, which
 * write into a template rowEpoxyModel. build then sorts the collected children into preview,
 * avatar, button and icon slots and copies the template's properties onto a new RowEpoxyModel_.
 * Listeners, the layout and the span-size callback are also kept in fields, because build
 * re-applies them from those fields rather than reading them back from the template. All setters
 * must therefore run before build is called.
 */
package com.welrotra.blocks.rows

import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.ModelGroupHolder
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.SimpleEpoxyModel
import com.welrotra.blocks.R
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel
import com.welrotra.blocks.buttons.ButtonEpoxyModel
import com.welrotra.blocks.image.ImageEpoxyModel
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.blocks.spacing.Spacing

/**
 * The template holds only row properties and the id. build never reads its own child list, so the
 * default single space child never reaches the built row.
 */
internal class EpoxyRowBuilder(
  private val rowEpoxyModel: RowEpoxyModel_ = RowEpoxyModel_(listOf(SimpleEpoxyModel(R.layout.space))),
) : ModelCollector, RowEpoxyModelBuilder {

  /**
   * Children are kept in the order add received them. build keeps at most one avatar, one button
   * and two images from here and ignores every other model type.
   */
  private val models = ArrayList<EpoxyModel<*>>()

  /**
   * Each stays null until its matching setter runs. build attaches each non-null one to the new
   * row, since none of them is copied from the template.
   */
  private var boundListener: OnModelBoundListener<RowEpoxyModel_, ModelGroupHolder>? = null
  private var unboundListener: OnModelUnboundListener<RowEpoxyModel_, ModelGroupHolder>? = null
  private var visibilityChangedListener: OnModelVisibilityChangedListener<RowEpoxyModel_, ModelGroupHolder>? = null
  private var visibilityStateChangedListener: OnModelVisibilityStateChangedListener<RowEpoxyModel_, ModelGroupHolder>? = null
  private var layoutResOverride: Int? = null
  private var spanSizeCallbackOverride: EpoxyModel.SpanSizeOverrideCallback? = null

  /**
   * This only collects the model; nothing is classified or given an id until build.
   */
  override fun add(model: EpoxyModel<*>) {
    models.add(model)
  }

  /**
   * Each call makes a new row from the current state, but it re-assigns ids on the same child
   * model objects held in models.
   */
  internal fun build(): RowEpoxyModel_ {

    // Every slot starts as a fresh space model, so a missing child still fills its position in the
    // four-child list.
    var preview: EpoxyModel<*> = SpaceEpoxyModel_()
    var avatar: EpoxyModel<*> = SpaceEpoxyModel_()
    var button: EpoxyModel<*> = SpaceEpoxyModel_()
    var icon: EpoxyModel<*> = SpaceEpoxyModel_()

    // onEach runs for every match, so with several avatars the last one added wins; the same holds
    // for buttons below.
    models.filterIsInstance<AvatarEpoxyModel>()
      .onEach { avatar = it }

    models.filterIsInstance<ButtonEpoxyModel>()
      .onEach { button = it }

    // preview will be the first one or only one image
    // icon will be the second image if there are multiple images
    val images = models.filterIsInstance<ImageEpoxyModel>()
    // With two or more images, the first goes to preview and the second to icon, and any further
    // images are dropped; for example, images [a, b, c] give preview = a and icon = b.
    if (images.size > 1) {
      preview = images[0]
      icon = images[1]
    } else if (images.size == 1) {
      // A single image fills the icon slot while preview stays a space placeholder; with zero
      // images, both stay placeholders.
      icon = images[0]
    }

    // The row always has four children; missing ones stay SpaceEpoxyModel placeholders.
    val modelList = listOf(
      preview.id("preview${rowEpoxyModel.id()}"),
      avatar.id("avatar${rowEpoxyModel.id()}"),
      button.id("button${rowEpoxyModel.id()}"),
      icon.id("icon${rowEpoxyModel.id()}")
    )

    // Child ids join a slot name with the template's id, so a row with id 42 gives preview42,
    // avatar42, button42 and icon42. Each template property is then read back and set on the new
    // model, and any property added to the builder must also be copied here or it will not reach
    // the result.
    val result = RowEpoxyModel_(modelList)
      .id(rowEpoxyModel.id())
      .rowTitle(rowEpoxyModel.rowTitle)
      .titleButtonAccessibility(rowEpoxyModel.titleButtonAccessibility)
      .sideLabelText(rowEpoxyModel.sideLabelText)
      .sideLabelTextColor(rowEpoxyModel.sideLabelTextColor)
      .sideLabelDrawable(rowEpoxyModel.sideLabelDrawable)
      .sideLabelDrawableColor(rowEpoxyModel.sideLabelDrawableColor)
      .sideView(rowEpoxyModel.sideView)
      .subtitle(rowEpoxyModel.subtitle)
      .actionGravity(rowEpoxyModel.actionGravity)
      .actionListener(rowEpoxyModel.actionListener)
      .entireRowTappable(rowEpoxyModel.entireRowTappable)
      .customBackgroundColor(rowEpoxyModel.customBackgroundColor)
      .customBackground(rowEpoxyModel.customBackground)
      .showRippleOnClick(rowEpoxyModel.showRippleOnClick)
      .maxLines(rowEpoxyModel.maxLines)
      .padding(rowEpoxyModel.padding)
      .heightMin(rowEpoxyModel.heightMin)
      .verticalAlignment(rowEpoxyModel.verticalAlignment)
      .onViewRendered(rowEpoxyModel.onViewRendered)
      .onViewPartiallyVisible(rowEpoxyModel.onViewPartiallyVisible)
      .onViewFullyVisible(rowEpoxyModel.onViewFullyVisible)
      .onViewGone(rowEpoxyModel.onViewGone)
    // A null field means the setter was never called, so the new row keeps its own default instead
    // of receiving null.
    boundListener?.let { result.onBind(it) }
    unboundListener?.let { result.onUnbind(it) }
    visibilityChangedListener?.let { result.onVisibilityChanged(it) }
    visibilityStateChangedListener?.let { result.onVisibilityStateChanged(it) }
    // When layout was never called, this stays null and the row keeps its default layout.
    layoutResOverride?.let { result.layout(it) }
    spanSizeCallbackOverride?.let { result.spanSizeOverride(it) }

    return result
  }

  /**
   * Each setter forwards to the template and returns whatever the template's setter returns, not
   * this builder. build sees only the values written to rowEpoxyModel.
   */
  override fun actionGravity(actionGravity: Int): RowEpoxyModelBuilder {
    return rowEpoxyModel.actionGravity(actionGravity)
  }

  override fun actionListener(actionListener: View.OnClickListener?): RowEpoxyModelBuilder {
    return rowEpoxyModel.actionListener(actionListener)
  }

  override fun actionListener(actionListener: OnModelClickListener<RowEpoxyModel_, ModelGroupHolder>?): RowEpoxyModelBuilder {
    return rowEpoxyModel.actionListener(actionListener)
  }

  override fun customBackground(customBackground: Drawable?): RowEpoxyModelBuilder {
    return rowEpoxyModel.customBackground(customBackground)
  }

  override fun customBackgroundColor(customBackgroundColor: Int?): RowEpoxyModelBuilder {
    return rowEpoxyModel.customBackgroundColor(customBackgroundColor)
  }

  override fun entireRowTappable(entireRowTappable: Boolean): RowEpoxyModelBuilder {
    return rowEpoxyModel.entireRowTappable(entireRowTappable)
  }

  override fun heightMin(heightMin: Int?): RowEpoxyModelBuilder {
    return rowEpoxyModel.heightMin(heightMin)
  }

  /**
   * Every id overload sets the template's id. build copies that id to the row and also uses it as
   * the suffix of every child id.
   */
  override fun id(id: Long): RowEpoxyModelBuilder {
    return rowEpoxyModel.id(id)
  }

  override fun id(id1: Long, id2: Long): RowEpoxyModelBuilder {
    return rowEpoxyModel.id(id1, id2)
  }

  override fun id(key: CharSequence?): RowEpoxyModelBuilder {
    return rowEpoxyModel.id(key)
  }

  override fun id(key: CharSequence?, id: Long): RowEpoxyModelBuilder {
    return rowEpoxyModel.id(key, id)
  }

  override fun id(key: CharSequence?, vararg otherKeys: CharSequence): RowEpoxyModelBuilder {
    return rowEpoxyModel.id(key, *otherKeys)
  }

  override fun id(vararg ids: Number): RowEpoxyModelBuilder {
    return rowEpoxyModel.id(*ids)
  }

  /**
   * also stores the value before forwarding it so that build can re-apply it; the listener setters
   * and spanSizeOverride follow the same pattern.
   */
  override fun layout(layoutRes: Int): RowEpoxyModelBuilder {
    return rowEpoxyModel.layout(layoutRes.also { layoutResOverride = it })
  }

  override fun maxLines(maxLines: Int): RowEpoxyModelBuilder {
    return rowEpoxyModel.maxLines(maxLines)
  }

  /**
   * The listener is typed for RowEpoxyModel_. It is attached to the new row in build, not only to
   * the template.
   */
  override fun onBind(listener: OnModelBoundListener<RowEpoxyModel_, ModelGroupHolder>): RowEpoxyModelBuilder {
    return rowEpoxyModel.onBind(listener.also { boundListener = it })
  }

  override fun onUnbind(listener: OnModelUnboundListener<RowEpoxyModel_, ModelGroupHolder>): RowEpoxyModelBuilder {
    return rowEpoxyModel.onUnbind(listener.also { unboundListener = it })
  }

  override fun onViewFullyVisible(onViewFullyVisible: (() -> Unit)?): RowEpoxyModelBuilder {
    return rowEpoxyModel.onViewFullyVisible(onViewFullyVisible)
  }

  override fun onViewGone(onViewGone: ((Long) -> Unit)?): RowEpoxyModelBuilder {
    return rowEpoxyModel.onViewGone(onViewGone)
  }

  override fun onViewPartiallyVisible(onViewPartiallyVisible: (() -> Unit)?): RowEpoxyModelBuilder {
    return rowEpoxyModel.onViewPartiallyVisible(onViewPartiallyVisible)
  }

  override fun onViewRendered(onViewRendered: (() -> Unit)?): RowEpoxyModelBuilder {
    return rowEpoxyModel.onViewRendered(onViewRendered)
  }

  override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<RowEpoxyModel_, ModelGroupHolder>): RowEpoxyModelBuilder {
    return rowEpoxyModel.onVisibilityChanged(listener.also { visibilityChangedListener = it })
  }

  override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<RowEpoxyModel_, ModelGroupHolder>): RowEpoxyModelBuilder {
    return rowEpoxyModel.onVisibilityStateChanged(listener.also { visibilityStateChangedListener = it })
  }

  override fun padding(padding: Spacing): RowEpoxyModelBuilder {
    return rowEpoxyModel.padding(padding)
  }

  override fun rowTitle(rowTitle: CharSequence?): RowEpoxyModelBuilder {
    return rowEpoxyModel.rowTitle(rowTitle)
  }

  override fun shouldSaveViewState(shouldSaveViewState: Boolean): RowEpoxyModelBuilder {
    return rowEpoxyModel.shouldSaveViewState(shouldSaveViewState)
  }

  override fun showRippleOnClick(showRippleOnClick: Boolean): RowEpoxyModelBuilder {
    return rowEpoxyModel.showRippleOnClick(showRippleOnClick)
  }

  override fun sideLabelDrawable(sideLabelDrawable: Drawable?): RowEpoxyModelBuilder {
    return rowEpoxyModel.sideLabelDrawable(sideLabelDrawable)
  }

  override fun sideLabelDrawableColor(sideLabelDrawableColor: Int): RowEpoxyModelBuilder {
    return rowEpoxyModel.sideLabelDrawableColor(sideLabelDrawableColor)
  }

  override fun sideLabelText(sideLabelText: CharSequence?): RowEpoxyModelBuilder {
    return rowEpoxyModel.sideLabelText(sideLabelText)
  }

  override fun sideLabelTextColor(sideLabelTextColor: Int): RowEpoxyModelBuilder {
    return rowEpoxyModel.sideLabelTextColor(sideLabelTextColor)
  }

  override fun sideView(sideView: View?): RowEpoxyModelBuilder {
    return rowEpoxyModel.sideView(sideView)
  }

  /**
   * Passing null also clears spanSizeCallbackOverride, so build then skips re-applying a callback.
   */
  override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): RowEpoxyModelBuilder {
    return rowEpoxyModel.spanSizeOverride(spanSizeCallback.also { spanSizeCallbackOverride = it })
  }

  override fun subtitle(subtitle: CharSequence?): RowEpoxyModelBuilder {
    return rowEpoxyModel.subtitle(subtitle)
  }

  override fun titleButtonAccessibility(titleButtonAccessibility: Boolean): RowEpoxyModelBuilder {
    return rowEpoxyModel.titleButtonAccessibility(titleButtonAccessibility)
  }

  /**
   * Like the other plain setters, this only writes to the template, and build copies the value,
   * null included, onto the new row.
   */
  override fun verticalAlignment(verticalAlignment: Int?): RowEpoxyModelBuilder {
    return rowEpoxyModel.verticalAlignment(verticalAlignment)
  }
}
