/*
 * Binds an intro layout with a message and up to two optional buttons, hiding each button whose
 * label is null. Clicks on both buttons go to a FindsIntroInterface listener.
 */
package com.welrotra.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.R
import com.welrotra.core.databinding.FindsNavIntroLayoutBinding

@EpoxyModelClass
public abstract class FindsIntroEpoxyModel : ViewBindingEpoxyModelWithHolder<FindsNavIntroLayoutBinding>() {

  /**
   * DoNotHash means that changing only the listener does not make Epoxy treat the model as
   * changed. It must be set before bind, or lateinit throws.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var listener: FindsIntroInterface
  @EpoxyAttribute public var positiveText: String? = null
  @EpoxyAttribute public var negativeText: String? = null
  @EpoxyAttribute public var text: CharSequence? = null

  override fun FindsNavIntroLayoutBinding.bind() {
    introText.text = text
    // The local copy lets the null check smart-cast the mutable property.
    val negativeText = negativeText
    if (negativeText == null) {
      notRightNow.visibility = View.GONE
    } else {
      notRightNow.visibility = View.VISIBLE
      notRightNow.text = negativeText
    }

    val positiveText = positiveText
    if (positiveText == null) {
      browseNow.visibility = View.GONE
    } else {
      browseNow.visibility = View.VISIBLE
      browseNow.text = positiveText
    }
    // Listeners are attached even to gone buttons, and each lambda reads listener only when
    // clicked.
    notRightNow.setOnClickListener { listener.notNow() }
    browseNow.setOnClickListener { listener.browseIntro() }
  }

  override fun getDefaultLayout(): Int {
    return R.layout.finds_nav_intro_layout
  }
}
