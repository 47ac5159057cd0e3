/*
 * Builds a static demo list in a RecyclerView. Once the fragment's view exists, it turns on
 * visibility tracking, sets a vertical layout with 16dp item spacing, then attaches an anonymous
 * Epoxy controller and builds its models at once. Models appear in call order: text variants, a
 * horizontal strip of images, spacing samples, then a tracking row. Span taps, image taps and the
 * row becoming partially visible each show a Toast using the fragment's context, the last through
 * TrackingRowPartiallyVisible.
 */
package com.welrotra.blocksdemo

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.image.image
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.spacing.space
import com.welrotra.blocks.text.getDrawable
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.text.text
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.blocksdemo.databinding.FragmentBlocksEpoxyFoundationBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.styledText.StandardIcon

/**
 * Shows examples of:
 * - Text
 * - Image
 * - Spacing
 * - Visibility tracking
 */
class BlocksEpoxyFoundationFragment : Fragment(R.layout.fragment_blocks_epoxy_foundation) {
  /**
   * The generated ::bind factory binds the view already inflated from the layout id passed to the
   * Fragment constructor, so the binding is read here only after that view exists.
   */
  private val binding: FragmentBlocksEpoxyFoundationBinding by viewBinding(FragmentBlocksEpoxyFoundationBinding::bind)

  /**
   * Every label in this list is a hard-coded string, which this lint check would otherwise flag.
   */
  @SuppressLint("SetTextI18n")
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Enabled before the controller is attached, so the tracking row's partial-visibility callback
    // at the bottom has a tracker from the first layout.
    binding.epoxyList.enableVisibilityTracker()

    // Linear layout manager with 16dp item spacing
    binding.epoxyList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // Spacing goes between list items; children inside a linearLayout get their gaps from their
    // own margins and space models instead.
    binding.epoxyList.setItemSpacingDp(16)

