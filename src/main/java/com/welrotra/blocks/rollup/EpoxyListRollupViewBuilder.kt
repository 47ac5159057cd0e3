package com.welrotra.blocks.rollup

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

/**
 * Collects child models into the wrapped [ListRollupViewModel_] and forwards every builder call
 * to it, as [EpoxyRollupViewBuilder] does for the carousel rollup.
 */
class EpoxyListRollupViewBuilder(
    internal val listRollupViewModel: ListRollupViewModel_ = ListRollupViewModel_(),
) : ModelCollector,
    ListRollupViewModelBuilder by listRollupViewModel {

    private val models = mutableListOf<EpoxyModel<*>>()

    override fun add(model: EpoxyModel<*>) {
        models.add(model)
        listRollupViewModel.models(models)
    }
}
