/*
 * Wraps one rollup model and lets a DSL block both configure it and collect its child models. Each
 * setter passes its arguments straight to the wrapped model and returns that model's result
 * unchanged, so a chained call continues on whatever the model returns rather than on this
 * builder. Child models added through the collector interface go into a private list. That list is
 * sent to the model again after every addition, so the model ends up holding every child collected
 * so far.
 */
package com.welrotra.blocks.rollup

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Collects child models into the wrapped [RollupViewModel_] and forwards
 * every builder call to it.
 */
class EpoxyRollupViewBuilder(
    @PublishedApi internal val rollupViewModel: RollupViewModel_ = RollupViewModel_(),
) : ModelCollector,
    RollupViewModelBuilder {

    /**
     * Children gathered by add, in the order they were added. The list only grows and is owned by
     * this builder.
     */
    private val models = mutableListOf<EpoxyModel<*>>()

    /**
     * Sends the whole list to the model, not just the new entry. After three adds, the model has
     * received the list three times, the last time with three entries. An add that follows a
     * direct models call sends this list afterwards, so the collected children are the last ones
     * the model receives.
     */
    override fun add(model: EpoxyModel<*>) {
        models.add(model)
        rollupViewModel.models(models)
    }

    /**
     * This and the setters below only forward to the wrapped model with the same arguments.
     * Varargs are re-spread with *, so the model sees the individual format arguments rather than
     * a single array.
     */
    override fun cTA(stringRes: Int): RollupViewModelBuilder {
        return this.rollupViewModel.cTA(stringRes)
    }

    override fun cTA(stringRes: Int, vararg formatArgs: Any): RollupViewModelBuilder {
        return this.rollupViewModel.cTA(stringRes, *formatArgs)
    }

    override fun cTA(cTA: CharSequence?): RollupViewModelBuilder {
        return this.rollupViewModel.cTA(cTA)
    }

    override fun cTAQuantityRes(
        pluralRes: Int,
        quantity: Int,
        vararg formatArgs: Any,
    ): RollupViewModelBuilder {
        return this.rollupViewModel.cTAQuantityRes(pluralRes, quantity, *formatArgs)
    }

    override fun dismissActionArrow(dismissActionArrow: Boolean?): RollupViewModelBuilder {
        return this.rollupViewModel.dismissActionArrow(dismissActionArrow)
    }

    /**
     * The id overloads forward unchanged, so which id wins and how keys combine are decided
     * entirely by the wrapped model.
     */
    override fun id(id: Long): RollupViewModelBuilder {
        return this.rollupViewModel.id(id)
    }

    override fun id(id1: Long, id2: Long): RollupViewModelBuilder {
        return this.rollupViewModel.id(id1, id2)
    }

    override fun id(key: CharSequence?): RollupViewModelBuilder {
        return this.rollupViewModel.id(key)
    }

    override fun id(key: CharSequence?, id: Long): RollupViewModelBuilder {
        return this.rollupViewModel.id(key, id)
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence): RollupViewModelBuilder {
        return this.rollupViewModel.id(key, *otherKeys)
    }

    override fun id(vararg ids: Number?): RollupViewModelBuilder {
        return this.rollupViewModel.id(*ids)
    }

    /**
     * Sets the children directly on the model without touching the collected list.
     */
    override fun models(models: MutableList<out EpoxyModel<*>>): RollupViewModelBuilder {
        return this.rollupViewModel.models(models)
    }

    /**
     * Listener setters pass null through as given, which leaves the handling of a cleared listener
     * to the model.
     */
    override fun onBind(
        listener: OnModelBoundListener<RollupViewModel_, RollupView>?,
    ): RollupViewModelBuilder {
        return this.rollupViewModel.onBind(listener)
    }

    override fun onUnbind(listener: OnModelUnboundListener<RollupViewModel_, RollupView>?): RollupViewModelBuilder {
        return this.rollupViewModel.onUnbind(listener)
    }

    override fun onVisibilityChanged(
        listener: OnModelVisibilityChangedListener<RollupViewModel_, RollupView>?,
    ): RollupViewModelBuilder {
        return this.rollupViewModel.onVisibilityChanged(listener)
    }

    override fun onVisibilityStateChanged(
        listener: OnModelVisibilityStateChangedListener<RollupViewModel_, RollupView>?,
    ): RollupViewModelBuilder {
        return this.rollupViewModel.onVisibilityStateChanged(listener)
    }

    override fun optionsMenu(optionsMenu: View.OnClickListener?): RollupViewModelBuilder {
        return this.rollupViewModel.optionsMenu(optionsMenu)
    }

    override fun optionsMenu(
        optionsMenu: OnModelClickListener<RollupViewModel_, RollupView>?,
    ): RollupViewModelBuilder {
        return this.rollupViewModel.optionsMenu(optionsMenu)
    }

    override fun rollupEventHandler(rollupEventHandler: RollupEventHandler?): RollupViewModelBuilder {
        return this.rollupViewModel.rollupEventHandler(rollupEventHandler)
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): RollupViewModelBuilder {
        return this.rollupViewModel.spanSizeOverride(spanSizeCallback)
    }

    override fun subtitle(stringRes: Int): RollupViewModelBuilder {
        return this.rollupViewModel.subtitle(stringRes)
    }

    override fun subtitle(stringRes: Int, vararg formatArgs: Any): RollupViewModelBuilder {
        return this.rollupViewModel.subtitle(stringRes, *formatArgs)
    }

    override fun subtitle(subtitle: CharSequence?): RollupViewModelBuilder {
        return this.rollupViewModel.subtitle(subtitle)
    }

    override fun subtitleQuantityRes(
        pluralRes: Int,
        quantity: Int,
        vararg formatArgs: Any,
    ): RollupViewModelBuilder {
        return this.rollupViewModel.subtitleQuantityRes(pluralRes, quantity, *formatArgs)
    }

    override fun title(stringRes: Int): RollupViewModelBuilder {
        return this.rollupViewModel.title(stringRes)
    }

    override fun title(stringRes: Int, vararg formatArgs: Any): RollupViewModelBuilder {
        return this.rollupViewModel.title(stringRes, *formatArgs)
    }

    override fun title(title: CharSequence?): RollupViewModelBuilder {
        return this.rollupViewModel.title(title)
    }

    override fun titleQuantityRes(
        pluralRes: Int,
        quantity: Int,
        vararg formatArgs: Any,
    ): RollupViewModelBuilder {
        return this.rollupViewModel.titleQuantityRes(pluralRes, quantity, *formatArgs)
    }

    /**
     * Forwards a lambda that builds the children through a controller, as an alternative to the
     * list collected by add.
     */
    override fun withModels(withModels: (EpoxyController) -> Unit): RollupViewModelBuilder {
        return this.rollupViewModel.withModels(withModels)
    }
}
