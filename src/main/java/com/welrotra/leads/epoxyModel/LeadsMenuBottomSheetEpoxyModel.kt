/*
 * Epoxy model for a bottom sheet with a title, a subtitle, an optional image and up to two
 * call-to-action buttons. On bind, each non-null CtaButton becomes a StyledButtonModel and is
 * drawn by StyledButtonPresenter into its own EpoxyRecyclerView. A click on either button passes
 * that button's OnClickAction, which may be null, to the shared bottomSheetButtonListener. The
 * image is loaded with Glide on bind, and its request is cleared on unbind.
 */
package com.welrotra.leads.epoxyModel

import android.content.Context
import android.text.Spannable
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyRecyclerView
import com.welrotra.blocks.buttons.StyledButtonPresenter
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.leads.R
import com.welrotra.leads.databinding.LeadsMenuBottomsheetBinding
import com.welrotra.leads.interfaces.BottomSheetButtonListener
import com.welrotra.leadsnetworking.model.CtaButton
import com.welrotra.leadsnetworking.model.Image
import com.welrotra.leadsnetworking.model.OnClickAction
import com.welrotra.styledbutton.ButtonContentModel
import com.welrotra.styledbutton.ButtonSizeModel
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.welrotra.styledbutton.ButtonVariantModel
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonStateModel

@EpoxyModelClass
internal abstract class LeadsMenuBottomSheetEpoxyModel :
  ViewBindingEpoxyModelWithHolder<LeadsMenuBottomsheetBinding>() {

  @EpoxyAttribute
  var title: Spannable? = null

  @EpoxyAttribute
  var subTitle: Spannable? = null

  @EpoxyAttribute
  var image: Image? = null

  @EpoxyAttribute
  var confirmButton: CtaButton? = null

  @EpoxyAttribute
  var cancelButton: CtaButton? = null

  /**
   * Left out of the model's hash and equality, so a new listener instance alone does not make
   * Epoxy treat the model as changed. Because it is lateinit, it must be set before either button
   * is clicked.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var bottomSheetButtonListener: BottomSheetButtonListener

  override fun getDefaultLayout(): Int {
    return R.layout.leads_menu_bottomsheet
  }

  override fun LeadsMenuBottomsheetBinding.bind() {
    bsTitle.setText(title)
    bsSubtitle.setText(subTitle)

    // When confirmButton is null, nothing is rendered into bsConfirmButton. The confirm button is
    // drawn as FILLED and the cancel button as TEXT.
    confirmButton?.let { ctaButton ->
      val styledButtonModel = createStyledButtonModel(
        text = ctaButton.text,
        type = ctaButton.type,
        variant = ButtonVariantModel.FILLED
      )
      val onClickAction = ctaButton.onClickAction
      renderButton(
        styledButtonModel,
        onClickAction,
        bsConfirmButton,
        "confirm_button",
        root.context
      )
    }

    cancelButton?.let { ctaButton ->
      val styledButtonModel = createStyledButtonModel(
        text = ctaButton.text,
        type = ctaButton.type,
        variant = ButtonVariantModel.TEXT
      )
      val onClickAction = ctaButton.onClickAction
      renderButton(
        styledButtonModel,
        onClickAction,
        bsCancelButton,
        "cancel_button",
        root.context
      )
    }

    // Hidden first so that a rebind with no image, or with an Image whose url is null, does not
    // show an earlier picture. It is made visible only after a load has been started.
    bsImage.visibility = View.GONE
    image?.let { image ->
      image.url?.let { imageUrl ->
        root.getParentActivity().safeGlide {
          load(imageUrl).into(bsImage)
        }
        bsImage.visibility = View.VISIBLE
      }
    }
  }

  override fun LeadsMenuBottomsheetBinding.unbind() {
    // Cancels any pending load and frees the image view when Epoxy unbinds the model.
    root.getParentActivity().safeGlide { clear(bsImage) }
  }

  private fun renderButton(
    styledButtonModel: StyledButtonModel,
    action: OnClickAction?,
    epoxyRecyclerView: EpoxyRecyclerView,
    epoxyId: String,
    context: Context
  ) {
    val spacing = Spacing()
    // The listener field is read when the button is clicked, not when it is rendered.
    val onClickAction = View.OnClickListener { bottomSheetButtonListener.onClick(action) }
    StyledButtonPresenter(
      styledButtonModel = styledButtonModel,
      recyclerView = epoxyRecyclerView,
      context = context,
      epoxyId = epoxyId,
      margin = spacing,
      fullWidth = true,
      clickListener = onClickAction
    ).renderButton()
  }

  private fun createStyledButtonModel(
    text: String?,
    type: ButtonStyleTypeModel,
    variant: ButtonVariantModel
  ): StyledButtonModel {
    // A null text becomes an empty label. Every button built here is large, enabled and not
    // toggleable, so buttons differ only in text, style type and variant.
    val content = ButtonContentModel(
      text = text ?: "",
      image = null,
      styledIcon = null
    )
    val size = ButtonSizeModel.LARGE
    val styledButtonStateModel = StyledButtonStateModel(
      content = content,
      type = type,
      variant = variant,
      size = size,
      null,
      enabled = true
    )
    return StyledButtonModel(
      styledButtonStateModel,
      null,
      null,
      toggleable = false
    )
  }
}
