/*
 * Binds a title row that shows either the title or the description, never both, and renders the
 * chosen StyledText through deeplinkNavigator. When a description is set, it also fades the
 * description view in or out as Epoxy reports visibility changes.
 */
package com.welrotra.digest.epoxy

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.text.render
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.digest.R
import com.welrotra.digest.databinding.TitleRowBinding
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledText.StyledText

@EpoxyModelClass
abstract class TitleEpoxyModel : ViewBindingEpoxyModelWithHolder<TitleRowBinding>() {
  /**
   * Excluded from the model's hash and equality, so a different navigator on its own does not
   * count as a changed model.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var deeplinkNavigator: DeeplinkNavigator

  @EpoxyAttribute
  var title: StyledText? = null

  @EpoxyAttribute
  var description: StyledText? = null

  override fun TitleRowBinding.bind() {
    // The description takes priority: when both are set, only descriptionTextView is visible.
    titleTextView.isVisible = description == null
    descriptionTextView.isVisible = description != null

    titleTextView.text = title?.render(titleTextView.context, deeplinkNavigator)
    descriptionTextView.text = description?.render(descriptionTextView.context, deeplinkNavigator)
  }

  override fun getDefaultLayout() = R.layout.title_row

  override fun TitleRowBinding.onVisibilityStateChanged(
      visibilityState: Int,
      holder: ViewBindingHolder
  ) {
    // Fade the description in on state 2 and out on state 3.
    if (description != null) {
      // Any other state leaves the current alpha as it is.
      when (visibilityState) {
        2 -> descriptionTextView.animate().alpha(1f).start()
        3 -> descriptionTextView.animate().alpha(0f).start()
      }
    }
  }
}
