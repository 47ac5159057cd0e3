/*
 * Turns four classified feed shapes into Epoxy models on a ModelCollector: a carousel rollup, a
 * list rollup, and two two-column grid rollups. Each renderEpoxy extension opens a rollup or
 * listRollup container keyed by the feed's own id, renders title and subtitle through the blocks
 * text helpers, then adds child models per item or per pair of items. Clicks go to handler objects
 * created per call; these forward to a rollup handler, open a deep link by parsing an action URL
 * and starting the intent the navigator builds, or share through ShareUtils for
 * SHARE_CLASSIFIED_ACTION. Private helpers map feed items to grid cells and render button content
 * with an optional icon.
 */
package com.welrotra.classifieds.mainFeed.redesign

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.VisibilityState
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.buttons.getStyle
import com.welrotra.blocks.buttons.render
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.image.ImageEpoxyModel_
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rollup.listRollup
import com.welrotra.blocks.rollup.rollup
import com.welrotra.blocks.rollup.RollupEventHandler
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.buildTextWithIcon
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.text.render
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.feedmodel.ClassifiedCarouselRollupFeed
import com.welrotra.feedmodel.ClassifiedGridRollupFeed
import com.welrotra.feedmodel.ClassifiedListRollupFeed
import com.welrotra.feedmodel.ClassifiedTextImageGridFeed
import com.welrotra.feedmodel.GridRollupItem
import com.welrotra.feedmodel.GridTextImage
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.feedmodel.toRollupItem
import com.welrotra.share.ShareUtils
import com.welrotra.standardAction.ActionTypeModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledbutton.ButtonContentModel
import com.welrotra.styledbutton.ButtonVariantModel

/**
 * Builds one rollup container; every item is converted with toRollupItem and builds its own
 * models, and the trailing lambda appends an action row after each item's models.
 */
fun ClassifiedCarouselRollupFeed.renderEpoxy(
    modelCollector: ModelCollector,
    context: Context,
    navigator: DeeplinkNavigator,
    eventHandler: RollupEventHandler,
) {
    // One handler instance serves both the container's rollupEventHandler and every item's
    // buildEpoxyModel call, so all card events reach the same object.
    val classifiedCarouselRollupHandler = ClassifiedCarouselRollupHandler(context, carouselRollup, navigator)

    modelCollector.rollup {
        // The qualified this refers to the feed receiver, not the rollup builder, so the container
        // id comes from the feed.
        id(this@renderEpoxy.id())
        title(carouselRollup.title?.render(context, navigator))
        subtitle(carouselRollup.subtitle?.render(context, navigator))
        cTA(carouselRollup.cta?.text?.render(context))
        dismissActionArrow(true)
        rollupEventHandler(classifiedCarouselRollupHandler)

        carouselRollup.rollupItems.forEachIndexed { index, item ->
            val rollupItem = item.toRollupItem()
            rollupItem.buildEpoxyModel(
                context,
                navigator,
                classifiedCarouselRollupHandler,
                index,
                this,
                navigator,
                { builder, model ->
                    val actionEpoxyModel = ClassifiedRollupActionRowEpoxyModel_()
                    // The id is the class simple name followed by the item model id, so an item
                    // with id 42 gets ClassifiedRollupActionRowEpoxyModel42.
                    actionEpoxyModel.id("${ClassifiedRollupActionRowEpoxyModel::class.simpleName}${model.id}")
                    actionEpoxyModel.rollupItem(model)
                    actionEpoxyModel.handler(
                        object : ClassifiedRollupActionHandler {
                            override fun onActionItemAClick(standardAction: StandardActionModel?) {
                                // Only the share action does anything; a null action or any other
                                // type falls to the empty branch, and a missing URL is shared as
                                // an empty string.
                                when (standardAction?.actionType) {
                                    ActionTypeModel.SHARE_CLASSIFIED_ACTION -> {
                                        ShareUtils.simpleShareViaIntent(
                                            context,
                                            standardAction.url ?: "",
                                        )
                                    }

                                    else -> {}
                                }
                            }
                        },
                    )

                    // Only the first item reports, and it does so on every visibility change that
                    // is not INVISIBLE, so it can fire more than once; it reports to the caller's
                    // eventHandler, not the carousel handler, with an empty id and zero offsets.
                    actionEpoxyModel.onVisibilityStateChanged { _, _, visibilityState ->
                        if (index == 0 &&
                            visibilityState != VisibilityState.INVISIBLE
                        ) {
                            eventHandler.onRollupCardViewed("", index, 0, 0)
                        }
                    }

                    // The action row reaches the carousel only through this add on the builder
                    // passed to the lambda.
                    builder.add(actionEpoxyModel)
                },
            )
        }
    }
}

/**
 * For each item, emits an optional top row with avatar and text, followed by the item's main row;
 * clicks and partial visibility go through one ClassifiedListRollupHandler.
 */
