/*
 * Turns a GroupsState into the Groups screen's list: a search header always comes first, followed
 * by one block of Epoxy models per section item, or a single "no groups" model when there are no
 * items and the view is not in search mode. Each section type becomes a model or rollup whose
 * listeners call GroupsSectionEventHandler. Join and create actions first go through the
 * verification bottom sheet and only reach the handler through its callback. Medium rollups get a
 * RollupEventHandler from createRollupHandler, which turns card clicks and views into tracking and
 * handler calls based on the card deeplink's query parameters. Visibility listeners in one build
 * pass share a single position counter.
 */
package com.welrotra.groups.groupsSection

import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import android.view.View.OnClickListener
import android.view.View.OnFocusChangeListener
import android.view.View.OnKeyListener
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.Typed3EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.welrotra.blocks.rollup.RollupEventHandler
import com.welrotra.blocks.rollup.rollup
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.render
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feedmodel.CarouselRollupItem
import com.welrotra.feedmodel.FeedRollup
import com.welrotra.groups.GroupsTracking
import com.welrotra.groups.R
import com.welrotra.groups.epoxyModels.EmptyResultEpoxyModel_
import com.welrotra.groups.epoxyModels.ListItemEpoxyModel_
import com.welrotra.groups.epoxyModels.NoGroupsAvailableEpoxyModel_
import com.welrotra.groups.epoxyModels.SingleImageEpoxyModel_
import com.welrotra.groups.feedModel.toRollupItem
import com.welrotra.groups.models.buildEpoxyModel
import com.welrotra.groupsfeedmodels.MediumRollupSectionItem
import com.welrotra.libraries.groups.models.EmptyResultSectionItem
import com.welrotra.libraries.groups.models.GroupsSectionViewMode
import com.welrotra.libraries.groups.models.LargeRollupSectionItem
import com.welrotra.libraries.groups.models.ListSectionItem
import com.welrotra.libraries.groups.models.SectionItemModel
import com.welrotra.libraries.groups.models.SectionItemType
import com.welrotra.libraries.groups.models.SingleImageSectionItem
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.standardAction.ActionTypeModel
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource

/**
 * EpoxyController that builds the Groups Section
 */
