/*
 * Presents groups, given as (id, name) pairs, as a single-choice bottom sheet and reports each
 * pick through emittedEvents. init must run first to build one option per pair. handleEvent marks
 * the matching option and posts an OptionResult, onCancel posts one with empty id and name, and
 * resetState clears every selection flag.
 */
package com.welrotra.composition.viewmodel

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.composition.R

class GroupPickerViewModel : OptionsBottomSheetViewModel() {

  data class OptionResult(
    val groupId: String,
    val name: String
  ) : BottomSheetViewModel.Result {
    override fun toString() = groupId // hack to store only the id as the result
  }

  fun init(groups: List<Pair<String, String>>) {
    val bottomsheetOptions = mutableListOf<BottomSheetOption>().apply {
      addAll(
          groups.map { (groupId, name) ->
            BottomSheetOption(
                OptionResult(
                    groupId = groupId,
                    name = name
                ),
                0,
                0,
                false,
                name
            )
          }.toList()
      )
    }

    super.init(
        R.string.group_picker_title,
        0,
        "",
        0,
        "",
        0,
        bottomsheetOptions,
        OptionsBottomSheetViewModel.Selectability.SINGLE
    )
  }

  override fun handleEvent(event: BottomSheetViewModel.Event) {
    options.forEach {
      // The comparison uses data class equality, so an option is selected only when both its
      // groupId and name match the event result, and duplicate pairs would both be marked.
      it.isSelected = it.result == event.result
    }

    // hack to get the real value without having to change handleEvent signature
    val result = event.result
    // A result of any other type still clears the selection above but posts no event.
    if (result is OptionResult) {
      emittedEvents.postValue(
          BottomSheetViewModel.Event(
              result = OptionResult(
                  groupId = event.result.toString(),
                  name = result.name
              )
          )
      )
    }
  }

  override fun onCancel() {
    // A cancel is reported as a result whose id is EMPTY_GROUP_ID, so listeners tell it apart from
    // a real pick by that empty id.
    emittedEvents.postValue(
        BottomSheetViewModel.Event(
            result = OptionResult(
                groupId = EMPTY_GROUP_ID,
                name = EMPTY_GROUP_NAME
            )
        )
    )
  }

  fun resetState() {
    options.forEach { it.isSelected = false }
  }

  companion object {
    const val EMPTY_GROUP_ID = ""

    const val EMPTY_GROUP_NAME = ""
    const val GROUP_NEARBY_LEADS = "0" // ID for the nearby leads group
  }
}
