package com.welrotra.blocks.bottomsheet

import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel.Selectability

/**
 * Shows a generic options bottom sheet dialog that can be configured and used
 * to select a set of options. The options can have multiple or single selection.
 * The callback provided is called for every event the sheet emits.
 *
 * @param title The title string resource id to use for the dialog.
 * @param titleLabel A string literal to display as the dialog title.
 * @param body The body string resource id to use for the dialog.
 * @param bodyLabel A string literal to display as the dialog body heading.
 * @param apply The apply button string resource id to use for the dialog.
 * @param options The options to show in the sheet.
 * @param selectability Are the options in this sheet are single or multi select.
 * @param callback A function to call on each emitted event.
 */
fun FragmentActivity.showBottomSheet(
    title: Int = 0,
    titleLabel: String = "",
    body: Int = 0,
    bodyLabel: String = "",
    apply: Int = 0,
    options: List<BottomSheetOption> = emptyList(),
    selectability: Selectability = Selectability.UNSELECTABLE,
    callback: (BottomSheetViewModel.Event) -> Unit,
): GenericOptionsBottomSheetViewModel {
    val vm =
        GenericOptionsBottomSheetViewModel(title, 0, titleLabel, body, bodyLabel, apply, options, selectability)

    // Every generic sheet shares this tag, so the lookup below finds any earlier one still open.
    val tag = vm::class.java.simpleName
    val fragmentManager = supportFragmentManager
    // Showing a fragment after state is saved would throw, so then nothing is shown and no
    // observer is attached, though the view model is still returned.
    if (!fragmentManager.isStateSaved) {
        // Dismisses an earlier generic sheet first, so at most one stays open.
        fragmentManager.findFragmentByTag(tag).let { fragment ->
            if (fragment is BottomSheetDialogFragment) {
                fragment.dismiss()
            }
        }

        BaseBottomSheet.newInstance(
            BaseBottomSheetConfig(GenericOptionsBottomSheetViewModel::class.java).apply {
                this.vm = vm
            },
        ).show(fragmentManager, tag)

        // Tied to this activity's lifecycle, so the callback stops once the activity is destroyed.
        vm.emittedEvents.observe(this) { callback(it) }
    }
    return vm
}
