/*
 * Binds a bottom sheet asking the user to recommend a business, with businessName in the title.
 * Submit passes the typed text to submitButtonListener and dismisses modalFragment when the
 * returned Completable completes. Skip dismisses it directly.
 */
package com.welrotra.newsfeed.model.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.textfields.TextInputEditText
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.core.view.getString
import com.welrotra.feed.R
import io.reactivex.Completable

@EpoxyModelClass()
abstract class BottomSheetRecommendationEpoxyModel : BaseEpoxyModel() {

  override fun getDefaultLayout(): Int = R.layout.recommendation_bottom_modal

  @EpoxyAttribute
  var modalFragment: BottomSheetDialogFragment? = null

  /**
   * DoNotHash keeps a new lambda instance from counting as a model change and forcing a rebind.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var submitButtonListener: ((textInput: String) -> Completable)? = null

  @EpoxyAttribute
  var businessName: String = ""

  override fun bind(view: View) {
    val modalTitle = view.findViewById<TextView>(R.id.recommendation_bottom_modal_title)
    val input = view.findViewById<TextInputEditText>(
      R.id.recommendation_bottom_modal_input_edit_text
    )
    val submitButton = view.findViewById<Button>(R.id.recommendation_bottom_modal_submit)
    val skipButton = view.findViewById<Button>(R.id.recommendation_bottom_modal_skip)

    // With the default businessName, the title is formatted with an empty name.
    view.getString(R.string.lwr_title, businessName).also { modalTitle.text = it }

    submitButton.setOnClickListener {
      val text = input.text.toString()
      // With no listener nothing happens. The error handler is empty, so a failed submit leaves
      // the sheet open with the text still entered.
      submitButtonListener?.invoke(text)?.subscribe(
        {
          modalFragment?.let {
            it.dismiss()
          }
        },
        {}
      )
    }

    // Skip closes the sheet without calling submitButtonListener.
    skipButton.setOnClickListener {
      modalFragment?.let {
        it.dismiss()
      }
    }
  }
}
