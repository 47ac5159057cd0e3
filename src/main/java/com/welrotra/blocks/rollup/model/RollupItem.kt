/*
 * Turns one rollup card's data into Epoxy models, emitted through a ModelCollector into a
 * rollupItem card builder. The card first gets its size, background, caption image, CTA
 * image/text, click listener and view-tracking callback. Then comes a top section, which is either
 * a caller-supplied renderer or a standard row. Then comes a bottom container holding an optional
 * text row and an optional CTA button, followed by a trailing vertical spacer. Card clicks, button
 * clicks and view events all go to the same RollupEventHandler, keyed by the item id and list
 * position.
 */
package com.welrotra.blocks.rollup.model

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.buttons.getStyle
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rollup.CardViewCallback
import com.welrotra.blocks.rollup.EpoxyRollupItemViewBuilder
import com.welrotra.blocks.rollup.RollupEventHandler
import com.welrotra.blocks.rollup.RollupItemEpoxyModel
import com.welrotra.blocks.rollup.rollupItem
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.render
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.media.Image
import com.welrotra.media.StyledImageModel
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.standardAction.ActionTypeModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonStateType
import java.util.UUID

/**
 * Card data; the type, topLeftContent/topRightContent, topContent, bottomContent, ctaButton and
 * buttonState fields decide which branches of buildEpoxyModel run, while the rest are passed
 * through as styling.
 */
