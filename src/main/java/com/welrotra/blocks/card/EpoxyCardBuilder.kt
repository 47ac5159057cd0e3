package com.welrotra.blocks.card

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
 * This class wraps the generated [CardEpoxyModel_] Builder class so that it can be used in the
 * [ModelCollector] DSL. Models that are put inside this group are the models that will live inside
 * of this group.
 *
 * @property models Models within the group.
 * @property cardEpoxyModel To configure epoxy model group at the time of instantiate.
 */
class EpoxyCardBuilder(
    private val cardEpoxyModel: CardEpoxyModel_ = CardEpoxyModel_(listOf(SimpleEpoxyModel(R.layout.space))),
) : ModelCollector, CardEpoxyModelBuilder by cardEpoxyModel {
    /**
     * Holds the children in the order they were added. The placeholder space model in the default
     * cardEpoxyModel only satisfies the group constructor; build never uses it and copies only id,
     * padding, margin and onClick.
     */
    private val models: MutableList<EpoxyModel<*>> = mutableListOf()

    /**
     * Add a model to this group. Models added via this method will be placed inside this group.
     *
     * @param model The model to add to this group.
     */
    override fun add(model: EpoxyModel<*>) {
        // Children are stored here, not added to the enclosing collector, until build runs.
        models.add(model)
    }

    /**
     * Build the [CardEpoxyModel_].
     */
    internal fun build(): CardEpoxyModel_ = CardEpoxyModel_(
        this.models
    ).id(
        cardEpoxyModel.id()
    ).padding(
        cardEpoxyModel.padding
    ).margin(
        cardEpoxyModel.margin
    ).onClick(
        cardEpoxyModel.onClick
    )
}