fun ClassifiedListRollupFeed.renderEpoxy(
    modelCollector: ModelCollector,
    context: Context,
    navigator: DeeplinkNavigator,
) {
    val classifiedViewListRollupHandler = ClassifiedListRollupHandler(context, listRollup, navigator)
    modelCollector.listRollup {
        id(this@renderEpoxy.id())
        title(listRollup.title?.render(context, navigator))
        subtitle(listRollup.subtitle?.render(context, navigator))
        // The CTA is passed as a pair with the navigator even when listRollup.ctaButton is null.
        ctaButton(Pair(listRollup.ctaButton, navigator))
        listRollup.rollupItems.forEachIndexed { index, item ->
            item.topContent?.let { topContent ->
                row {
                    rowTitle(topContent.text?.render(context, navigator))
                    add(
                        AvatarEpoxyModel_()
                            .url(topContent.image?.image?.url)
                            .shape(Shape.CIRCULAR),
                    )
                    // Zero bottom padding here and zero top padding on the main row place the top
                    // row directly above its item.
                    padding(
                        Spacing(
                            top = 50,
                            bottom = 0,
                        ),
                    )
                    actionListener(
                        View.OnClickListener {
                            // The click id is the item id with a fixed prefix, so item 7 reports
                            // LIST_ROLLUP_TOP_CONTENT_ROW7 here and 7 from the main row, both with
                            // the same index.
                            classifiedViewListRollupHandler.onCardClicked("LIST_ROLLUP_TOP_CONTENT_ROW${item.id}", index)
                        },
                    )
                }
            }

            row {
                id(item.id)
                rowTitle(item.topText?.render(context, navigator))
                subtitle(item.bottomText?.render(context, navigator))
                padding(Spacing(top = 0))
                actionListener(
                    View.OnClickListener {
                        classifiedViewListRollupHandler.onCardClicked(item.id, index)
                    },
                )
                // Partial visibility reports the item id and index with zero offsets.
                onViewPartiallyVisible {
                    classifiedViewListRollupHandler.onRollupCardViewed(
                        item.id,
                        index,
                        0,
                        0,
                    )
                }
                // With an image present, a preview model and then a placeholder model are added;
                // width and height are set only when each is non-null.
                item.image?.let { imageModel ->
                    this.add(
                        ImageEpoxyModel_().id("preview image")
                            .url(imageModel.url)
                            .apply { imageModel.widthPx?.let { width(it.toInt()) } }
                            .apply { imageModel.heightPx?.let { height(it.toInt()) } }
                            .roundedCorners(true),
                    )
                    this.add(
                        ImageEpoxyModel_()
                            .id("placeholder image"),
                    )
                }
                // The button is styled from unClickedState alone; its click goes to
                // onCardButtonClick, not onCardClicked.
                item.ctaButton?.let { button ->
                    this.add(
                        ButtonEpoxyModel_()
                            .text(button.unClickedState.content.render(context))
                            .type(button.unClickedState.type.getStyle())
                            .size(button.unClickedState.size.getStyle())
                            .variant(button.unClickedState.variant.getStyle())
                            .apply {
                                // An icon resource is set only for the ICON variant, and it stays
                                // null when the content has no styled icon or it maps to no
                                // drawable.
                                if (button.unClickedState.variant == ButtonVariantModel.ICON) {
                                    val iconRes =
                                        button.unClickedState.content.styledIcon
                                            ?.icon
                                            ?.getDrawableRes()
                                    iconRes(iconRes)
                                }
                            }
                            .onClickListener(
                                View.OnClickListener {
                                    classifiedViewListRollupHandler.onCardButtonClick(item.id, index)
                                    if (button.toggleable == true) {
                                        // Toggleable buttons need no extra handling here.
                                    }
                                },
                            ),
                    )
                }
                // Row text is capped at three lines.
                maxLines(3)
            }
        }
    }
}

/**
 * Resolves the styled icon to a drawable resource and loads it with the context theme; if that
 * gives a drawable, the text is built with the icon and its optional tint, otherwise it is
 * returned as a plain SpannableString.
 */
private fun ButtonContentModel.render(context: Context): Spannable {
    var icon: Drawable? = null
    this.styledIcon?.icon?.getDrawableRes()?.let {
        icon = ResourcesCompat.getDrawable(context.resources, it, context.theme)
    }
    return if (icon != null) {
        // icon is a var assigned inside the let lambda, so the compiler cannot smart-cast it after
        // the null check; the !! relies on that check just above.
        buildTextWithIcon(
            text = this.text,
            drawable = icon!!,
            tint = styledIcon?.tint?.toColor(context.resources),
        )
    } else {
        SpannableString(this.text)
    }
}

/**
 * Pairs grid items into two-cell rows sharing one GridImageHandler, then appends the CTA button
 * inside the same container.
 */
