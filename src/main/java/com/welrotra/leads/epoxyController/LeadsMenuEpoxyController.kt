/*
 * Turns a LeadsMenu response into Epoxy models for a scrollable menu. buildModels passes the menu,
 * the listener and an optional reported-content badge count to getMenu. getMenu walks pageContent
 * in order: CAROUSEL entries become a rollup, MENU_ITEM_SECTION entries become a header followed
 * by item rows, and entries of any other or null type are skipped. A footer is added last. All
 * text goes through textUtils.getSpannable with the same listener, and each clickable model passes
 * its item's onClickAction to that listener. Model ids are built from content and item ids, so
 * those ids decide how Epoxy tells models apart between builds.
 */
package com.welrotra.leads.epoxyController

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.Typed3EpoxyController
import com.welrotra.blocks.rollup.RollupItemEpoxyModel
import com.welrotra.blocks.rollup.rollup
import com.welrotra.blocks.rollup.rollupItem
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.leads.R
import com.welrotra.leads.epoxyModel.LeadsMenuSectionDividerEpoxyModel_
import com.welrotra.leads.epoxyModel.LeadsMenuSectionItemEpoxyModel_
import com.welrotra.leads.interfaces.LeadsMenuActionListener
import com.welrotra.leads.utils.TextUtils
import com.welrotra.leadsnetworking.model.BadgeCount
import com.welrotra.leadsnetworking.model.Content
import com.welrotra.leadsnetworking.model.ContentType
import com.welrotra.leadsnetworking.model.Footer
import com.welrotra.leadsnetworking.model.ItemId
import com.welrotra.leadsnetworking.model.LeadsMenu

/**
 * Epoxy Controller of Menu
 *
 * @param context
 * @param textUtils : TextUtils instance
 */

