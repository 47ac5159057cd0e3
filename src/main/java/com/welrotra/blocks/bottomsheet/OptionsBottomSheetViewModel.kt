package com.welrotra.blocks.bottomsheet

import android.content.Context
import android.view.View

/**
 * Generic view model for showing a list of [BottomSheetOption] as a bottom sheet
 */
open class OptionsBottomSheetViewModel : BottomSheetViewModel() {

    var titleLabel: String = ""
    var titleStyle: Int = 0
    var titleRes: Int = 0
    var bodyLabel: String = ""
    var bodyRes: Int = 0
    var options: List<BottomSheetOption> = ArrayList()

    var applyRes: Int = 0

    var selectability: Selectability = Selectability.UNSELECTABLE

    /**
     * Collection that stores the previous selected options in case
     * the user wants to cancel and have the previous options set.
     * This is necessary only when [MULTIPLE] is the [Selectability] type
     */
    var previousOptions: MutableSet<Int> = mutableSetOf()

    /**
     * A 'lite' constructor for initializing your ViewModel with values
     */
    fun init(
            title: Int = 0,
            titleStyle: Int = 0,
            titleLabel: String = "",
            body: Int = 0,
            bodyLabel: String = "",
            apply: Int = 0,
            options: List<BottomSheetOption> = ArrayList(),
            selectability: Selectability = Selectability.UNSELECTABLE
    ) {
        this.titleRes = title
        this.titleLabel = titleLabel
        this.titleStyle = titleStyle
        this.bodyRes = body
        this.bodyLabel = bodyLabel
        this.applyRes = apply
        this.options = options
        this.selectability = selectability

        options.forEach {
            // The sheet's mode overrides whatever selectability each option had before init.
            it.selectability = selectability
            it.onOptionClicked = { event ->
                if (it.selectability in arrayOf(Selectability.SINGLE, Selectability.SINGLE_FILLED)) {
                    // Mark this as selected, and make others unselected
                    it.isSelected = true
                    // In single modes the others are cleared before the event is emitted, so
                    // listeners see the final selection.
                    options.filter { other -> other != it }.forEach { other -> other.isSelected = false }
                }

                handleEvent(event)
            }
        }
    }

    open fun handleEvent(event: BottomSheetViewModel.Event) {
        if (selectability == Selectability.MULTIPLE) {
            // Find the option matching the event's result
            val option = options.filter { it.result == event.result }.first()
            val selectedSize = options.filter { it.isSelected }.size

            // can't deselect if it's the only one left selected
            val isOnlyOneSelected = selectedSize == 1 && option.isSelected
            if (!isOnlyOneSelected) {
                option.isSelected = !option.isSelected
            }
        } else {
            emittedEvents.value = event
        }
    }

    /**
     * Handle when a user has clicked on the 'Apply' button.
     */
    open fun handleApply() {
        if (selectability == Selectability.MULTIPLE) {
            emittedEvents.value = Event(
                    ResultSet(options.filter { it.isSelected }.map { it.result }.toSet())
            )
        } else {
            // not multiple selection, so just emit the Affirmative Result
            emittedEvents.value = Event(BottomSheetViewModel.AffirmativeResult())
        }
    }

    /**
     * When the sheet is shown, we must keep track of what was originally
     * selected just in case the user does not apply those changes
     */
    override fun onShow() {
        previousOptions.clear()
        options.forEachIndexed { index, bottomSheetOption ->
            if (bottomSheetOption.isSelected) {
                // Positions are stored, not options, so onCancel restores correctly only if the
                // options list keeps its order and contents while the sheet is shown.
                previousOptions.add(index)
            }
        }
    }

    /**
     * If the user cancels, we need to reset back to the 'original' state
     * as we were modifying the way things looked
     */
    override fun onCancel() {
        when (selectability) {
            Selectability.MULTIPLE -> {
                options.forEachIndexed { index, bottomSheetOption ->
                    bottomSheetOption.isSelected = previousOptions.contains(index)
                }
            }
            else -> {
                // Cancel goes through handleEvent, so in non-MULTIPLE modes it is emitted like a
                // click, and an override of handleEvent also sees it.
                handleEvent(Event(CancelResult()))
            }
        }
    }

    fun isNullOrEmpty(text: String?): Boolean {
        return text == null || text.isEmpty()
    }

    /**
     * A nonzero resource id wins over the label; 0 means no resource.
     */
    fun getStringOrEmpty(id: Int, label: String, context: Context): String =
            if (id != 0) context.getString(id) else label

    /**
     * Hidden only when there is neither a resource nor a label.
     */
    fun getVisibility(res: Int, label: String): Int =
            if (res != 0 || label.isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * Possible selectable types of the options
     */
    enum class Selectability {

        UNSELECTABLE,

        /**
         * This is the starter mode for SINGLE;
         * clicking a single item and clicking apply
         * will result in success.
         *
         * Clicking again will keep that item selected
         * and still continue to call the callback if clicked again.
         */
        SINGLE,

        SINGLE_FILLED,

        MULTIPLE
    }
}
