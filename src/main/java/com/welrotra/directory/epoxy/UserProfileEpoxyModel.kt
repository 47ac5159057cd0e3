/*
 * Fills one neighbour row of the directory list and its radio button from a user model, and sends
 * row taps to a listener. Epoxy sets the annotated attributes on the generated subclass before
 * bind runs. Bind reads userLiteModel at once and listener only on a tap, so both must be set
 * first or the lateinit access throws.
 */
package com.welrotra.directory.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rows.Row
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.chat.ChatSummary
import com.welrotra.directory.R
import com.welrotra.directory.databinding.NeighborhoodDirectoryListItemBinding
import com.welrotra.model.UserLiteModel

@EpoxyModelClass
abstract class UserProfileEpoxyModel() :
  ViewBindingEpoxyModelWithHolder<NeighborhoodDirectoryListItemBinding>() {

  @EpoxyAttribute
  lateinit var userLiteModel: UserLiteModel

  @EpoxyAttribute
  lateinit var chatSummary: ChatSummary

  @EpoxyAttribute
  var selected = false

  /**
   * Left out of the model hash, so a new listener on its own does not mark the model as changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var listener: NeighbourhoodDirectoryListener

  override fun getDefaultLayout(): Int = R.layout.neighborhood_directory_list_item
  override fun NeighborhoodDirectoryListItemBinding.bind() {
    neighborRow.subtitle.text = userLiteModel.visibleUserAddress
    neighborRow.setAvatarParams(
      userLiteModel.photoUrl, -1, Avatar.Size.LARGE, Shape.CIRCULAR
    )
    // Capitalize
    val name = userLiteModel.canonicalName.toString().split(" ").joinToString(" ") {
      // Uppercases the first character of each space-separated word, so "jane doe" becomes "Jane
      // Doe"; trimEnd removes the space that a trailing blank word would leave.
      it.replaceFirstChar { char ->
        char.uppercase()
      }
    }.trimEnd()
    if (userLiteModel.isLead) {
      neighborRow.setTitleParams(text = name, drawableLeft = R.drawable.badge_lead)
    } else {
      neighborRow.setTitleParams(text = name)
    }
    // A positive count shows with a green leaf icon. Otherwise the label is cleared, so a recycled
    // row does not keep the previous model's count.
    if (userLiteModel.invitationJoinCount > 0) {
      neighborRow.setSideLabelParams(
        text = userLiteModel.invitationJoinCount.toString(),
        drawableLeft = neighborRow.getDrawableFromRes(R.drawable.blocks_icon_leaf),
        drawableColor = R.color.blocks_brand_green,
        textColor = R.color.blocks_brand_green
      )
    } else {
      neighborRow.setSideLabelParams(text = "", drawableLeft = null)
    }
    // Set on every bind so a recycled row shows this model's selection.
    radioButtonNeighbor.isChecked = selected
    root.setOnClickListener {
      listener.onNeighbourProfileSelected(userLiteModel)
    }
  }

  interface NeighbourhoodDirectoryListener {
    fun onNeighbourProfileSelected(profile: UserLiteModel)
  }
}
