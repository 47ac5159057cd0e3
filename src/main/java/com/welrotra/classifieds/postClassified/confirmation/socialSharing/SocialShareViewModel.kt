/*
 * Builds the bottom sheet in which a user picks a social share target or skips sharing. The
 * constructor passes two options to the base sheet. ShareOption draws every target as one nested
 * list and reports a tap as a ChooseOption carrying that target's id. NotInterestedOption draws a
 * full-width text button; its result object is NotInterested, and its click goes through the base
 * option's onOptionClicked.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.classifieds.R
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy.SocialShareOptionBottomSheetEpoxyModel
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy.SocialShareOptionClickListener
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy.socialShareOptionBottomSheet
import com.welrotra.core.extension.view.dpToPx

/** Side inset of the sheet's buttons, in pixels. */
private val HORIZONTAL_PADDING = 16.dpToPx()

/**
 * ViewModel for an options bottom sheet which lets a user pick a social share option or skip sharing
 */
class SocialShareViewModel(
  @StringRes title: Int,
  socialShareOptions: List<SocialShareOption>,
) : OptionsBottomSheetViewModel() {

  // Runs during construction, so the base sheet already has its title, headline style, options and
  // UNSELECTABLE selectability before any caller uses it. The options are the share list followed
  // by the skip button.
  init {
    val options = listOf(
      ShareOption(title, socialShareOptions),
      NotInterestedOption(),
    )
    init(
      title,
      R.style.TextAppearance_Welrotra_Blocks_Text_Brand_Headline,
      "",
      0,
      "",
      0,
      options,
      OptionsBottomSheetViewModel.Selectability.UNSELECTABLE,
    )
  }

  class ShareOption(
    @StringRes private val title: Int,
    private val socialShareOptions: List<SocialShareOption>,
  ) : BottomSheetOption(
    ChooseOption(0),
    R.string.sell_for_good_free_toggle_discover_causes,
  ) {

    /**
     * Each tap builds a fresh ChooseOption with the tapped id, so the ChooseOption(0) given to the
     * base constructor is not what taps send. For example, tapping a target with id 3 sends
     * Event(ChooseOption(3)).
     */
    override fun buildOption(epoxyController: ModelCollector, context: Context, action: () -> Unit) {
      epoxyController.socialShareOptionBottomSheet {
        id(SocialShareOptionBottomSheetEpoxyModel::class.simpleName)
        listener(
          object : SocialShareOptionClickListener {
            override fun onShareOptionClick(optionId: Int) {
              // The safe call drops the tap when no onOptionClicked handler is set.
              onOptionClicked?.invoke(BottomSheetViewModel.Event(ChooseOption(optionId)))
            }
          },
        )
        socialShareOption(socialShareOptions)
      }
    }
  }

  class NotInterestedOption : BottomSheetOption(
    NotInterested(),
    R.string.sell_for_good_free_toggle_not_interested,
  ) {
    override fun buildOption(epoxyController: ModelCollector, context: Context, action: () -> Unit) {
      epoxyController.add(
        ButtonEpoxyModel_().apply {
          id(NotInterestedOption::class.java.simpleName)
          text(context.getString(R.string.social_share_option_dialog_skip_text))
          variant(Button.Variant.TEXT)
          type(Button.Type.NEUTRAL)
          margin(Spacing(left = HORIZONTAL_PADDING, right = HORIZONTAL_PADDING))
          fullWidth(true)
          onClickListener(
            View.OnClickListener {
              // Qualified because inside apply the ButtonEpoxyModel_ is the nearest receiver.
              this@NotInterestedOption.onOptionClicked()
            },
          )
        },
      )
    }
  }

  class ChooseOption(val optionId: Int) : BottomSheetViewModel.Result
  class NotInterested : BottomSheetViewModel.Result
}
