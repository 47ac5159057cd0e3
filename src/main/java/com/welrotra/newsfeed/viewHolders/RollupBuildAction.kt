/*
 * Function object that fills an EpoxyRollupViewBuilder from a CarouselRollup. It reads context,
 * navigator, menu presenter and action listener from the owning CarouselRollupViewHolder. It sets
 * the id, title and subtitle, chooses between an options menu and a CTA label, attaches the event
 * handler, and adds one model per rollup item in list order.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View
import com.welrotra.blocks.rollup.EpoxyRollupViewBuilder
import com.welrotra.blocks.rollup.RollupEventHandler
import com.welrotra.blocks.text.render
import com.welrotra.feedmodel.CarouselRollup
import com.welrotra.newsfeed.feedmodel.toRollupItem

internal class RollupBuildAction(
    private val dataItem: CarouselRollup,
    private val holder: CarouselRollupViewHolder,
    private val handler: RollupEventHandler,
) :
    (EpoxyRollupViewBuilder) -> Unit {
    override fun invoke(builder: EpoxyRollupViewBuilder) {
        // The id is derived from containerId, so containerId "7" gives "rollup7".
        builder.id("rollup${dataItem.containerId}")

        builder.title(dataItem.title?.render(holder.context, holder.deeplinkNavigator))
        builder.subtitle(dataItem.subtitle?.render(holder.context, holder.deeplinkNavigator))

        // If menu items exist, the options button is set and the CTA label is cleared. If not, the
        // button is cleared and the CTA text is rendered, or null when cta or its text is missing,
        // so only one of the two is set.
        if (dataItem.menuItems.isNotEmpty()) {
            builder.optionsMenu(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    holder.menuItemPresenter.launchOptionsMenu(
                        view!!, dataItem, holder.actionListener
                    )
                }
            })
            builder.cTA(null)
        } else {
            builder.optionsMenu(null as View.OnClickListener?)
            builder.cTA(dataItem.cta?.text?.render(holder.context, holder.deeplinkNavigator))
        }

        builder.rollupEventHandler(handler)

        // Each item is converted and built with its list index as position, adding its model to
        // builder as the modelCollector.
        dataItem.rollupItems.forEachIndexed { index, rollupItem ->
            rollupItem.toRollupItem().buildEpoxyModel(
                context = holder.context,
                navigator = holder.deeplinkNavigator,
                rollupEventHandler = handler,
                position = index,
                modelCollector = builder,
                deeplinkNavigator = holder.deeplinkNavigator
            )
        }
    }
}
