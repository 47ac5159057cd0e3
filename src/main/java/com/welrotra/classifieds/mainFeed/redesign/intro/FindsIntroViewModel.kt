/*
 * Sets up an intro bottom sheet with a fixed title and description and one call-to-action button.
 * The init block passes these to the parent's init. The single option draws itself as a full-width
 * Epoxy button, and a click goes to onOptionClicked.
 */
package com.welrotra.classifieds.mainFeed.redesign.intro

import android.content.Context
import android.view.View
import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.classifieds.R
import com.welrotra.core.extension.view.dpToPx

/** Side inset of the sheet's buttons, in pixels. */
private val HORIZONTAL_PADDING = 16.dpToPx()

class FindsIntroViewModel : OptionsBottomSheetViewModel() {
  init {
    // Only one option is listed, so the sheet shows just this button.
    val options = listOf<BottomSheetOption>(ExploreFindsOption())

    super.init(
      title = R.string.finds_intro_title_new,
      titleStyle = R.style.TextAppearance_Welrotra_Blocks_Text_Brand_Headline,
      titleLabel = "",
      body = R.string.finds_intro_desc,
      bodyLabel = "",
      apply = 0,
      options = options,
      selectability= Selectability.UNSELECTABLE)
  }

  // Marker result that carries no data; the option below passes it to its parent as its result.
  class ExploreFinds : BottomSheetViewModel.Result

  class ExploreFindsOption :
    BottomSheetOption(
      result = ExploreFinds(),
      labelRes = R.string.finds_intro_cta_text
    ) {
    override fun buildOption(
      epoxyController: ModelCollector,
      context: Context,
      action: () -> Unit
    ) {
      // The id is the class's simple name, which stays the same across rebuilds, so only one such
      // button should be added per controller.
      ButtonEpoxyModel_()
        .id(ExploreFindsOption::class.java.simpleName)
        .text(context.getString(R.string.finds_intro_cta_text))
        .margin(
          Spacing(
            left = HORIZONTAL_PADDING,
            right = HORIZONTAL_PADDING
          )
        )
        .fullWidth(true)
        .onClickListener(View.OnClickListener { onOptionClicked() })
        .let(epoxyController::add)
    }
  }
}
