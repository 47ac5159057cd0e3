/*
 * Builds the search screen's Epoxy list from a SearchState, a Context and a SearchHandler.
 * buildModels picks one of three outputs by view mode: type-ahead suggestion rows plus a
 * neighborhood banner, a single no-results card, or a header row per section followed by one card
 * per result item. Taps on cards, section buttons and item buttons end in goToItemDetail, which
 * builds a deep-link intent through the navigator, or in goToClickToCall, which opens the dialer.
 * Item clicks are reported to the handler before navigating, and item view, impression and
 * opportunity events fire from visibility and render callbacks.
 */
package com.welrotra.search.epoxy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Typed3EpoxyController
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.avatarandreactions.avatar
import com.welrotra.blocks.badges.badge
import com.welrotra.blocks.badges.getStyle
import com.welrotra.blocks.buttons.button
import com.welrotra.blocks.buttons.getStyle
import com.welrotra.blocks.card.card
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.spacing.space
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.text.render
import com.welrotra.blocks.text.text
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.gql.getAvatarShape
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.search.R
import com.welrotra.search.viewmodel.SearchState
import com.welrotra.searchnetworking.model.SearchResultItem
import com.welrotra.searchnetworking.model.SearchResultSection
import com.welrotra.searchnetworking.model.SearchResultViewMode
import com.welrotra.standardAction.ActionTypeModel
import java.util.UUID

/**
 * Typed3EpoxyController rebuilds every model from the three values given to setData, so nothing
 * here keeps state between builds; the navigator turns URLs into intents, and the tracking object
 * is only handed to the neighborhood banner.
 */