fun ClassifiedGridRollupFeed.renderEpoxy(
    modelCollector: ModelCollector,
    context: Context,
    navigator: DeeplinkNavigator,
) {
    // With no items, no container is added at all, not even its title.
    if (gridRollup.rollupItems.isEmpty()) {
        return
    }

    val gridImageHandler =
        object : GridImageHandler {
            override fun onGridItemClick(item: GridImageItem) {
                // A null action, null URL or blank URL does nothing; otherwise the URL becomes a
                // deep link intent started from the context.
                item.action?.url?.let { url ->
                    if (url.isBlank()) {
                        return@let
                    }
                    val uri = Uri.parse(url)
                    val intent = navigator.createDeepLinkIntentWithUri(context, uri)
                    context.startActivity(intent)
                }
            }

            override fun onGridItemActionClick(action: StandardActionModel?) {
                when (action?.actionType) {
                    ActionTypeModel.SHARE_CLASSIFIED_ACTION -> {
                        ShareUtils.simpleShareViaIntent(
                            context,
                            action.url ?: "",
                        )
                    }

                    else -> {}
                }
            }
        }

    modelCollector.listRollup {
        id(this@renderEpoxy.id())
        title(gridRollup.title?.render(context, navigator))
        subtitle(gridRollup.subtitle?.render(context, navigator))
        // chunked(2) on five items gives [a,b], [c,d], [e]; the last row gets a null second cell
        // and the id "enull", since a null in a string template prints as null.
        gridRollup.rollupItems.chunked(2).forEach { item ->
            add(
                GridRollupRowEpoxyModel_()
                    .id("${item[0].id}${item.getOrNull(1)?.id}")
                    .firstGridItem(rollupItemToRowItem(context, item[0]))
                    .secondGridItem(rollupItemToRowItem(context, item.getOrNull(1)))
                    .handler(gridImageHandler),
            )
        }

        // The CTA is rendered after the rows with 16dp converted to pixels as left and right
        // margins.
        gridRollup.ctaButton?.let { ctaButton ->
            val horizontalSpacing = Spacing(left = 16.dpToPx(), right = 16.dpToPx())
            ctaButton.render(this, context, navigator = navigator, margin = horizontalSpacing)
        }
    }
}

/**
 * A null item maps to null, which is how a row's missing second cell reaches the row model;
 * caption text and subtext are rendered, the other fields are passed through unchanged.
 */
private fun rollupItemToRowItem(
    context: Context,
    item: GridRollupItem?,
): GridImageItem? =
    item?.let {
        val backgroundImage = it.backgroundImage
        val title = it.captionContent?.text?.render(context)
        val subtitle = it.captionContent?.subText?.render(context)
        val topLeft = it.topLeftContent
        val topRight = it.topRightContent
        val action = it.standardAction

        GridImageItem(
            backgroundImage = backgroundImage,
            title = title,
            subtitle = subtitle,
            topLeftContent = topLeft,
            topRightContent = topRight,
            action = action,
        )
    }

/**
 * Same pairing and id scheme as the grid rollup but with text-image rows; the caller's
 * eventHandler goes on the container, and the CTA is set only when present.
 */
fun ClassifiedTextImageGridFeed.renderEpoxy(
    modelCollector: ModelCollector,
    context: Context,
    navigator: DeeplinkNavigator,
    eventHandler: RollupEventHandler,
) {
    if (gridRollup.rollupItems.isEmpty()) {
        return
    }

    val handler =
        object : GridTextImageHandler {
            // Item clicks follow the same rules as the image grid: a missing or blank URL is
            // ignored, otherwise the deep link activity is started.
            override fun onGridItemClick(item: GridTextImageItem) {
                item.action?.url?.let { url ->
                    if (url.isBlank()) {
                        return@let
                    }
                    val uri = Uri.parse(url)
                    val intent = navigator.createDeepLinkIntentWithUri(context, uri)
                    context.startActivity(intent)
                }
            }
        }

    modelCollector.listRollup {
        id(this@renderEpoxy.id())
        title(gridRollup.title?.render(context, navigator))
        subtitle(gridRollup.subtitle?.render(context, navigator))
        rollupEventHandler(eventHandler)
        gridRollup.ctaButton?.let {
            ctaButton(Pair(it, navigator))
        }
        gridRollup.rollupItems.chunked(2).forEach { item ->
            add(
                GridTextImageRowEpoxyModel_()
                    .id("${item[0].id}${item.getOrNull(1)?.id}")
                    .firstGridItem(gridTextImageToRowItem(context, item[0]))
                    .secondGridItem(gridTextImageToRowItem(context, item.getOrNull(1)))
                    .handler(handler),
            )
        }
    }
}

private fun gridTextImageToRowItem(
    context: Context,
    item: GridTextImage?,
): GridTextImageItem? =
    item?.let {
        val backgroundImage = it.backgroundImage
        // The text is rendered with a null navigator, unlike the container's title and subtitle.
        val copywriting = it.text?.render(context, null)
        val action = it.standardAction

        GridTextImageItem(
            backgroundImage = backgroundImage,
            action = action,
            text = copywriting,
        )
    }