data class RollupItem(
    val id: String,
    val type: RollupCardType = RollupCardType.IMAGE_CARD,

    // *************  Top Content ***********************************
    val topContent: CardContent? = null,
    var topLeftContent: CardContent? = null,
    var topRightContent: CardContent? = null,

    // *************  Bottom Content *************************************
    val bottomContent: CardContent? = null,
    val backgroundImage: Image? = null,
    val backgroundColor: ColorModel? = null,
    val ctaButton: StyledButtonModel? = null,
    val action: StandardActionModel? = null,
    //  ********************* Image Caption Styles ***********************************
    val topBackgroundColor: ColorModel? = null,
    val topBackgroundImage: Image? = null,
    val captionBackgroundColor: ColorModel? = null,
    val captionBackgroundImage: Image? = null,

    //******************* CTA BUtton Styles ***********************************
    val ctaImage: StyledImageModel? = null,
    val ctaText: StyledText? = null,

    val size: RollupItemEpoxyModel.Size = RollupItemEpoxyModel.Size.SQUARE,
    val cardDeepLink: String? = null,

    // ************* Action Complete State ******************************

    val buttonState: StyledButtonStateType = StyledButtonStateType.UNCLICKED
) {

    /**
     * Adds exactly one rollupItem card per call. Text is rendered with navigator, while the CTA
     * deep link uses the separate deeplinkNavigator. renderCustomTopContent is used only when a
     * left or right top part is set.
     */
    fun buildEpoxyModel(
        context: Context,
        navigator: DeeplinkNavigator?,
        rollupEventHandler: RollupEventHandler?,
        position: Int,
        modelCollector: ModelCollector,
        deeplinkNavigator: DeeplinkNavigator?,
        renderCustomTopContent: (
        (
            builder: EpoxyRollupItemViewBuilder,
            rollupItem: RollupItem,
        ) -> Unit
        )? = null,
    ) {
        modelCollector.rollupItem {
            // A fresh UUID is appended on every call, so two builds of the same item never produce
            // the same model id.
            id("${id}${UUID.randomUUID()}")
            size(this@RollupItem.size)
            backgroundImageUrl(backgroundImage?.url)
            backgroundColor(backgroundColor?.toColor(context.resources))
            bottomBackgroundImageUrl(captionBackgroundImage?.url)
            ctaImage(ctaImage)
            ctaText(ctaText?.render(context, navigator, null))

            // ****************************** Image Caption ********************************
            if (type === RollupCardType.IMAGE_CAPTION_CARD) {
                // Overrides the size set above, so caption cards are MEDIUM whatever the size
                // field holds.
                size(RollupItemEpoxyModel.Size.MEDIUM)
                // Without a caption color, caption cards fall back to the blocks_bg1 resource
                // color.
                if (captionBackgroundColor != null) {
                    bottomBackgroundColor(captionBackgroundColor.toColor(context.resources))
                } else {
                    bottomBackgroundColor(
                        context.resources.getColor(
                            com.welrotra.blocks.R.color.blocks_bg1,
                            null,
                        ),
                    )
                }
            }

            // This one listener is shared by the card and by the top and bottom rows'
            // actionListener, so clicks on any of them report the same id and position.
            val onClickListener = View.OnClickListener {
                rollupEventHandler?.onCardClicked(id, position)
            }
            clickListener(onClickListener)
            // The view reports its measured width and height, which are forwarded unchanged with
            // the id and position.
            trackingCallback(
                object : CardViewCallback {
                    override fun trackView(cardWidth: Int, cardHeight: Int) {
                        rollupEventHandler?.onRollupCardViewed(id, position, cardWidth, cardHeight)
                    }
                },
            )
            // ****************************** Top Content ***********************************

            // #### build top content block ####
            // custom top content when a left or right part is set
            if (topLeftContent != null || topRightContent != null) {
                // topContent is ignored in this branch. If no renderer is passed, the card gets no
                // top section at all, not even the spacer below.
                renderCustomTopContent?.invoke(this, this@RollupItem)
            } else {
                // #### build top content block ####
                // standard content, a simple top-row container
                val topRowModelBuilder = if (topContent != null) {
                    row {
                        id("top row content")
                        val color = ContextCompat.getColor(context, com.welrotra.blocks.R.color.blocks_transparent)
                        customBackgroundColor(color)
                        showRippleOnClick(false)

                        // if there's a text, add title and/or subtitle
                        val contentText = topContent.text
                        contentText?.let {
                            contentText.maxLines?.let { maxLines ->
                                rowTitle(it.render(context, navigator, null))
                                    .maxLines(maxLines.toInt())
                            } ?: rowTitle(contentText.render(context, navigator, null))
                        }
                        val subText = topContent.subText
                        subText?.let { contentText ->
                            subText.maxLines?.let { maxLines ->
                                subtitle(contentText.render(context, navigator, null))
                                    .maxLines(
                                        maxLines.toInt(),
                                    )
                            } ?: subtitle(contentText.render(context, navigator, null))
                        }
                        // Sets the background type on the enclosing card builder, not on the row.
                        // A null isScrimmed gives NONE.
                        this@rollupItem.topBackgroundType(getBackgroundType(topContent.isScrimmed))

                        // The avatar is added as a child of the top row, and its shape comes from
                        // the image's rounding mode.
                        topContent.image?.let { image ->
                            val topAvatarModel = AvatarEpoxyModel_().apply {
                                url(image.image.url)
                                shape(getAvatarShape(image.roundingMode))
                            }
                            add(topAvatarModel)
                        }

                        actionListener(onClickListener)
                        verticalAlignment(1)
                        // 12 dp is converted to pixels before it is used as the row padding.
                        padding(Spacing(12.dpToPx()))
                    }
                } else {
                    null
                }

                // Special cases....if the row is empty, then add blank row
                if (topRowModelBuilder == null) {
                    // This else branch yields null only when topContent is null, so a card with no
                    // top content still gets a blank space model in its top area.
                    add(
                        SpaceEpoxyModel_(),
                    )
                }
            }

            // #### Build Bottom container ####
            if (bottomContent != null || ctaButton != null) {
                // The container exists only if there is bottom text or a button. Its row is added
                // before the button, so the button sits after the text.
                linearLayout {
                    id("bottom container linear layout")
                    // #### Build Bottom rown content block ####
                    bottomContent?.let { bottomContent ->
                        row {
                            id("bottom row content")
                            val color = ContextCompat.getColor(context, com.welrotra.blocks.R.color.blocks_transparent)
                            customBackgroundColor(color)
                            showRippleOnClick(false)
                            // if there's a text, add title and/or subtitle
                            bottomContent.text?.let { contentText ->
                                contentText.maxLines?.let { maxLines ->
                                    rowTitle(
                                        contentText.render(
                                            context,
                                            navigator,
                                            null,
                                        ),
                                    )
                                        .maxLines(maxLines.toInt())
                                } ?: rowTitle(contentText.render(context, navigator, null))
                            }
                            // Falls back to 2 lines when the text is missing or has no maxLines.
                            // For example, text with maxLines 3 keeps 3, while text with maxLines
                            // null gets 2.
                            if (bottomContent.text?.maxLines == null) maxLines(2)

                            // Like the top row, this sets the card's bottom background type, and
                            // only an isScrimmed of true gives SCRIM.
                            bottomContent.isScrimmed.let {
                                this@rollupItem.bottomBackgroundType(getBackgroundType(it))
                            }

                            bottomContent.image?.let { image ->
                                val model = AvatarEpoxyModel_().apply {
                                    url(image.image.url)
                                    shape(getAvatarShape(image.roundingMode))
                                }
                                add(model)
                            }
                            actionListener(onClickListener)

                            if (bottomContent.subText != null) {
                                bottomContent.subText.let { contentText ->
                                    contentText.maxLines?.let { maxLines ->
                                        subtitle(
                                            contentText.render(
                                                context,
                                                navigator,
                                                null,
                                            ),
                                        )
                                            .maxLines(maxLines.toInt())
                                    } ?: subtitle(contentText.render(context, navigator, null))
                                }
                            }

                            // ****************************** Image Caption ********************************
                            if (type === RollupCardType.IMAGE_CAPTION_CARD) {
                                // Caption cards get a minimum height of 180 on their bottom row,
                                // on top of the MEDIUM size forced above.
                                heightMin(180)
                                verticalAlignment(1)
                            }

                            padding(Spacing(12.dpToPx()))
                        }
                    }

                    // #### Build CTA button ####
                    ctaButton?.let {
                        // identifying the correct state and fallback on to unclicked if null
                        val stateContentModel = when (buttonState) {
                            // An ACTION_COMPLETE state uses actionCompleteState when it exists,
                            // otherwise the unclicked state. Every other state uses
                            // unClickedState.
                            StyledButtonStateType.ACTION_COMPLETE -> ctaButton.actionCompleteState
                                ?: ctaButton.unClickedState

                            else -> ctaButton.unClickedState
                        }
                        val buttonModel = ButtonEpoxyModel_().apply {
                            id("cta button")
                            text(stateContentModel.content.text)
                            // These margin values are passed as given, not through dpToPx like the
                            // rows' padding.
                            margin(Spacing(32, null, 32, null))
                            type(stateContentModel.type.getStyle())
                            size(Button.Size.SMALL)
                            variant(stateContentModel.variant.getStyle())
                            fullWidth(true)
                            onClickListener(
                                View.OnClickListener {
                                    // The handler is told about the click before any navigation,
                                    // and this happens for every action type.
                                    rollupEventHandler?.onCardButtonClick(id, position)
                                    // Only LINK actions navigate. With a null url, Uri.parse
                                    // receives an empty string.
                                    if (stateContentModel.action?.actionType == ActionTypeModel.LINK) {
                                        val deeplink =
                                            deeplinkNavigator?.createDeepLinkIntentWithUri(
                                                context,
                                                Uri.parse(stateContentModel.action?.url ?: ""),
                                            )
                                        // No activity starts if deeplinkNavigator is null or
                                        // returns no intent.
                                        deeplink?.let { context.startActivity(it) }
                                    }
                                },
                            )
                        }
                        add(buttonModel)
                    }
                }
            }
            // A space using nd_space_8 is always added last, after the top section and any bottom
            // container.
            val space = SpaceEpoxyModel_().apply {
                vertical(com.welrotra.blocks.R.dimen.nd_space_8)
            }
            add(space)
        }
    }

    /**
     * Only an explicit true gives SCRIM. Both false and null give NONE.
     */
    private fun getBackgroundType(isScrimmed: Boolean?): RollupItemEpoxyModel.BackgroundType {
        return when {
            isScrimmed == true -> RollupItemEpoxyModel.BackgroundType.SCRIM
            else -> RollupItemEpoxyModel.BackgroundType.NONE
        }
    }

    /**
     * Only CIRCULAR maps to a circular avatar. Null and any other mode give ROUNDED.
     */
    private fun getAvatarShape(mode: StyledImageModel.RoundingMode?): Shape {
        return when (mode) {
            StyledImageModel.RoundingMode.CIRCULAR -> Shape.CIRCULAR
            else -> Shape.ROUNDED
        }
    }
}
