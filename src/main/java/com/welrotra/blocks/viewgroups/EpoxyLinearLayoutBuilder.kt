/*
 * Builds a LinearLayoutEpoxyModel_ group from child models gathered through the ModelCollector
 * interface. Each setter writes to a template model that only stores attributes, and add() appends
 * children to a private list. build() then creates a fresh group over that list and copies the
 * template's id, its chosen attributes and the four listeners this class also keeps. Setters and
 * add() calls must come before build(); anything set afterwards never reaches the returned group.
 * Each setter returns the template rather than this builder, so a call chained on that result acts
 * on the template directly.
 */
package com.welrotra.blocks.viewgroups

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
import com.welrotra.blocks.spacing.Spacing

/**
 * Collects child models and builds a [LinearLayoutEpoxyModel_] from them, copying the attributes
 * configured on this builder.
 */
class EpoxyLinearLayoutBuilder(
  private val linearLayoutEpoxyModel: LinearLayoutEpoxyModel_ = LinearLayoutEpoxyModel_(
    listOf(
      SimpleEpoxyModel(
        R.layout.space
      )
    )
  )
) : ModelCollector, LinearLayoutEpoxyModelBuilder {

  /**
   * Children in the order add() was called; build() passes this list to the new group.
   */
  private val models = mutableListOf<EpoxyModel<*>>()

  /**
   * Model listeners set through this builder; the template keeps them where build() cannot read
   * them, so they are held here too and passed on.
   */
  private var onBindListener: OnModelBoundListener<LinearLayoutEpoxyModel_, ModelGroupHolder>? = null
  private var onUnbindListener: OnModelUnboundListener<LinearLayoutEpoxyModel_, ModelGroupHolder>? = null
  private var onVisibilityChangedListener: OnModelVisibilityChangedListener<LinearLayoutEpoxyModel_, ModelGroupHolder>? = null
  private var onVisibilityStateChangedListener: OnModelVisibilityStateChangedListener<LinearLayoutEpoxyModel_, ModelGroupHolder>? = null

  /**
   * Models created inside the builder lambda call this add(), so they become children of the group
   * rather than entries of the outer collector.
   */
  override fun add(model: EpoxyModel<*>) {
    models.add(model)
  }

  /**
   * Builds a new group from the collected children. The template model, with its placeholder space
   * child, only holds attributes and is never added. Only the attributes and listeners chained
   * here carry over, so layout, shouldSaveViewState and spanSizeOverride set through this builder
   * stay on the template.
   */
  internal fun build(): LinearLayoutEpoxyModel_ {
    // The id is read back from the template, so whichever id overload ran last decides the group's
    // id, and two builders given the same id produce groups with equal ids.
    return LinearLayoutEpoxyModel_(models).id(linearLayoutEpoxyModel.id())
      .orientation(linearLayoutEpoxyModel.orientation)
      .width(linearLayoutEpoxyModel.width)
      .height(linearLayoutEpoxyModel.height)
      .weight(linearLayoutEpoxyModel.weight)
      .padding(linearLayoutEpoxyModel.padding)
      .backgroundRes(linearLayoutEpoxyModel.backgroundRes)
      .layoutGravity(linearLayoutEpoxyModel.layoutGravity)
      .onClickListener(linearLayoutEpoxyModel.onClickListener)
      .onBind(onBindListener)
      .onUnbind(onUnbindListener)
      .onVisibilityChanged(onVisibilityChangedListener)
      .onVisibilityStateChanged(onVisibilityStateChangedListener)
  }

  // region functions
  override fun backgroundRes(backgroundRes: Int): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.backgroundRes(backgroundRes)

  /**
   * Null is passed through as is; bind() then picks MATCH_PARENT or WRAP_CONTENT depending on
   * orientation.
   */
  override fun height(height: Int?): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.height(height)

  /**
   * Every id overload forwards to the template; build() copies only the resulting id, not the
   * arguments.
   */
  override fun id(id: Long): LinearLayoutEpoxyModelBuilder = linearLayoutEpoxyModel.id(id)

  override fun id(id1: Long, id2: Long): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.id(id1, id2)

  override fun id(key: CharSequence?): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.id(key)

  override fun id(key: CharSequence?, id: Long): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.id(key, id)

  /**
   * The spread operator passes the keys on as separate vararg values instead of one array
   * argument.
   */
  override fun id(
    key: CharSequence?,
    vararg otherKeys: CharSequence?
  ): LinearLayoutEpoxyModelBuilder {
      return linearLayoutEpoxyModel.id(key, *otherKeys)
  }

  override fun id(vararg ids: Number): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.id(*ids)

  /**
   * The layout stays on the template; build() does not copy it, so the group keeps its default
   * layout.
   */
  override fun layout(layoutRes: Int): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.layout(layoutRes)

  override fun layoutGravity(layoutGravity: Int): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.layoutGravity(layoutGravity)

  /**
   * Sets the listener on the template and also stores it, because build() reads the stored value;
   * also() keeps the template's return value.
   */
  override fun onBind(listener: OnModelBoundListener<LinearLayoutEpoxyModel_, ModelGroupHolder>): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.onBind(listener).also { onBindListener = listener }

  /**
   * Both click overloads forward to the template; build() copies the template's onClickListener
   * field.
   */
  override fun onClickListener(onClickListener: View.OnClickListener?): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.onClickListener(onClickListener)

  override fun onClickListener(onClickListener: OnModelClickListener<LinearLayoutEpoxyModel_, ModelGroupHolder>?): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.onClickListener(onClickListener)

  override fun onUnbind(listener: OnModelUnboundListener<LinearLayoutEpoxyModel_, ModelGroupHolder>): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.onUnbind(listener).also { onUnbindListener = listener }

  override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<LinearLayoutEpoxyModel_, ModelGroupHolder>): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.onVisibilityChanged(listener).also { onVisibilityChangedListener = listener }

  override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<LinearLayoutEpoxyModel_, ModelGroupHolder>): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.onVisibilityStateChanged(listener).also { onVisibilityStateChangedListener = listener }

  override fun orientation(orientation: Int): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.orientation(orientation)

  /**
   * The model's padding setter merges the value with the current one through Spacing.update
   * instead of replacing it.
   */
  override fun padding(padding: Spacing): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.padding(padding)

  override fun shouldSaveViewState(shouldSaveViewState: Boolean): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.shouldSaveViewState(shouldSaveViewState)

  override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.spanSizeOverride(spanSizeCallback)

  /**
   * Null leaves the weight unset; bind() only writes a weight when one is present.
   */
  override fun weight(weight: Float?): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.weight(weight)

  override fun width(width: Int?): LinearLayoutEpoxyModelBuilder =
    linearLayoutEpoxyModel.width(width)
  // endregion
}
