/*
 * Builds a bottom sheet that invites the seller of a free item to donate through sell-for-good,
 * offering two buttons. The constructor sets the title, description and the two options on the
 * OptionsBottomSheetViewModel base. Each option renders its own full-width Epoxy button and
 * handles clicks through onOptionClicked. Each option is bound to an empty Result class,
 * ChooseCharity or NotInterested, and that class identifies which choice was made.
 */
package com.welrotra.classifieds.postClassified.describeItem.charityBottomSheet

import android.content.Context
import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.classifieds.R
import com.welrotra.core.extension.view.dpToPx

/** Side inset of the sheet's buttons, in pixels. */
private val HORIZONTAL_PADDING = 16.dpToPx()

class PromoteSellForGoodViewModel : OptionsBottomSheetViewModel() {
    init {
        // Both options are created fresh for each view model, so no option instance is shared
        // between sheets.
        val options = listOf<BottomSheetOption>(
            ChooseCharityOption(),
            NotInterestedOption()
        )
        // Only the title and description resources and the option list carry content here; the
        // remaining slots get 0 or an empty string, and Selectability.UNSELECTABLE goes with them.
        init(
            R.string.sell_for_good_free_toggle_title,
            0,
            "",
            R.string.sell_for_good_free_toggle_description,
            "",
            0,
            options,
            Selectability.UNSELECTABLE
        )
    }

    /**
     * The label appears twice, as labelRes and as the button text resolved through context; keep
     * both the same string.
     */
    class ChooseCharityOption :
        BottomSheetOption(
            result = ChooseCharity(),
            labelRes = R.string.sell_for_good_free_toggle_discover_causes
        ) {
        /**
         * Draws the option as a custom button instead of a plain label.
         */
        override fun buildOption(
            epoxyController: ModelCollector,
            context: Context,
            action: () -> Unit
        ) {
            // The class simple name gives each option a fixed Epoxy id that differs from the other
            // option's id, so the two models never collide.
            epoxyController.add(
                ButtonEpoxyModel_()
                    .id(ChooseCharityOption::class.java.simpleName)
                    .text(context.getString(R.string.sell_for_good_free_toggle_discover_causes))
                    .margin(Spacing(left = HORIZONTAL_PADDING, right = HORIZONTAL_PADDING))
                    .fullWidth(true)
                    .onClickListener { _ -> onOptionClicked() }
            )
        }
    }

    // Renders the decline choice as a second full-width button with the same side insets.
    class NotInterestedOption :
        BottomSheetOption(
            result = NotInterested(),
            labelRes = R.string.sell_for_good_free_toggle_not_interested
        ) {
        override fun buildOption(
            epoxyController: ModelCollector,
            context: Context,
            action: () -> Unit
        ) {
            // The TEXT variant styles this button differently from the first button, which keeps
            // the default variant.
            epoxyController.add(
                ButtonEpoxyModel_()
                    .id(NotInterestedOption::class.java.simpleName)
                    .text(context.getString(R.string.sell_for_good_free_toggle_not_interested))
                    .variant(Button.Variant.TEXT)
                    .margin(Spacing(left = HORIZONTAL_PADDING, right = HORIZONTAL_PADDING))
                    .fullWidth(true)
                    .onClickListener { _ -> onOptionClicked() }
            )
        }
    }

    // These Results have no fields and are not data classes, so check them by type with is rather
    // than by equality.
    class ChooseCharity : BottomSheetViewModel.Result
    class NotInterested : BottomSheetViewModel.Result
}
