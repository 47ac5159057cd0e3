package com.welrotra.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * [GenericSectionListAdapter] is the base [RecyclerView.Adapter] implementation that assumes that
 * at least 1 or more data object types are of a different type than an other, and allows you to represent
 * each section as an abstract [Section] object.
 *
 * This adapter will pass off responsibility to the [Section] implementations and it will do no layout
 * inflation itself. This is great for when you want to provide different layouts for different data in the
 * [RecyclerView]. As far as the [RecyclerView.Adapter] lifecycle methods this object is responsible for handling
 * 2 of them directly:
 * 1. [RecyclerView.Adapter.getItemViewType]
 * 2. [RecyclerView.Adapter.onBindViewHolder]
 *
 * You are expected to provide implementations of the [Section] abstraction that can return both view types
 * and View Holder implementations.
 *
 * @property sections The collection of [Section] objects that organize each section of the [RecyclerView].
 */
class GenericSectionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Relative view types from a Section must stay below this value, or onCreateViewHolder will
     * route them to the wrong Section.
     */
    companion object {
        /**
         * When we create view types for [Section] objects they are multiplied by this amount
         * to make sure we dont overlap view types between them.
         */
        const val PREFIX_MULTIPLIER = 1000
    }

    private val sections = ArrayList<Section<*, *>>()

    /**
     * Adds a new [Section] object to the adapter and gives it its back reference to this [GenericSectionListAdapter]
     * as well as its position in the collection of [sections].
     *
     * @param section The [Section] object you want to add to the adapter.
     */
    fun add(section: Section<*, *>) {
        // The Section uses this back reference to notify the adapter when its data changes.
        section.adapter = this
        // The index in sections also serves as the view type prefix. Sections are never removed,
        // so indexes stay stable.
        section.position = sections.size
        sections.add(section)
    }

    /**
     * Forwards the [onCreateViewHolder] call to the correct [Section] object based on the prefixed view type number.
     *
     * @return [RecyclerView.ViewHolder] The results of the [Section.getViewHolder] call for the correct [Section] object.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var prefix = 0
        // This decodes the prefix by repeated subtraction. For example, 2051 yields prefix 2 and
        // relative type 51 for sections[2].
        while (viewType - getPrefixNumberForSection(prefix) >= PREFIX_MULTIPLIER) {
            prefix += 1
        }

        return sections[prefix].getViewHolder(parent, viewType - getPrefixNumberForSection(prefix))
    }

    /**
     * Adds up all the counts from each [Section] object.
     *
     * @return [Int] The total number of items per each [Section] object contained in the [sections] collection.
     */
    override fun getItemCount(): Int {
        var count = 0

        for (section in sections) {
            count += section.getItemCount()
        }

        return count
    }

    /**
     * This method uses the [getItemCount] method of each [Section] object to determine which [Section]
     * index the [position] represents and then returns the prefixed item type value to insure each view type
     * is set without overlap.
     *
     * The position is adjusted in order to find the [Section] the contains that position based on the [Section]
     * objects imposed ordering.
     */
    override fun getItemViewType(position: Int): Int {
        var sectionIndex = 0
        // Walks sections in order, subtracting each count. With counts 3 and 4, position 5 falls
        // in section 1 at relative position 2.
        var adjustedPosition = position

        for (s in sections) {
            if (adjustedPosition < s.getItemCount()) {
                return getAdjustedViewType(sectionIndex, s.getItemType(adjustedPosition))
            }
            adjustedPosition -= s.getItemCount()
            sectionIndex += 1
        }

        // Reached only when position is past the total of all section counts.
        return super.getItemViewType(position)
    }

    /**
     * Uses the same iteration from [getItemViewType] to find the [Section] that represents the passed in position
     * and calls its corresponding [Section.bindViewHolder] method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past every section binds nothing.
        var adjustedPosition = position

        for (s in sections) {
            if (adjustedPosition < s.getItemCount()) {
                s.bindViewHolder(holder, adjustedPosition)
                return
            }
            adjustedPosition -= s.getItemCount()
        }
    }

    /**
     * Notifies the adapter that all the items of the [Section] at [sectionPosition] have changed.
     *
     * @param sectionPosition The position of the [Section] to notify about.
     */
    fun notifyDataSetChanged(sectionPosition: Int) = notifyDataSetChanged(sectionPosition, 0, -1)

    /**
     * Notifies the adapter that a range of items of the [Section] at [sectionPosition] has changed.
     * An out of range [sectionPosition] refreshes the entire [RecyclerView].
     *
     * @param sectionPosition The position of the [Section] to notify about.
     * @param relativeStart The position inside the section to start the notification from.
     * @param itemCount The number of items to notify about, or a negative value for the whole section.
     */
    fun notifyDataSetChanged(sectionPosition: Int, relativeStart: Int, itemCount: Int) {
        // A Section not yet added still has position -1, so it lands here and refreshes
        // everything.
        if (sectionPosition < 0 || sectionPosition >= sections.size) {
            notifyDataSetChanged() // We aint doing no fancy stuff
            return
        }

        var adjustedSection = 0

        if (sectionPosition > 0) {
            var index = 0
            var count = 0

            // Sums the counts of sections before sectionPosition. With counts 3 and 4, section 2
            // starts at adapter position 7.
            while (index++ < sectionPosition) {
                count += sections[index - 1].getItemCount()
            }

            adjustedSection = count
        }

        // A negative itemCount uses the section's current count.
        return notifyItemRangeChanged(
            adjustedSection + relativeStart,
            if (itemCount < 0) sections[sectionPosition].getItemCount() else itemCount
        )
    }

    /**
     * We return [Section.getItemType] values calculated with a prefix to was not collide with view types
     * from other [Section] objects.
     *
     * @param sectionPosition The position of the [Section] that wants to provide the adjusted view type.
     * @param relativeType The type that wants to be adjusted by the modifier algorithm.
     *
     * @return [Int] The modified [relativeType] value to be no collision with view types from other [Section] objects.
     */
    fun getAdjustedViewType(sectionPosition: Int, relativeType: Int): Int {
        // For example, section 2 with TYPE_FOOTER (52) gives 2052.
        return relativeType + getPrefixNumberForSection(sectionPosition)
    }

    /**
     * Generate the prefix number for the passed in [sectionPosition]. This will be multiplied
     * by some thousand and then it will be added to all [getAdjustedViewType] values.
     *
     * @param sectionPosition The position of the [Section] to prefix view types with.
     *
     * @return [Int] The prefix.
     */
    private fun getPrefixNumberForSection(sectionPosition: Int): Int {
        return sectionPosition * PREFIX_MULTIPLIER
    }
}
