package com.welrotra.blocks.card

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.ModelGroupHolder
import com.welrotra.blocks.R
import com.welrotra.blocks.spacing.Spacing

/**
 * A Card container composed of other models.
 *
 * @property margin Specify margins for the view.
 * @property onClick Click listener for the whole view.
 * @property padding Specify paddings for the view.
 */
@EpoxyModelClass
abstract class CardEpoxyModel(modelList: List<EpoxyModel<*>>) : EpoxyModelGroup(R.layout.card_epoxy, modelList) {
    /**
     * DoNotHash leaves the listener out of model equality, so a new lambda alone does not cause a
     * rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: View.OnClickListener? = null

    @EpoxyAttribute
    var padding: Spacing = Spacing()
        set(value) {
            // Assignments pass through update on the current value instead of replacing it
            // outright.
            field = field.update(value)
        }

    @EpoxyAttribute
    var margin: Spacing = Spacing()
        set(value) {
            field = field.update(value)
        }

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)

        // Throws ClassCastException if the root of the card_epoxy layout is not a Card.
        val rootView = holder.rootView as Card

        /**
         * Set margins for the root view here (fallback to the current values) and paddings later on.
         */
        margin.run {
            (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                left ?: (rootView.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.leftMargin ?: 0,
                top ?: (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                right ?: (rootView.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.rightMargin ?: 0,
                bottom ?: (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0,
            )
        }

        // A null side keeps the view's current padding.
        padding.run {
            rootView.setContentPadding(
                left ?: rootView.paddingLeft,
                top ?: rootView.paddingTop,
                right ?: rootView.paddingRight,
                bottom ?: rootView.paddingBottom,
            )
        }

        rootView.setOnClickListener(onClick)
        // setOnClickListener makes the view clickable even when the listener is null, so
        // clickability is reset here afterwards.
        rootView.isClickable = onClick != null
    }
}

/**
 * Construct the model using the [ModelCollector] DSL.
 */
@Suppress("DSL_SCOPE_VIOLATION")
fun ModelCollector.card(builder: EpoxyCardBuilder.() -> Unit): CardEpoxyModel =
    EpoxyCardBuilder().apply(builder).build().also(::add)
