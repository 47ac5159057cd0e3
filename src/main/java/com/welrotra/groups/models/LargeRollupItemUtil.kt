/*
 * Builds a large rollup card for a group into an Epoxy `ModelCollector`. The card has a background
 * image with a solid white bottom and three children: a row with a close icon, a row with title,
 * subtitle, avatar and an optional accept button, and a trailing vertical space. Every tap goes to
 * the `GroupsSectionEventHandler`. A tap on the card opens the group detail page, the close icon
 * calls `declineInvitation` and the accept button calls `acceptInvitation`, the last two keyed by
 * the item's `id`.
 */
package com.welrotra.groups.models

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.image.ImageEpoxyModel_
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rollup.RollupItemEpoxyModel
import com.welrotra.blocks.rollup.rollupItem
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.blocks.text.render
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.groups.R
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.groups.groupsSection.GroupsSectionEventHandler
import com.welrotra.libraries.groups.models.GroupsSectionViewMode
import com.welrotra.libraries.groups.models.LargeRollupItem
import com.welrotra.navigation.DeeplinkNavigator

fun LargeRollupItem.buildEpoxyModel(
  context: Context,
  navigator: DeeplinkNavigator,
  resourceFetcher: ResourceFetcher,
  handler: GroupsSectionEventHandler,
  modelCollector: ModelCollector,
  viewMode: GroupsSectionViewMode
) = modelCollector.rollupItem {
  // The item's `id` becomes the Epoxy model id, so it should be unique among models in the same
  // collector; the same value is what the decline and accept calls receive.
  id(this@buildEpoxyModel.id)
  size(RollupItemEpoxyModel.Size.LARGE)
  backgroundImageUrl(this@buildEpoxyModel.image.url)
  bottomBackgroundType(RollupItemEpoxyModel.BackgroundType.SOLID)
  bottomBackgroundColor(context.resources.getColor(com.welrotra.blocks.R.color.white_100, null))
  // `viewMode` is handed through unchanged, so the detail-page call gets the section's current
  // display mode along with the link and tracking id.
  clickListener { _ -> handler.openGroupDetailPage(viewMode, deeplinkUrl, trackingId) }

  row {
    // A transparent background with no ripple lets the row sit over the card's background image
    // without its own colour or tap highlight.
    customBackgroundColor(ContextCompat.getColor(context, R.color.blocks_transparent))
    showRippleOnClick(false)
    add(
      ImageEpoxyModel_()
        .apply {
          drawable(ContextCompat.getDrawable(context, R.drawable.close_icon_transparent))
          // The close icon's own listener calls `declineInvitation` rather than the card's
          // open-detail listener.
          onClickListener { _ ->
            handler.declineInvitation(this@buildEpoxyModel.id)
          }
        }
    )
  }

  row {
    customBackgroundColor(ContextCompat.getColor(context, R.color.blocks_transparent))
    showRippleOnClick(false)
    rowTitle(this@buildEpoxyModel.title.render(context, navigator))
    subtitle(this@buildEpoxyModel.subtitle.render(context, navigator))
    // `Spacing` takes pixel values, so the 8dp amounts go through `dpToPx`; the two zero sides get
    // no padding.
    padding(Spacing(8.dpToPx(), 0, 8.dpToPx(), 0))

    add(
      AvatarEpoxyModel_().apply {
        // `descriptionImage` is nullable, so the avatar receives a null url when the item has no
        // description image.
        url(this@buildEpoxyModel.descriptionImage?.url)
        shape(Shape.CIRCULAR)
      }
    )

    // The accept button is added only when `membershipAction` is `RESPOND`; otherwise this row
    // ends with the avatar.
    if (membershipAction == UserGroupMembershipActionType.RESPOND) {
      add(
        ButtonEpoxyModel_().apply {
          text(resourceFetcher.getString(R.string.invitation_accept_group))
          size(Button.Size.SMALL)
          onClickListener { _ ->
            handler.acceptInvitation(this@buildEpoxyModel.id)
          }
        }
      )
    }
  }

  add(
    SpaceEpoxyModel_().apply {
      // `vertical` is given a dimension resource id, not a pixel count, for the gap after the
      // rows.
      vertical(R.dimen.nd_space_8)
    }
  )
}