class GroupsSectionEpoxyController(
    private val resourceFetcher: ResourceFetcher,
    private val navigator: DeeplinkNavigator,
    private val tracking: GroupsTracking,
    private val verificationBottomsheet: VerificationBottomsheet
) : Typed3EpoxyController<GroupsState, GroupsSectionEventHandler, Context>() {

    /**
     * Returns a RollupEventHandler bound to one rollup and its section id. Each card event looks
     * the card up with getRollupItemById and acts only when the result is a CarouselRollupItem;
     * unknown ids and other item types do nothing.
     */
    private fun createRollupHandler(
        rollupId: String,
        rollup: FeedRollup<*>,
        eventHandler: GroupsSectionEventHandler
    ) = object : RollupEventHandler {
        // Rollup-level CTA and scroll events cause no tracking or navigation here.
        override fun onRollupCTAClicked() {}
        override fun onRollupScrolled(scrollDirection: RollupEventHandler.ScrollDirection) {}

        // Any card with a deeplink is opened, but the click is tracked only when the deeplink has
        // a "post" query parameter. For example, "...?post=abc" tracks (position, "abc") and then
        // opens the link, while a deeplink without "post" only opens it.
        override fun onCardClicked(contentId: String, position: Int) {
            val item = rollup.getRollupItemById(contentId) as? CarouselRollupItem
            item?.cardDeepLink?.let { uri ->
                Uri.parse(uri).getQueryParameter("post")?.let {
                    tracking.trackRollupCardClick(position, it)
                }
                eventHandler.onRollupCardClicked(uri, rollup.analyticsScope)
            }
        }

        // Only CHANGE_GROUP_MEMBERSHIP_ACTION actions that carry membership metadata reach the
        // handler. Cards with no CTA, no unclicked-state action, another action type or no
        // metadata are ignored.
        override fun onCardButtonClick(contentId: String, position: Int) {
            val item = rollup.getRollupItemById(contentId) as? CarouselRollupItem ?: return
            val action = item.ctaButton?.unClickedState?.action ?: return

            // When the action has no trackingEvent, the source label falls back to
            // "groups_section".
            if (action.actionType == ActionTypeModel.CHANGE_GROUP_MEMBERSHIP_ACTION) {
                action.changeUserGroupMembershipActionMetadata?.let { actionMetadata ->
                    eventHandler.onRollupCardButtonClicked(
                        rollupId,
                        item.id,
                        actionMetadata.userGroupSecureId,
                        actionMetadata.membershipAction,
                        action.trackingEvent ?: "groups_section",
                        position,
                        item.trackingId
                    )
                }
            }
        }

        // The two tracking calls are independent. A deeplink with both "post" and "group_id" fires
        // both calls, and a missing parameter skips only its own call. The staleness call also
        // passes the rollup's analyticsScope.
        override fun onRollupCardViewed(contentId: String, position: Int, cardWidth: Int, cardHeight: Int) {
            val item = rollup.getRollupItemById(contentId) as? CarouselRollupItem
            item?.cardDeepLink?.let { uri ->
                val parsedUri = Uri.parse(uri)
                parsedUri.getQueryParameter("post")?.let {
                    tracking.trackRollupCardView(position, it)
                }
                parsedUri.getQueryParameter("group_id")?.let {
                    tracking.trackRollupCardStalenessView(position, it, rollup.analyticsScope)
                }
            }
        }
    }

    /**
     * Epoxy invokes this with the three typed arguments on each setData. Models are added in
     * emission order, so the header is always the first model.
     */
    override fun buildModels(state: GroupsState, handler: GroupsSectionEventHandler, context: Context) {
        // The header is built before the branch below, so it appears in every state, including the
        // empty one.
        GroupsSectionSearchHeaderEpoxyModel_()
            .id("groups search header")
            .viewMode(state.viewMode)
            .searchOnKeyListener(OnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Only the release of Enter triggers a search, which prevents a double search
                    // from the down and up events. The view is cast to EditText, so this listener
                    // must be attached to an EditText. Returning true consumes Enter, and every
                    // other key passes through.
                    handler.performSearch(v, (v as EditText).text.toString())
                    true
                } else return@OnKeyListener false
            })
            .cancelSearchListener(OnClickListener { v ->
                handler.cancelSearchClicked(v)
            })
            .focusChangeListener(OnFocusChangeListener { v, hasFocus ->
                if (hasFocus && state.viewMode == GroupsSectionViewMode.NORMAL)
                    // Gaining focus asks the handler to enter search only from NORMAL mode. The
                    // mode checked is the one captured at this build, not a live value.
                    handler.searchBarClicked(v)
            })
            .addTo(this)

        // In SEARCH mode the loop runs even when there are no items, so an empty search shows only
        // the header instead of the no-groups model. That model appears only when there are no
        // items and the mode is not SEARCH.
        if (state.params.sectionItems.isNotEmpty() || state.viewMode == GroupsSectionViewMode.SEARCH) {
            // Shared across all sections so tracked positions are global within the section list
            var positionCounter = 0

            // The counter is declared per build and captured by every visibility listener below.
            // It increments on each VISIBLE event, so a tracked position reflects visibility order
            // since the last build, not list index. For example, a list row seen first reports 0
            // and the next visible section reports 1.
            state.params.sectionItems.forEach { sectionItemModel: SectionItemModel ->
                when (sectionItemModel.itemType) {
                    // The title and its nd_space_4 spacer are added only when a title exists and
                    // renders to non-null. The rows and a trailing nd_space_20 spacer follow.
                    SectionItemType.GROUPS_LIST -> {
                        (sectionItemModel as ListSectionItem).let {
                            it.title?.render(context, navigator)?.let { title ->
                                TextEpoxyModel_()
                                    .id("title ${sectionItemModel.id}")
                                    .text(title)
                                    .padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
                                    .addTo(this)

                                SpaceEpoxyModel_()
                                    .id("title space ${sectionItemModel.id}")
                                    .vertical(R.dimen.nd_space_4)
                                    .addTo(this)
                            }

                            // The index i counts rows within this list only and is sent as the
                            // button's position. Visibility tracking uses the shared counter
                            // instead.
                            it.items.forEachIndexed { i, item ->
                                val itemEpoxyModel = ListItemEpoxyModel_()
                                    .id(item.id)
                                    .title(item.title.render(context, navigator))
                                    .subtitle(item.subtitle.render(context, navigator))
                                    .image(item.image.url)
                                    .membershipAction(item.membershipAction)
                                    .clickListener(OnClickListener {
                                        // The view mode is passed along so the detail-page opener
                                        // knows whether the row came from the normal section or
                                        // from search results.
                                        handler.openGroupDetailPage(
                                            state.viewMode, item.deeplinkUrl, item.trackingId
                                        )
                                    })
                                    .buttonListener(OnClickListener {
                                        // The context is cast to FragmentActivity for the bottom
                                        // sheet, so this controller must be built with an activity
                                        // context. The membership call runs only inside
                                        // verificationCheck's callback.
                                        verificationBottomsheet.verificationCheck(context as FragmentActivity,
                                            VerificationBottomsheetSource.JOIN_GROUP,
                                            {
                                                handler.handleMemberButtonActivity(
                                                    item.id,
                                                    item.membershipAction,
                                                    if (state.viewMode == GroupsSectionViewMode.NORMAL) "groups_section" else
                                                        "search_result",
                                                    i,
                                                    item.trackingId
                                                )
                                            })
                                    })
                                    .onVisibilityStateChanged(OnModelVisibilityStateChangedListener { _, _, visibilityState ->
                                        if (visibilityState == VisibilityState.VISIBLE) {
                                            // Every VISIBLE event records both a section view and
                                            // a position view tagged "section_item" with the row
                                            // id.
                                            handler.trackSectionView()
                                            handler.trackSectionItemPositionView(positionCounter++,
                                                "section_item", item.id)
                                        }
                                    })
                                // Rows use item.id as their Epoxy id, so the same id appearing in
                                // two lists would give duplicate model ids.
                                itemEpoxyModel.addTo(this)
                            }
                        }

                        SpaceEpoxyModel_()
                            .id("space ${sectionItemModel.id}")
                            .vertical(R.dimen.nd_space_20)
                            .addTo(this)
                    }

                    // One adapter is built per section, so card button events report this
                    // section's id as the rollupId.
                    SectionItemType.MEDIUM_ROLLUP -> {
                        (sectionItemModel as MediumRollupSectionItem).let {
                            val eventHandlerAdapter = createRollupHandler(
                                rollupId = sectionItemModel.id,
                                rollup = sectionItemModel.carouselRollup,
                                eventHandler = handler
                            )

                            // Inside the rollup builder, "this" is the rollup model, so controller
                            // members are reached through the qualified
                            // this@GroupsSectionEpoxyController.
                            rollup {
                                id(sectionItemModel.id)
                                title(sectionItemModel.carouselRollup.title?.render(context, this@GroupsSectionEpoxyController.navigator))
                                subtitle(sectionItemModel.carouselRollup.subtitle?.render(context, this@GroupsSectionEpoxyController.navigator))
                                // Every rollup item is cast to CarouselRollupItem without a check,
                                // so any other type throws here. The index i becomes the card
                                // position used in card tracking.
                                sectionItemModel.carouselRollup.rollupItems.forEachIndexed { i, item ->
                                    (item as CarouselRollupItem).toRollupItem().buildEpoxyModel(
                                        context,
                                        this@GroupsSectionEpoxyController.navigator,
                                        eventHandlerAdapter,
                                        i,
                                        this,
                                        this@GroupsSectionEpoxyController.navigator
                                    )
                                }
                            }

                            SpaceEpoxyModel_()
                                .id("space ${sectionItemModel.id}")
                                .vertical(R.dimen.nd_space_20)
                                .addTo(this)
                        }
                    }

                    // Each item builds its own model inside the rollup with the handler and the
                    // current view mode. Visibility is tracked once for the whole rollup as
                    // "large_rollup" with no item id.
                    SectionItemType.LARGE_ROLLUP_WITH_OVERLAY -> {
                        (sectionItemModel as LargeRollupSectionItem).let {
                            rollup {
                                id(sectionItemModel.id)
                                title(it.title.render(context, this@GroupsSectionEpoxyController.navigator))
                                it.items.forEach { item ->
                                    item.buildEpoxyModel(
                                        context,
                                        this@GroupsSectionEpoxyController.navigator,
                                        this@GroupsSectionEpoxyController.resourceFetcher,
                                        handler,
                                        this,
                                        state.viewMode
                                    )
                                }
                                onVisibilityStateChanged(OnModelVisibilityStateChangedListener { _, _, visibilityState ->
                                    if (visibilityState == VisibilityState.VISIBLE) {
                                        handler.trackSectionView()
                                        handler.trackSectionItemPositionView(positionCounter++,
                                            "large_rollup", null)
                                    }
                                })
                            }

                            SpaceEpoxyModel_()
                                .id("space ${sectionItemModel.id}")
                                .vertical(R.dimen.nd_space_20)
                                .addTo(this)
                        }
                    }

                    // A click first passes the CREATE_GROUP verification and then opens the
                    // section's buttonUrl. Unlike lists and rollups, no spacer follows this model.
                    SectionItemType.SINGLE_IMAGE -> {
                        (sectionItemModel as SingleImageSectionItem).let {
                            SingleImageEpoxyModel_()
                                .id(sectionItemModel.id)
                                .title(it.title.render(context, navigator))
                                .buttonText(it.buttonText)
                                .imageUrl(it.image.url)
                                .clickListener(OnClickListener {
                                    verificationBottomsheet.verificationCheck(context as FragmentActivity,
                                        VerificationBottomsheetSource.CREATE_GROUP,
                                        {
                                            handler.openDeeplinkUrl(sectionItemModel.buttonUrl)
                                        })
                                })
                                .onVisibilityStateChanged(OnModelVisibilityStateChangedListener { _, _, visibilityState ->
                                    if (visibilityState == VisibilityState.VISIBLE) {
                                        handler.trackSectionView()
                                        handler.trackSectionItemPositionView(positionCounter++,
                                            "single_image", null)
                                    }
                                })
                                .addTo(this)
                        }
                    }

                    // After verification, the click opens group creation with this section's own
                    // trackingId and the current view mode.
                    SectionItemType.EMPTY_RESULT -> {
                        (sectionItemModel as EmptyResultSectionItem).let {
                            EmptyResultEpoxyModel_()
                                .id(sectionItemModel.id)
                                .title(it.title.render(context, navigator))
                                .imageUrl(it.image.url)
                                .buttonText(it.buttonText)
                                .clickListener(OnClickListener {
                                    verificationBottomsheet.verificationCheck(context as FragmentActivity,
                                        VerificationBottomsheetSource.CREATE_GROUP,
                                        {
                                            handler.openCreateGroupActivity(
                                                state.viewMode, sectionItemModel.trackingId)
                                        })
                                })
                                .onVisibilityStateChanged(OnModelVisibilityStateChangedListener { _, _, visibilityState ->
                                    if (visibilityState == VisibilityState.VISIBLE) {
                                        handler.trackSectionView()
                                        handler.trackSectionItemPositionView(positionCounter++,
                                            "no_groups_item", null)
                                    }
                                })
                                .addTo(this)
                        }
                    }
                    else -> {
                    }
                }
            }
        } else NoGroupsAvailableEpoxyModel_()
            .id("no groups available")
            .clickListener(OnClickListener {
                // In this fallback, group creation uses the params-level trackingId. Visibility
                // records only a section view, without a position, and does not touch the counter.
                verificationBottomsheet.verificationCheck(context as FragmentActivity,
                    VerificationBottomsheetSource.CREATE_GROUP,
                    { handler.openCreateGroupActivity(state.viewMode, state.params.trackingId) })
            })
            .onVisibilityStateChanged(OnModelVisibilityStateChangedListener { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) handler.trackSectionView()
            }).addTo(this)
    }
}