class LeadsMenuEpoxyController(
    private val context: Context,
    private val textUtils: TextUtils
) :
    Typed3EpoxyController<LeadsMenu, LeadsMenuActionListener, BadgeCount?>() {

    /**
     * Epoxy calls this with the three values given to setData. reportedContentCount may be null,
     * and then every item keeps the badge that came with the response.
     */
    override fun buildModels(
        leadsMenu: LeadsMenu,
        leadsMenuActionListener: LeadsMenuActionListener,
        reportedContentCount: BadgeCount?
    ) {
        getMenu(this, leadsMenu, leadsMenuActionListener, reportedContentCount)
    }

    private fun getMenu(
        epoxyController: EpoxyController,
        data: LeadsMenu,
        listener: LeadsMenuActionListener,
        count: BadgeCount?
    ) {
        // The order of pageContent sets the order on screen. A null pageContent adds no sections,
        // so only the footer, if any, is shown.
        data.pageContent?.forEach { content ->
            content.type?.let {
                when (it) {
                    ContentType.CAROUSEL -> {
                        getRollup(epoxyController, content, listener)
                    }
                    ContentType.MENU_ITEM_SECTION -> {
                        getMenuItemSection(epoxyController, content, listener, count)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
        // The footer is called after the loop so it comes after every section.
        getFooter(epoxyController, data.footer, listener)
    }

    private fun getMenuItemSection(
        epoxyController: EpoxyController,
        content: Content,
        listener: LeadsMenuActionListener,
        count: BadgeCount?
    ) {
        // The header is added before the items so its spacer, divider and title sit above the
        // rows. Items are still added when the header is skipped.
        getSectionHeader(epoxyController, content, listener)
        getSectionItems(epoxyController, content, listener, count)
    }

    private fun getFooter(epoxyController: EpoxyController, footer: Footer?, listener: LeadsMenuActionListener) {
        // If there is no footer or no footer text, nothing is added.
        val footerText = footer?.footerText ?: return
        epoxyController.add(
            TextEpoxyModel_().apply {
                id("footer")
                text(textUtils.getSpannable(footerText, listener))
                textGravity(Gravity.CENTER)
                padding(
                    Spacing(
                        top = 14.dpToPx(),
                        bottom = 14.dpToPx()
                    )
                )
            }
        )
    }

    /**
     * The whole header is skipped when either the content id or the title is null, because the id
     * is needed to build unique model ids.
     */
    private fun getSectionHeader(epoxyController: EpoxyController, content: Content, listener: LeadsMenuActionListener) {
        val id = content.id
        val sectionHeaderText = content.contentBody?.title
        if (id == null || sectionHeaderText == null) {
            return
        }

        epoxyController.add(
            SpaceEpoxyModel_().apply {
                // Every header model shares the content id. For example, a content id of 7 gives
                // "space_7", "menu_section_divider_7" and "menu_section_header_7".
                id("space_$id")
                vertical(R.dimen.nd_space_20)
            }
        )

        epoxyController.add(
            LeadsMenuSectionDividerEpoxyModel_()
                .id("menu_section_divider_$id")
        )

        epoxyController.add(
            TextEpoxyModel_().apply {
                id("menu_section_header_$id")
                text(textUtils.getSpannable(sectionHeaderText, listener))
                padding(
                    Spacing(
                        top = 19.dpToPx(),
                        left = 16.dpToPx(),
                        bottom = 22.dpToPx(),
                        right = 16.dpToPx()
                    )
                )
            }
        )
    }

    private fun getSectionItems(
        epoxyController: EpoxyController,
        content: Content,
        listener: LeadsMenuActionListener,
        count: BadgeCount?
    ) {
        // Items without an itemId are skipped, since the model id is built from itemId.id.
        content.contentBody?.items?.forEach { item ->
            val itemId = item.itemId ?: return@forEach

            // Only the REPORTED_CONTENT item's badge is replaced, and only when a count was
            // passed. For example, a count of 3 gives a copy of its badge with value 3. If that
            // item has no badge, it stays null. All other items keep item.badge.
            epoxyController.add(
                LeadsMenuSectionItemEpoxyModel_()
                    .id("menu_section_item_${itemId.id}")
                    .title(textUtils.getSpannable(item.title, listener))
                    .subTitle(textUtils.getSpannable(item.description, listener))
                    .icon(item.icon)
                    .image(item.image)
                    .badge(if (count != null && itemId == ItemId.REPORTED_CONTENT) {
                        // If a reported content count was passed, add it to the badge model
                        item.badge?.copy(value = count.count)
                    } else {
                        item.badge
                    })
                    .clickListener { _ -> listener.onActionClicked(item.onClickAction) }
            )
        }
    }

    /**
     * The divider is added before the rollup, so the carousel always sits below a divider. Both
     * use fixed ids.
     */
    private fun getRollup(epoxyController: EpoxyController, content: Content, listener: LeadsMenuActionListener) {
        epoxyController.add(
            LeadsMenuSectionDividerEpoxyModel_()
                .id("menu_section_divider_rollup")
        )

        epoxyController.rollup {
            id("rollup")
            title(this@LeadsMenuEpoxyController.textUtils.getSpannable(content.contentBody?.title, listener))
            // The subtitle is set only when a description exists. The title is passed even when it
            // is null.
            content.contentBody?.description?.let {
                subtitle(this@LeadsMenuEpoxyController.textUtils.getSpannable(it, listener))
            }
            content.contentBody?.items?.forEach { item ->
                val title = item.title
                val itemId = item.itemId?.id
                val imageUrl = item.image?.url
                // A carousel item needs a title, an item id and an image URL. If any one is
                // missing, the item is skipped without adding a model.
                if (title == null || itemId == null || imageUrl == null) {

                    return@forEach
                }
                // unique id
                val id = "${imageUrl}_$itemId"
                // The id joins the image URL and the item id. For example, a URL "u" with an item
                // id "x" gives "rollup_item_u_x".
                rollupItem {
                    id("rollup_item_$id")
                    backgroundImageUrl(item.image?.url)
                    size(RollupItemEpoxyModel.Size.SQUARE)
                    clickListener { _ ->
                        listener.onActionClicked(item.onClickAction)
                    }
                    // The title row sits inside the rollup item. It has a transparent background,
                    // no ripple and no click listener of its own, so clicks are handled by the
                    // enclosing item's clickListener.
                    row {
                        id("rollup_item_row_title_$id")
                        rowTitle(this@LeadsMenuEpoxyController.textUtils.getSpannable(title, listener))
                        customBackgroundColor(ContextCompat.getColor(this@LeadsMenuEpoxyController.context, R.color.blocks_transparent))
                        showRippleOnClick(false)
                        maxLines(4)
                    }
                }
            }
        }
    }
}