    // Nothing calls requestModelBuild afterwards, so the list is built once per view creation from
    // fixed content.
    binding.epoxyList.setControllerAndBuildModels(
      object : EpoxyController() {
        // Display order follows the order of these calls, not the ids; ids such as text1 to text9
        // only need to be unique and stable so Epoxy can diff and reuse views.
        override fun buildModels() {
          text {
            id("title_text")
            text("Text")
            textAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_Brand_Headline)
            padding(
              Spacing(
                16.dpToPx(),
              ),
            )
          }
          text {
            id("text2")
            text("No padding")
            padding(Spacing(0))
          }
          text {
            id("text1")
            text("Left aligned")
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
          }
          text {
            id("text4")
            text("Center aligned")
            // ORing these two flags gives the same value as Gravity.CENTER; with no padding call,
            // this model keeps the text model's default padding.
            textGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
          }
          text {
            id("text5")
            text("Right aligned")
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
            // Gravity.END follows layout direction, so in a right-to-left locale this text sits at
            // the left edge.
            textGravity(Gravity.END)
          }
          text {
            id("text3")
            // Span offsets are start-inclusive and end-exclusive: after the 10 characters "Text
            // with ", 10 to 19 covers the nine letters of "clickable", and 29 to 33 covers "this".
            // Rewording the sentence without moving these offsets makes the wrong words clickable.
            text(
              SpannableString("Text with clickable text and this should show a Toast").apply {
                setSpan(
                  object : ClickableSpan() {
                    override fun onClick(widget: View) {
                      Toast(
                        context = requireContext(),
                        text = "Clicked on clickable text",
                      ).show()
                    }
                  },
                  10,
                  19,
                  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                setSpan(
                  object : ClickableSpan() {
                    override fun onClick(widget: View) {
                      Toast(
                        context = requireContext(),
                        text = "Clicked on this",
                      ).show()
                    }
                  },
                  29,
                  33,
                  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
              },
            )
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
          }
          text {
            id("text6")
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
            // The next model repeats this with one line, so the two truncations can be compared.
            maxLines(3)
            text("This should show on 3 lines with an ellipsis at the end. Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.")
          }
          text {
            id("text7")
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
            maxLines(1)
            text("This should show on 1 line with an ellipsis at the end. Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.")
          }
          text {
            id("text8")
            text("Text with an icon (default attributes)")
            // Only the icon is set, so its size, padding, gravity and tint use the text model's
            // defaults, unlike the next model.
            drawableRes(StandardIcon.BLOCKS_AGENCY.getDrawableRes())
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
          }
          text {
            id("text9")
            text("Text with an icon (custom size, color and padding for the drawable)")
            drawableRes(StandardIcon.BLOCKS_AGENCY.getDrawableRes())
            // Size and padding are pixel values from dpToPx; the tint is looked up with the
            // fragment context, so the context's theme applies to the color resource.
            drawableSize(32.dpToPx())
            drawablePadding(16.dpToPx())
            drawableGravity(Gravity.END)
            drawableTint(ContextCompat.getColor(requireContext(), R.color.blocks_accent_blue))
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
          }
          text {
            id("image_title")
            text("Image")
            textAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_Brand_Headline)
            padding(
              Spacing(
                top = 32.dpToPx(),
                left = 16.dpToPx(),
                right = 16.dpToPx(),
              ),
            )
          }
          linearLayout {
            id("image_linearlayout")
            // RecyclerView.HORIZONTAL equals LinearLayout.HORIZONTAL, so the images sit side by
            // side; WRAP_CONTENT lets the tallest image set the strip's height.
            orientation(RecyclerView.HORIZONTAL)
            height(ViewGroup.LayoutParams.WRAP_CONTENT)
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
            image {
              id("image_1")
              // The drawable needs a Context, so it is resolved while the models are built; with
              // no width or height, the image keeps its default size.
              drawable(StandardIcon.BLOCKS_SETTINGS.getDrawable(requireContext()))
              contentDescription("Icon with default dimensions")
            }
            image {
              id("image_2")
              drawable(StandardIcon.BLOCKS_AGENCY.getDrawable(requireContext()))
              width(16.dpToPx())
              margin(Spacing(left = 8.dpToPx()))
              contentDescription("Icon with overridden width")
            }
            image {
              id("image_3")
              drawable(StandardIcon.BLOCKS_AGENCY.getDrawable(requireContext()))
              tint(ResourcesCompat.getColor(resources, R.color.blocks_fg1, null))
              height(24.dpToPx())
              margin(Spacing(left = 8.dpToPx()))
              contentDescription("Icon with overridden height")
            }
            image {
              id("image_4")
              drawable(StandardIcon.BLOCKS_AGENCY.getDrawable(requireContext()))
              tint(ResourcesCompat.getColor(resources, R.color.blocks_accent_purple, null))
              width(36.dpToPx())
              height(36.dpToPx())
              margin(Spacing(left = 8.dpToPx()))
              contentDescription("Icon with overridden width and height")
            }
            image {
              id("image_5")
              url("https://images.example/user_photos/sample.jpg.76x76.jpg")
              width(48.dpToPx())
              height(48.dpToPx())
              // Requests a placeholder for this url; the next image leaves it out and instead
              // rounds its corners and handles clicks.
              usePlaceholder(true)
              margin(Spacing(left = 8.dpToPx()))
              contentDescription("Image loaded from url")
            }
            image {
              id("image_6")
              url("https://images.example/user_photos/sample.jpg.76x76.jpg")
              width(48.dpToPx())
              height(48.dpToPx())
              roundedCorners(true)
              margin(Spacing(left = 8.dpToPx()))
              onClickListener { _ ->
                Toast(
                  context = requireContext(),
                  text = "Clicked on image",
                ).show()
              }
              contentDescription("Clickable image with rounded corners")
            }
            image {
              // Its content description says this url fails to load, so the placeholder is what
              // shows, and the click listener still works on it.
              id("image_7")
              url("https://images.example/user_photos/sample333.jpg.76x76.jpg")
              width(48.dpToPx())
              height(48.dpToPx())
              usePlaceholder(true)
              margin(Spacing(left = 8.dpToPx()))
              onClickListener { _ ->
                Toast(
                  context = requireContext(),
                  text = "Clicked on image",
                ).show()
              }
              contentDescription("Clickable image failing to load with placeholder")
            }
          }
          text {
            id("spacing_title")
            text("Spacing")
            textAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_Brand_Headline)
            padding(
              Spacing(
                top = 32.dpToPx(),
                left = 16.dpToPx(),
                right = 16.dpToPx(),
              ),
            )
          }
          text {
            id("spacing_text_1")
            text("vvv Below is a vertical space of 72dp")
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
          }
          space {
            id("spacing_vertical")
            // Takes a dimension resource id, not a dpToPx pixel value as the padding calls do.
            vertical(R.dimen.nd_space_72)
          }
          linearLayout {
            id("spacing_linearlayout")
            orientation(RecyclerView.HORIZONTAL)
            height(ViewGroup.LayoutParams.WRAP_CONTENT)
            // The space and the text form one horizontal item; the text needs only right padding
            // because the space supplies its left offset.
            space {
              id("spacing_horizontal")
              horizontal(R.dimen.nd_space_56)
            }
            text {
              id("spacing_text_2")
              text("<- To the left is a horizontal space of 56dp")
              padding(Spacing(right = 16.dpToPx()))
            }
          }
          text {
            id("visibility_title")
            text("Visibility tracking")
            textAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_Brand_Headline)
            padding(
              Spacing(
                top = 32.dpToPx(),
                left = 16.dpToPx(),
                right = 16.dpToPx(),
              ),
            )
          }
          row {
            id("visibility_row")
            rowTitle("Tracking row")
            // Inside the row builder a bare this means the model being built, so the label
            // qualifies it; the fragment is passed so the callback can reach its context.
            onViewPartiallyVisible(TrackingRowPartiallyVisible(this@BlocksEpoxyFoundationFragment))
          }
        }
      },
    )
  }
}
