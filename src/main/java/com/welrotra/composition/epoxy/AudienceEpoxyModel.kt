/*
 * Binds one audience row from its Epoxy attributes onto the AudienceItemBinding views of the
 * audience_item layout. bind switches between a selected style (blocks_bg1 tint and text, visible
 * selection icon) and an unselected one (green_30 tint, blocks_fg1 title, hidden icon). It then
 * sets the texts and wires taps to the AudienceListener.
 */
package com.welrotra.composition.epoxy

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.composition.R
import com.welrotra.composition.databinding.AudienceItemBinding

@EpoxyModelClass
abstract class AudienceEpoxyModel : ViewBindingEpoxyModelWithHolder<AudienceItemBinding>() {

  /**
   * DoNotHash keeps the listener out of Epoxy's model diffing, so passing a new listener instance
   * does not count as a changed row.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var audienceListener: AudienceListener
  @EpoxyAttribute lateinit var audienceId: String
  @EpoxyAttribute lateinit var audienceTitle: String
  @EpoxyAttribute var audienceSubtitle: CharSequence? = null
  @EpoxyAttribute var icon: Int = 0
  @EpoxyAttribute var hasSubSelection: Boolean = false
  @EpoxyAttribute var audienceSelected: Boolean = false

  override fun AudienceItemBinding.bind() {
    container.isSelected = audienceSelected
    avatar.setImageResource(icon)
    if (audienceSelected) {
      val selectedColor = root.resources.getColor(R.color.blocks_bg1)
      ImageViewCompat.setImageTintList(avatar, ColorStateList.valueOf(selectedColor))
      selectionIcon.isVisible = true

      title.setTextColor(selectedColor)
      subtitle.setTextColor(selectedColor)

      if (hasSubSelection) {
        // Rebuilds the edit link text with a colour span over its whole length plus an underline,
        // so its colour tracks the selection state.
        val spannableEdit = SpannableString(edit.text)
        spannableEdit.setSpan(
            ForegroundColorSpan(selectedColor),
            0,
            spannableEdit.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableEdit.setSpan(UnderlineSpan(), 0, spannableEdit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        edit.setText(spannableEdit)
      }
    } else {
      ImageViewCompat.setImageTintList(
          avatar,
          ColorStateList.valueOf(
              root.resources.getColor(R.color.green_30)))
      selectionIcon.isGone = true

      title.setTextColor(root.resources.getColor(R.color.blocks_fg1))

      if (hasSubSelection) {
        val spannableEdit = SpannableString(edit.text)
        spannableEdit.setSpan(
            ForegroundColorSpan(root.resources.getColor(R.color.blocks_accent_blue)),
            0,
            spannableEdit.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableEdit.setSpan(UnderlineSpan(), 0, spannableEdit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        edit.setText(spannableEdit)
      }
    }

    title.text = audienceTitle

    // An empty subtitle is treated like null and hides the view rather than showing a blank line.
    if (audienceSubtitle != null && audienceSubtitle!!.isNotEmpty()) {
      subtitle.text = audienceSubtitle
      subtitle.isVisible = true
    } else {
      subtitle.isVisible = false
    }

    // The edit link only shows for rows built with hasSubSelection, which AudienceController sets
    // for NEARBY audiences.
    edit.isVisible = hasSubSelection

    edit.setOnClickListener { audienceListener.editClicked() }
    // A row tap always reports the row's own id with isSubSelection false; listeners are set on
    // each bind, replacing those of a recycled view.
    container.setOnClickListener { audienceListener.audienceSelected(audienceId, false) }
  }

  override fun getDefaultLayout(): Int {
    return R.layout.audience_item
  }
}