class SearchEpoxyController(
    private val navigator: DeeplinkNavigator,
    private val tracking: Tracking
) :
    Typed3EpoxyController<SearchState, Context, SearchHandler>() {

    override fun buildModels(
        state: SearchState,
        context: Context,
        searchHandler: SearchHandler
    ) {

        // Suggestions show only when the mode is TYPE_AHEAD and the list has entries; TYPE_AHEAD
        // with an empty list falls through to the RESULTS check below and builds nothing.
        if (state.viewMode == SearchResultViewMode.TYPE_AHEAD && state.typeAhead.isNotEmpty()) {
            state.typeAhead.forEach { ahead ->
                row {
                    // Keying the id on categoryId keeps each suggestion row's identity stable
                    // across rebuilds, so Epoxy can diff instead of rebinding every row.
                    id("typeAheadId", "${ahead.categoryId}")
                    rowTitle(ahead.categoryName)
                    showRippleOnClick(true)
                    actionListener {
                        // The keyboard is dismissed from the tapped view before the handler runs
                        // the search for that category name.
                        it.hideKeyboard()
                        searchHandler.searchTypeAhead(ahead.categoryName)
                    }
                }
            }
            searchNeighborhoodBanner {
                // A random id differs on every build, so the banner is never matched with the
                // previous build's banner during diffing.
                id("neighborhoodBanner", UUID.randomUUID().toString())
                tracking(this@SearchEpoxyController.tracking)
                listener {
                    searchHandler.startBrowseNeighborhoodActivity()
                }
            }
            // Returning here keeps result sections from being drawn under the suggestions.
            return
        }

        // Every mode other than RESULTS, and TYPE_AHEAD with no suggestions, leaves the list
        // empty.
        if (state.viewMode != SearchResultViewMode.RESULTS) return

        // Only an empty section list counts as no results; sections whose item list is null or
        // empty still draw their header row.
        if (state.data.searchResultSections.isEmpty()) {
            setEmptyState(context, searchHandler)
            return
        }

        state.data.searchResultSections.forEach { section ->
            setSectionRow(section, context, searchHandler)
            // forEachIndexed restarts at 0 for each section, so the index sent to tracking is the
            // item's position inside its section, not in the whole list.
            section.searchResultItems?.forEachIndexed { index, resultItem ->
                setRegularLayout(resultItem, context, searchHandler, index)
            }
        }
    }

    /**
     * Displays the empty section.
     */
    private fun setEmptyState(context: Context, handler: SearchHandler) {
        // Tracking runs while models are built, so each rebuild in RESULTS mode with no sections
        // reports the empty result again.
        handler.trackSearchResultEmpty()
        noResultsFound {
            id("emptyState_${UUID.randomUUID()}")
            title(context.getString(R.string.search_empty_result_label_text))
            buttonText(context.getString(R.string.search_empty_result_button_text))
            listener {
                handler.startAskANeighborActivity()
            }
        }
    }

    /**
     * Sets the model for the section blocks row.
     */
    private fun setSectionRow(
        section: SearchResultSection,
        context: Context,
        searchHandler: SearchHandler
    ) {
        // Header row for one section; its optional icon button is the only tappable part.
        row {
            id("sectionId", UUID.randomUUID().toString())
            padding(this@SearchEpoxyController.searchSectionRowPadding)
            section.title?.let { title ->
                title.maxLines?.let {
                    // When the title gives maxLines, the line limit is chained onto the title;
                    // otherwise the elvis branch sets the title with no limit.
                    rowTitle(title.render(context, null)).maxLines(it.toInt())
                } ?: rowTitle(title.render(context, null))
            }
            // The button is added only when the external link's unclicked state has a styled icon
            // whose icon is non-null; any missing level means no button.
            section.externalLink?.let {
                val unclickedState = it.unClickedState
                unclickedState.content.styledIcon?.let { icon ->
                    icon.icon?.let {
                        val onClickListener = View.OnClickListener {
                            // The URL is read when the button is tapped, not when it is built; a
                            // null action or URL makes the tap do nothing, and no click tracking
                            // is sent for section buttons.
                            unclickedState.action?.url?.let { url ->
                                this@SearchEpoxyController.goToItemDetail(context, url)
                            }
                        }
                        button {
                            id("sectionIdButton", UUID.randomUUID().toString())
                            type(unclickedState.type.getStyle())
                            variant(unclickedState.variant.getStyle())
                            iconRes(it.getDrawableRes())
                            size(unclickedState.size.getStyle())
                            onClickListener(onClickListener)
                            transparentBackground(true)
                        }
                    }
                }
            }
            // The row is not tappable as a whole, so taps land only on the button.
            entireRowTappable(false)
            customBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.blocks_transparent
                )
            )
            showRippleOnClick(false)
            // Section views are tracked by title text when the row becomes partly visible; a
            // section with no title or title text sends nothing.
            onViewPartiallyVisible {
                section.title?.let { title ->
                    title.text?.let {
                        searchHandler.trackSearchSectionView(it)
                    }
                }
            }
        }
    }

    /**
     * Builds one card for a result item: a header row, an optional body, a badge strip and a
     * details strip, with a card-wide click that tracks and opens the item URL.
     */
    private fun setRegularLayout(
        item: SearchResultItem,
        context: Context,
        searchHandler: SearchHandler,
        itemIndex: Int
    ) {
        card {
            // Card and container ids come from feedImpressionId, so they stay stable across
            // rebuilds but must be unique among the items shown.
            id("card", "card_${item.feedImpressionId}")
            margin(
                Spacing(
                    16.dpToPx(),
                    0.dpToPx(),
                    16.dpToPx(),
                    12.dpToPx()
                )
            )
            linearLayout {
                id("cardContainer", "cardContainer_${item.feedImpressionId}")
                orientation(LinearLayout.VERTICAL)
                layoutGravity(Gravity.CENTER_VERTICAL)
                height(ViewGroup.LayoutParams.WRAP_CONTENT)
                width(ViewGroup.LayoutParams.MATCH_PARENT)
                padding(Spacing(0.dpToPx()))
                // Subtitle, avatar, action button and all view, impression and opportunity
                // tracking live inside this header row, so an item without a title gets none of
                // them.
                item.title?.let {
                    row {
                        id("header", "header_${item.feedImpressionId}}")
                        padding(this@SearchEpoxyController.searchRowPadding)
                        it.maxLines?.let { maxLines ->
                            rowTitle(it.render(context, null)).maxLines(maxLines.toInt())
                        } ?: rowTitle(it.render(context, null))

                        item.subtitle?.let { subtitle ->
                            subtitle.maxLines?.let { maxLines ->
                                subtitle(subtitle.render(context, null)).maxLines(maxLines.toInt())
                            } ?: subtitle(subtitle.render(context, null))
                        }

                        item.image?.let { image ->
                            avatar {
                                url(image.image.url)
                                shape(image.getAvatarShape())
                            }
                        }

                        // The action button appears only when the unclicked state has a styled
                        // icon with a non-null icon, the same rule as the section button.
                        item.actionButton?.let { actionButton ->
                            val unclickedState = actionButton.unClickedState
                            unclickedState.content.styledIcon?.let { icon ->
                                icon.icon?.let {
                                    button {
                                        id("sectionIdButton", UUID.randomUUID().toString())
                                        type(unclickedState.type.getStyle())
                                        variant(unclickedState.variant.getStyle())
                                        iconRes(it.getDrawableRes())
                                        size(unclickedState.size.getStyle())
                                        // The action type decides the tap: LINK tracks the click
                                        // and opens the URL, CLICK_TO_CALL_ACTION tracks it with
                                        // the phone number and opens the dialer, and any other
                                        // type, or a missing URL or number, does nothing and sends
                                        // no tracking.
                                        onClickListener {
                                            unclickedState.action?.let { action ->
                                                when (action.actionType) {
                                                    ActionTypeModel.LINK -> {
                                                        action.url?.let { url ->
                                                            this@SearchEpoxyController.trackOnClickSearchResult(
                                                                searchHandler,
                                                                item,
                                                                itemIndex,
                                                                null
                                                            )
                                                            this@SearchEpoxyController.goToItemDetail(context, url)
                                                        }
                                                    }
                                                    ActionTypeModel.CLICK_TO_CALL_ACTION -> {
                                                        action.clickToCallActionMetadata?.phoneNumber?.let { phoneNumber ->
                                                            this@SearchEpoxyController.trackOnClickSearchResult(
                                                                searchHandler,
                                                                item,
                                                                itemIndex,
                                                                phoneNumber
                                                            )
                                                            this@SearchEpoxyController.goToClickToCall(context, phoneNumber)
                                                        }
                                                    }
                                                    else -> Unit
                                                }
                                            }
                                        }
                                        transparentBackground(true)
                                    }
                                }
                            }
                        }
                        customBackgroundColor(
                            ContextCompat.getColor(context, R.color.blocks_transparent)
                        )
                        showRippleOnClick(false)

                        // When the header row is partly visible, the handler gets a result view
                        // with content type, id and in-section index, plus an impression keyed by
                        // feedImpressionId and trackingId.
                        onViewPartiallyVisible {
                            searchHandler.trackSearchResultView(
                                item.contentType,
                                item.contentId,
                                itemIndex
                            )
                            searchHandler.trackClientFeedItemImpression(
                                item.feedImpressionId,
                                item.trackingId
                            )
                        }
                        // The opportunity event fires when the row is rendered, which can be
                        // before any part of it is visible, so it counts items that were built
                        // rather than items that were seen.
                        onViewRendered {
                            searchHandler.trackClientFeedItemOpportunity(
                                item.trackingId,
                                itemIndex
                            )
                        }
                    }
                }

                // The body block is built when either text or image is present; with text alone,
                // imageUrl is passed as null.
                if (item.body != null || item.bodyImage != null) {
                    val imageUrl = item.bodyImage?.image?.url
                    searchItemBody {
                        id("newLayout", "layout_${UUID.randomUUID()}")
                        descriptionText(item.body?.render(context))
                        imageUrl(imageUrl)
                        // The top padding is zeroed only when a header row sits above, so the body
                        // follows the title with no gap.
                        item.title?.let {
                            padding(Spacing(top = 0.dpToPx()))
                        }
                    }
                }

                // The badge strip is skipped for an empty badge list, so no empty container takes
                // up space.
                if (item.badges.isNotEmpty()) {
                    linearLayout {
                        id("badgesContainer", "badgesContainer_${item.feedImpressionId}")
                        orientation(LinearLayout.HORIZONTAL)
                        padding(
                            Spacing(
                                8.dpToPx(),
                                0.dpToPx(),
                                16.dpToPx(),
                                12.dpToPx()
                            )
                        )
                        layoutGravity(Gravity.CENTER_VERTICAL)
                        height(ViewGroup.LayoutParams.WRAP_CONTENT)
                        item.badges.forEachIndexed { badgeIndex, badge ->
                            badge {
                                // Badge ids join the badge index and feedImpressionId, keeping
                                // them unique within and across cards.
                                id("badge_$badgeIndex", "badge_${badgeIndex}_${item.feedImpressionId}")
                                text(badge.text)
                                size(badge.size.getStyle())
                                type(badge.type.getStyle())
                                // Icon, icon tint, text color and background color are each
                                // optional; each missing one leaves the style chosen by the badge
                                // type in place.
                                badge.icon?.let { icon ->
                                    iconRes(icon.icon.getDrawableRes())
                                    icon.tint?.let { iconTint ->
                                        iconTint(iconTint.toColor(context.resources))
                                    }
                                }
                                badge.textColor?.let { textColor ->
                                    customTextColor(textColor.toColor(context.resources))
                                }
                                badge.backgroundColor?.let { backgroundColor ->
                                    customBackgroundColor(backgroundColor.toColor(context.resources))
                                }
                                margin(
                                    Spacing(
                                        8.dpToPx(),
                                        2.dpToPx(),
                                        bottom = 2.dpToPx()
                                    )
                                )
                            }
                        }
                    }
                }

                // Each detail is drawn as a small avatar and a text laid out side by side, behind
                // the wide left padding of detailOrRecommendationPadding.
                item.details?.let { details ->
                    linearLayout {
                        id("detailsContainer", "detailsContainer_${item.feedImpressionId}")
                        orientation(LinearLayout.HORIZONTAL)
                        padding(this@SearchEpoxyController.detailOrRecommendationPadding)
                        layoutGravity(Gravity.CENTER_VERTICAL)
                        height(ViewGroup.LayoutParams.WRAP_CONTENT)
                        // A horizontal space comes before every detail, the first one included, so
                        // the first entry also gets a gap after the padding.
                        details.forEachIndexed { detailIndex, detail ->
                            space {
                                id("detailSpace", "detailSpace_${item.feedImpressionId}_$detailIndex")
                                horizontal(R.dimen.nd_space_10)
                            }
                            detail.image?.let { styledImage ->
                                avatar {
                                    id("detailImage", "detailImage_${item.feedImpressionId}_$detailIndex")
                                    url(styledImage.image.url)
                                    shape(styledImage.getAvatarShape())
                                    size(Avatar.Size.SMALL)
                                }
                            }
                            detail.text?.let { styledText ->
                                text {
                                    id("detailText", "detailText_${item.feedImpressionId}_$detailIndex")
                                    text(styledText.render(context, null))
                                    styledText.maxLines?.let { maxLines ->
                                        maxLines(maxLines.toInt())
                                    }
                                    padding(Spacing(0.dpToPx()))
                                    textGravity(Gravity.START)
                                }
                            }
                            // The qualified receiver sets the background on the surrounding
                            // details container, not on a detail child; 0 is the no-resource
                            // value, and repeating it for every detail has the same effect as
                            // setting it once.
                            this@linearLayout.backgroundRes(0)
                        }
                    }
                }
            }

            // Tapping anywhere on the card sends click tracking with no phone number, then opens
            // the item URL as a deep link.
            onClick {
                this@SearchEpoxyController.trackOnClickSearchResult(searchHandler, item, itemIndex, null)
                this@SearchEpoxyController.goToItemDetail(context, item.url)
            }
        }
    }

    /**
     * Sends one click to both search-result and feed-item tracking; phoneNumber is non-null only
     * for click-to-call taps.
     */
    private fun trackOnClickSearchResult(
        searchHandler: SearchHandler,
        item: SearchResultItem,
        itemIndex: Int,
        phoneNumber: String?
    ) {
        searchHandler.trackClickSearchResult(
            item.contentType,
            item.contentId,
            itemIndex,
            phoneNumber
        )
        searchHandler.trackClientFeedItemClick(item.trackingId, phoneNumber)
    }

    /**
     * A getter rather than a stored value, so a new Spacing is built and dp is converted to pixels
     * on each read.
     */
    private val searchSectionRowPadding
        get() = Spacing(
            16.dpToPx(),
            24.dpToPx(),
            16.dpToPx(),
            16.dpToPx()
        )

    /**
     * Padding for each item's header row, read fresh on every build the same way as the section
     * padding.
     */
    private val searchRowPadding
        get() = Spacing(
            16.dpToPx(),
            12.dpToPx(),
            16.dpToPx(),
            12.dpToPx()
        )

    /**
     * The large first value in this Spacing is what offsets the details strip from the card edge.
     */
    private val detailOrRecommendationPadding
        get() = Spacing(
            58.dpToPx(),
            0.dpToPx(),
            16.dpToPx(),
            12.dpToPx()
        )

    /**
     * Parses the URL and starts whatever intent the navigator builds for it; unlike the dialer
     * path, nothing checks that an activity can handle the intent.
     */
    private fun goToItemDetail(context: Context, url: String) {
        val uri = Uri.parse(url)
        context.startActivity(navigator.createDeepLinkIntentWithUri(context, uri))
    }

    private fun goToClickToCall(context: Context, phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        val callIntent = Intent(Intent.ACTION_DIAL)
        // The tel scheme carries the raw number, for example "555" becomes "tel:555".
        callIntent.data = Uri.parse("tel:$phoneNumber")
        // FLAG_ACTIVITY_NEW_TASK lets the intent start even when the context passed in is not an
        // Activity.
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no app can handle the dial intent, the tap does nothing instead of failing when the
        // activity is started.
        if (callIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(callIntent)
        }
    }
}
