/*
 * Epoxy model for a section header in notification_section_header_layout. It renders its
 * StyledText title through the navigator and applies a configurable top padding.
 */
package com.welrotra.notificationcenter.epoxy

import android.view.View
import android.widget.TextView

import androidx.annotation.DimenRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.text.render
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.notificationcenter.R
import com.welrotra.styledText.StyledText

@EpoxyModelClass
abstract class NotificationSectionTitleEpoxyModel : BaseEpoxyModel() {

  @EpoxyAttribute
  var title: StyledText? = null

  @DimenRes
  @EpoxyAttribute
  var topPaddingRes: Int = R.dimen.nd_space_12

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var navigator: DeeplinkNavigator

  override fun bind(view: View) {
    (view as? TextView)?.also {
      it.text = title?.render(view.context, navigator)
      // The resource is converted to pixels, and only the top side changes; the other paddings
      // keep their layout values.
      val paddingTop = it.resources.getDimensionPixelSize(topPaddingRes)
      it.setPadding(it.paddingLeft, paddingTop, it.paddingRight, it.paddingBottom)
    }
  }

  override fun getDefaultLayout(): Int {
    return R.layout.notification_section_header_layout
  }

}
