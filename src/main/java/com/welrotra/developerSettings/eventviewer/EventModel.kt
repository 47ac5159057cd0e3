/*
 * Binds one event row: name, date, bold-keyed parameter text and an optional vertically tiled
 * background. Epoxy generates EventModel_ from the annotated fields, and bind copies them into the
 * view binding.
 */
package com.welrotra.developersettings.eventviewer

import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.developerSettings.R
import com.welrotra.developerSettings.databinding.HolderEventBinding

@EpoxyModelClass
abstract class EventModel : ViewBindingEpoxyModelWithHolder<HolderEventBinding>() {

  @field:EpoxyAttribute lateinit var itemName: String
  @field:EpoxyAttribute lateinit var date: String
  @field:EpoxyAttribute lateinit var params: SpannableStringBuilder
  @field:EpoxyAttribute var background = 0

  override fun HolderEventBinding.bind() {

    eventItemName.apply {
      // A blank name hides the view instead of leaving an empty line.
      isVisible = itemName.isNotBlank()
      text = itemName
    }

    eventDate.text = date
    eventParams.text = params

    // Only positive resource ids load a drawable, so the controller's -1 clears the background.
    // That also drops a background left over from an earlier bind of a reused view.
    if (background > 0) {
      // The resource must decode to a BitmapDrawable, otherwise the cast throws.
      val drawable = ContextCompat.getDrawable(root.context, background) as BitmapDrawable
      drawable.setTileModeY(Shader.TileMode.REPEAT)
      root.background = drawable
    } else {
      root.background = null
    }
  }

  override fun getDefaultLayout() = R.layout.holder_event
}
