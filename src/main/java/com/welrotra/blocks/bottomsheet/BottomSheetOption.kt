package com.welrotra.blocks.bottomsheet

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.R
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel.Selectability
import com.welrotra.blocks.image.ImageEpoxyModel_
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.buildText
import com.welrotra.blocks.text.buildTextWithIcon
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType

/** A single option in a bottom sheet. */
open class BottomSheetOption(
    /** The [BottomSheetViewModel.Result] to return when this element is clicked. */
    val result: BottomSheetViewModel.Result,
    /** The string resource id to show as this element's text */
    val labelRes: Int = 0,
    /** The image resource id to show next to this element */
    @DrawableRes val imageRes: Int = 0,
    /**
     * True if this element should be displayed as selected. False if it should be displayed as
     * unselected.
     */
    var isSelected: Boolean = false,
    /** The text to show to this element ([labelRes] takes precedence when set). */
    val label: CharSequence = "",
    /** The url of an avatar image to display for this element, if available. */
    val avatarUrl: String = "",
    /** True if this element represents something destructive, and should be red, false otherwise. */
    val isDestructive: Boolean = false,
    /** True if this element's image should be tinted, false if it should be left alone. */
    val shouldTintImage: Boolean = true,
    /** The text to display below this element. */
    val subtitle: CharSequence = "",
    /** The drawable asset id of an avatar image to display. */
    val avatarRes: Int = 0,
    /** The original position of this option, if known. */
    val position: Int? = null,
    /** The tag that tests find this element by, if any. */
    val testTag: String? = null
) {
  /**
   * A labelRes of 0 means no resource, so label is used. The resource is looked up on every call.
   */
  fun getText(context: Context): CharSequence = if (labelRes != 0) context.getString(labelRes)
  else label

  fun hasText(context: Context): Boolean = (getText(context).length > 0)

  @DrawableRes
  fun getSelectionStateRes(isSelected: Boolean): Int {
    return when (selectability) {
        Selectability.UNSELECTABLE -> {
        // Nothing to do
        0
      }
        Selectability.SINGLE,
        Selectability.SINGLE_FILLED -> {
        if (isSelected) R.drawable.blocks_icon_checkmark else 0
      }
        Selectability.MULTIPLE -> {
        if (isSelected) R.drawable.checkmark_circle_on else R.drawable.checkmark_circle_off
      }
    }
  }

  /** Whether this option should have selection states at all (if so, multiple or single). */
  var selectability: Selectability = Selectability.UNSELECTABLE

  /** A callback called when this option is clicked. */
  var onOptionClicked: ((event: BottomSheetViewModel.Event) -> Unit)? = null

  /**
   * This does nothing when no callback is set.
   */
  fun onOptionClicked() {
    onOptionClicked?.invoke(BottomSheetViewModel.Event(result)) }

  open fun buildOption(epoxyController: ModelCollector, context: Context, action: () -> Unit) {
    // The three spaces reserve room at the start of the title for the image that buildTextWithIcon
    // adds further down. The id uses the same padded string.
    val imageSpacing = if (imageRes != 0) "   " else ""
    val name = "$imageSpacing${getText(context)}"
    epoxyController.row {
      id(name)
      // Filled mode colors the subtitle to match the title: bg1 on the selected background, fg1
      // otherwise. Other modes pass the subtitle through unstyled.
      subtitle(if (selectability == Selectability.SINGLE_FILLED && isSelected) {
        getStyledText(
            context = context,
            text = subtitle,
            font = R.style.TextAppearance_Welrotra_Blocks_Text_Mini,
            colorRes = R.color.blocks_bg1)
      } else if (selectability == Selectability.SINGLE_FILLED) {
        getStyledText(
            context = context,
            text = subtitle,
            font = R.style.TextAppearance_Welrotra_Blocks_Text_Mini,
            colorRes = R.color.blocks_fg1)
      } else {
        subtitle
      })

      var endImageTint = 0

      // Destructive styling is checked first, so it wins over any selected styling. endImageTint
      // stays 0 in the fallback case, which leaves the image untinted.
      val textColor = when {
        isDestructive -> {
          endImageTint = R.color.blocks_accent_red
          ColorModel.RED50
        }
        selectability == Selectability.SINGLE && isSelected -> {
          endImageTint = R.color.teal_50
          ColorModel.TEAL50
        }
        selectability == Selectability.SINGLE_FILLED && isSelected -> {
          endImageTint = R.color.blocks_bg1
          ColorModel.BG_PRIMARY
        }
        else -> {
          ColorModel.FG_PRIMARY
        }
      }

      val titleText = buildText(
          context = context,
          deeplinkNavigator = null,
          text = name,
          font = if (selectability == Selectability.SINGLE_FILLED) FontType.DETAIL_TITLE else FontType.BODY_TITLE,
          color = textColor)
      rowTitle(titleText)
      titleButtonAccessibility(true)

      // Both SINGLE_FILLED branches come before the imageRes branch, so in filled mode imageRes is
      // never drawn.
      if (selectability == Selectability.SINGLE_FILLED && isSelected) {
        customBackground(ContextCompat.getDrawable(
            context,
            R.drawable.filled_single_bottomsheet_background_selected))
      } else if (selectability == Selectability.SINGLE_FILLED && !isSelected) {
        customBackground(ContextCompat.getDrawable(
            context,
            R.drawable.filled_single_bottomsheet_background_unselected))
      } else if (imageRes != 0) {
        // Add the option's image to the title, tinted to match the title color when needed.
        ResourcesCompat.getDrawable(context.resources, imageRes, context.theme)?.apply {
          if (shouldTintImage && endImageTint != 0) {
            val color = ContextCompat.getColor(context, endImageTint)
            setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
          }
          // This replaces the title set above with one that has the image in front of the text.
          rowTitle(buildTextWithIcon(titleText, this))
        }
      }

      // The indicator image repeats this same pair of calls. The option's own callback always runs
      // before action.
      actionListener { this@BottomSheetOption.onOptionClicked(); action.invoke() }
      entireRowTappable(true)

      if (selectability == Selectability.SINGLE_FILLED) {

        // This applies 12dp on every side.
        padding(Spacing(12.dpToPx()))
        heightMin(64.dpToPx())

      } else {
        // 24dp padding on both sides
        padding(Spacing(left = 24.dpToPx(), right = 24.dpToPx()))
      }

      val checkImage: Int = getSelectionStateRes(isSelected)

      // Show the selection indicator only for selectable options
      if (selectability != Selectability.UNSELECTABLE && checkImage != 0) {
        add(ImageEpoxyModel_().apply {
          // mutate() gives this row its own drawable state, so the tint below does not spread to
          // other users of the same checkmark resource.
          drawable(context.getDrawable(checkImage)?.mutate().apply {
            if (selectability == Selectability.SINGLE_FILLED && isSelected) {
              this?.setTint(ContextCompat.getColor(context, R.color.blocks_bg1))
            }
          })
          contentDescription(name)
          onClickListener { this@BottomSheetOption.onOptionClicked(); action.invoke() }
        })
      }

      // The avatar model is always added. Outside filled mode with a blank avatarUrl, it gets
      // neither an image nor a url.
      add(AvatarEpoxyModel_().apply {
        size(Avatar.Size.LARGE)
        shape(Shape.CIRCULAR)
        if (selectability == Selectability.SINGLE_FILLED) {
          drawable(avatarRes)
          drawableTint(ContextCompat.getColor(context, R.color.blocks_accent_teal))
          backgroundColor(ContextCompat.getColor(context, R.color.blocks_bg1))
          if (!isSelected) {
            // this@row points at the row, not the avatar model, so an unselected filled option
            // always gets the unselected background.
            this@row.customBackground(ContextCompat.getDrawable(
                context,
                R.drawable.filled_single_bottomsheet_background_unselected))
          }
        } else if (avatarUrl.isNotBlank()) {
          url(avatarUrl)
        }
      })
    }
  }

  private fun getStyledText(
      context: Context,
      text: CharSequence,
      @StyleRes font: Int? = null,
      @ColorRes colorRes: Int? = null): Spannable {
    val spannable = SpannableString(text)
    // Each span covers the whole text, from 0 to text.length.
    font?.let { spannable.setSpan(TextAppearanceSpan(context, it), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    colorRes?.let { spannable.setSpan(ForegroundColorSpan(context.getColor(it)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return spannable
  }
}
