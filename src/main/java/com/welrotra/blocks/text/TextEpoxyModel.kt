/*
 * Binds one text block to a row: the model's attributes style the inner text view, place an
 * optional icon beside it, and set padding and click handling on the root. bind sets the text
 * appearance before the color, text and icon tint, because each later step reads or overrides what
 * an earlier one set. unbind only drops the root click listener.
 */
package com.welrotra.blocks.text

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.TextBinding
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.view.removeLinksUnderline

/**
 * Basic Text epoxy model.
 * Defaults to LEFT alignment for drawableRes unless drawableGravity is provided.
 */
@EpoxyModelClass
abstract class TextEpoxyModel : ViewBindingEpoxyModelWithHolder<TextBinding>() {
  /**
   * Has no default, so binding a model without it throws UninitializedPropertyAccessException.
   */
  @EpoxyAttribute lateinit var text: CharSequence
  @EpoxyAttribute var textColor: Int? = null
  @EpoxyAttribute var textGravity: Int = Gravity.NO_GRAVITY
  @EpoxyAttribute var textAppearance: Int = R.style.TextAppearance_Welrotra_Blocks_Text
  @EpoxyAttribute @DrawableRes var drawableRes: Int? = null
  @EpoxyAttribute @ColorInt var drawableTint: Int? = null
  @EpoxyAttribute var drawableSize: Int? = null
  @EpoxyAttribute var drawableGravity: Int = Gravity.START
  @EpoxyAttribute var drawablePadding: Int? = null
  @EpoxyAttribute var maxLines: Int = Int.MAX_VALUE
  /**
   * Left out of the model's hash, so a fresh listener instance alone does not mark the model as
   * changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onClickListener: View.OnClickListener? = null
  @EpoxyAttribute var removeLinkUnderline: Boolean = false

  @EpoxyAttribute
  var padding = Spacing()
    set(value) {
      field = field.update(value)
    }

  @SuppressLint("ClickableViewAccessibility", "RtlHardcoded")
  override fun TextBinding.bind() {
    root.apply {
      modelText.apply {
        // Applied first so an explicit textColor below overrides the appearance's color; when
        // textColor is null, the appearance color stays.
        setTextAppearance(textAppearance)
        text = this@TextEpoxyModel.text
        maxLines = this@TextEpoxyModel.maxLines
        ellipsize = TextUtils.TruncateAt.END
        gravity = textGravity
        textColor?.let { this.setTextColor(it) }
        setOnTouchListener(ClickableTextListener(this@TextEpoxyModel.text))
        if (removeLinkUnderline) {
          modelText.removeLinksUnderline()
        }
      }

      val drawable = drawableRes?.let {
        ResourcesCompat.getDrawable(
          root.context.resources,
          it,
          context.theme
        )
      }

      // Clearing matters because views are reused: without it, a row with no icon would keep the
      // previous model's drawable.
      if (drawableRes == null) {
        modelText.setCompoundDrawables(null, null, null, null)
      } else {
        val size = this@TextEpoxyModel.drawableSize
          ?: resources.getDimensionPixelSize(R.dimen.text_default_drawable_size)

        // setCompoundDrawables draws with the bounds already set, so the icon is a square of size
        // pixels; for example, 24 gives 24x24.
        drawable?.setBounds(0, 0, size, size)
        // The slots are absolute left and right. START and LEFT match no branch and fall to else,
        // so they land on the left even in right-to-left layouts; RIGHT and END both go right.
        when (drawableGravity) {
          Gravity.TOP -> modelText.setCompoundDrawables(null, drawable, null, null)
          Gravity.BOTTOM -> modelText.setCompoundDrawables(null, null, null, drawable)
          Gravity.RIGHT, Gravity.END -> {
            modelText.setCompoundDrawables(null, null, drawable, null)
          }
          else -> modelText.setCompoundDrawables(drawable, null, null, null)
        }

        modelText.compoundDrawablePadding =
          drawablePadding ?: resources.getDimensionPixelSize(R.dimen.text_default_drawable_padding)

        // Without drawableTint, the icon takes the text color already resolved above, so it
        // matches the text.
        val colorStateList = ColorStateList.valueOf(
          drawableTint ?: modelText.currentTextColor
        )
        TextViewCompat.setCompoundDrawableTintList(modelText, colorStateList)
      }

      // Each null side keeps the root's current padding; left and right map to start and end.
      setPaddingRelative(
        padding.left ?: paddingStart,
        padding.top ?: paddingTop,
        padding.right ?: paddingEnd,
        padding.bottom ?: paddingBottom
      )

      setOnClickListener(onClickListener)
      // Set explicitly because setOnClickListener marks the view clickable even when given null.
      isClickable = onClickListener != null
    }
  }

  override fun TextBinding.unbind() {
    root.setOnClickListener(null)
  }

  override fun getDefaultLayout(): Int = R.layout.text
}
