/*
 * Builds a demo screen of row components from the blocks library. Some rows come from the
 * fragment's layout and are set up through view binding. Others are Epoxy models built inside a
 * recycler. onViewCreated first runs setupViews, which sets the content, then setupActions, which
 * attaches tap listeners. Every tap handler here either opens a link or shows a toast; none
 * changes shared state.
 */
package com.welrotra.blocksdemo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.OnClickListener
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.badges.Badge
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.image.ImageEpoxyModel_
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rows.MessageRow
import com.welrotra.blocks.rows.MessageRowModel_
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksRowsBinding
import com.welrotra.core.extension.view.dpToPx

class BlocksRowsFragment : Fragment(R.layout.fragment_blocks_rows) {
  /**
   * The binding is made by binding the root view that the constructor's layout inflates, so it can
   * only be read once that view exists.
   */
  private val binding: FragmentBlocksRowsBinding by viewBinding { FragmentBlocksRowsBinding.bind(it) }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Both setup steps read the binding, so they run here after the view is created rather than
    // earlier in the fragment lifecycle.
    setupViews()
    setupActions()
  }

  private fun setupViews() {
    // Characters 10..19 cover the word "clickable", which opens a link.
    val textWithLink =
      SpannableString("Text with clickable text and custom bg color").apply {
        // "Text with " is 10 characters, so the span starts at index 10 and ends before 19,
        // covering the 9 letters of "clickable". SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at
        // either edge outside the span.
        setSpan(
          object : ClickableSpan() {
            override fun onClick(v: View) {
              // context is null once the fragment is detached, so a late tap on the link then does
              // nothing.
              context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://demo-company.example")))
            }
          },
          10,
          19,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
      }
    binding.rowWithLink.setTitleParams(textWithLink)
    // requireContext is fine here because onViewCreated runs only while the fragment is attached.
    binding.rowWithBadge.addToSideBox(
      Badge(context = requireContext()).apply {
        type = Badge.Type.NOTIFICATION
        size = Badge.Size.SMALL
        text = "32"
      },
    )

    // Spacing is set before withModels builds the list, so it applies to every item.
    binding.rowRecyclerview.setItemSpacingDp(8)
    // Each model gets an id so Epoxy can tell items apart when it diffs the list, so ids must stay
    // distinct within one build.
    binding.rowRecyclerview.withModels {
      row {
        id("row_avatar")
        rowTitle("Row with an avatar and a badge")
        add(
          AvatarEpoxyModel_().apply {
            url("https://cdn.example/user_photos/avatar.76x76.jpg")
            shape(Shape.CIRCULAR)
          },
        )
        // The badge view is created inside the builder, so each run of withModels makes a new one.
        sideView(
          Badge(context = requireContext()).apply {
            type = Badge.Type.NOTIFICATION
            size = Badge.Size.SMALL
            text = "32"
          },
        )
      }
      row {
        id("row_avatar_2")
        rowTitle("Row with a custom background color")
        // Passing a null theme resolves the color from resources alone.
        customBackgroundColor(resources.getColor(R.color.blocks_bg_blue, null))
        add(
          AvatarEpoxyModel_().apply {
            url("https://cdn.example/user_photos/avatar.76x76.jpg")
            shape(Shape.CIRCULAR)
          },
        )
      }
      row {
        id("row_avatar_3")
        rowTitle("Row with a transparent background")
        customBackgroundColor(resources.getColor(R.color.blocks_transparent, null))
        add(
          AvatarEpoxyModel_().apply {
            url("https://cdn.example/user_photos/avatar.76x76.jpg")
            shape(Shape.CIRCULAR)
          },
        )
      }
      // This image is a top-level item rather than the child of a row. It fills the width, is 120
      // dp tall in pixels, and has 16 dp side margins.
      add(
        ImageEpoxyModel_()
          .id("row_image")
          .url("https://cdn.example/post_photos/post.max600.jpeg")
          .roundedCorners(true)
          .width(FrameLayout.LayoutParams.MATCH_PARENT)
          .height(120.dpToPx())
          .margin(Spacing(left = 16.dpToPx(), right = 16.dpToPx())),
      )
      row {
        id("row_button")
        rowTitle("Row with a button")
        add(
          ButtonEpoxyModel_()
            .text("Tap here!")
            .onClickListener { Toast(requireContext(), "Button clicked!").show() },
        )
      }
      row {
        id("row_icon_button")
        rowTitle("Row with an icon button")
        subtitle("And a subtitle")
        add(
          ButtonEpoxyModel_()
            .variant(Button.Variant.ICON)
            .type(Button.Type.NEUTRAL)
            .size(Button.Size.SMALL)
            .iconRes(R.drawable.blocks_icon_bookmark),
        )
      }
      row {
        id("row_icon")
        rowTitle("Row with an icon")
        add(
          ImageEpoxyModel_()
            .drawable(ResourcesCompat.getDrawable(resources, R.drawable.blocks_icon_businesses, null))
            .contentDescription("Marketplace"),
        )
      }
      // This row and the next differ only in showRippleOnClick(false); both show the same toast on
      // tap.
      row {
        id("clickable_row_icon")
        rowTitle("Clickable row with an icon")
        actionListener { Toast(requireContext(), "Row clicked!").show() }
        add(
          ImageEpoxyModel_()
            .drawable(ResourcesCompat.getDrawable(resources, R.drawable.blocks_icon_disclosure_arrow, null))
            .contentDescription("More"),
        )
      }
      row {
        id("clickable_row_no_ripple")
        rowTitle("Clickable row with no ripple effect on click")
        showRippleOnClick(false)
        actionListener { Toast(requireContext(), "Row clicked!").show() }
        add(
          ImageEpoxyModel_()
            .drawable(ResourcesCompat.getDrawable(resources, R.drawable.blocks_icon_disclosure_arrow, null))
            .contentDescription("More"),
        )
      }
      // The inner ids "preview image" and "placeholder image" tell the two images apart. The
      // second image sets no url or drawable.
      row {
        id("row_preview")
        rowTitle("Row with a preview image")
        add(
          ImageEpoxyModel_()
            .id("preview image")
            .url("https://static.example/images/favicons/favicon-refresh-128.png")
            .roundedCorners(true)
            .usePlaceholder(true)
            .contentDescription("Dog Photo Preview"),
        )
        add(
          ImageEpoxyModel_()
            .id("placeholder image"),
        )
      }
      // A message row is filled in three slots. Start holds the profile picture, and content holds
      // three texts shown in list order: name, subject and message. End holds the timestamp. Each
      // text sets a style, a color or both. The click listener is an empty lambda.
      add(
        MessageRowModel_()
          .id("message_row")
          .start(
            MessageRow.Profile(
              url = "https://cdn.example/user_photos/avatar.76x76.jpg",
            ),
          )
          .content(
            listOf(
              MessageRow.Text(
                value = "Jane Doe",
                style = R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle,
              ),
              MessageRow.Text(
                value = "Re: Free Plant Trimming",
                color = R.color.blocks_fg2,
              ),
              MessageRow.Text(
                value = "Great, thx. I'll leave it out for you on the front porch of my house",
                color = R.color.blocks_fg2,
              ),
            ),
          )
          .end(
            MessageRow.Text(
              value = "Just now",
              style = R.style.TextAppearance_Welrotra_Blocks_Text_Mini,
              color = R.color.blocks_fg2,
            ),
          )
          .clickListener {},
      )
    }
  }

  private fun setupActions() {
    // One listener instance is shared by every row below, so any of them shows the same toast.
    val alertClickListener = OnClickListener { Toast(requireContext(), "This is a toast alert. Short one.").show() }

    with(binding) {
      // Rows that pass isEntireRowTappable = true take the tap on the whole row, and the others
      // keep whatever setActionListener does by default.
      rowAction.setActionListener(alertClickListener, isEntireRowTappable = true)
      rowActionText.setActionListener(alertClickListener)
      rowActionTop.setActionListener(alertClickListener)
      headerRowBusiness.setActionListener(alertClickListener)
      headerRowBusiness2.setActionListener(alertClickListener)
      headerRowSponsored.setActionListener(alertClickListener)
      headerRowLead.setActionListener(alertClickListener)
      cardRowNeighbor.setActionListener(alertClickListener, isEntireRowTappable = true)
      cardRowBusiness.setActionListener(alertClickListener, isEntireRowTappable = true)
      cardRowPreview1.setActionListener(alertClickListener)
      // This call sets the icon and the listener together, and it also makes the whole row take
      // the tap.
      cardRowPreview2.setIconAction(
        iconResId = R.drawable.blocks_icon_disclosure_round,
        isEntireRowTappable = true,
        listener = alertClickListener,
      )
    }
  }
}
