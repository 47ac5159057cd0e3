package com.welrotra.search.adapter

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.search.viewmodel.SectionViewModel

/**
 * The [Section] class organizes all the data-set with its view types and other information.
 *
 * @param [T] The definition class.
 * @param [V] The [SectionViewModel] implementation.
 *
 * @property adapter The reference to the [GenericSectionListAdapter] that owns the group.
 * @property position Simply the position that the owner [adapter] gave to this group.
 * @property hasHeader Inidicates that we want to represent this group with a header view.
 * @property hasFooter Inidicates that we want to represent this group with a footer view.
 * @property showEmptySection Inidicates that we want to represent this group with a empty view.
 */
abstract class Section<T, V : SectionViewModel<T>>(activity: AppCompatActivity, title: String? = null) {
    /**
     * This is read during Section's init, before subclass properties are assigned, so overrides
     * must supply it from a getter.
     */
    protected abstract val classToken: Class<V>

    var adapter: GenericSectionListAdapter? = null
    /**
     * This stays -1 until added to an adapter. Notifying with -1 refreshes the whole list.
     */
    var position = -1
    /**
     * This is the count at the last data change, used to notify only the appended range.
     */
    private var currentItemCount = 0

    protected val viewModel by lazy {
        // Activity-scoped: every Section using the same classToken in one activity shares one view
        // model and its data.
        ViewModelProvider(activity).get(classToken)
    }

    var hasHeader = false
    var hasFooter = false
    var showEmptySection = false

    init {
        viewModel.title = title
        viewModel.data.observe(activity, androidx.lifecycle.Observer {
            val newCount = getItemCount()
            // On growth without a footer or empty view, only the new tail is notified. Going from 3
            // to 5 items notifies relative start 3, count 2. Otherwise the whole section is refreshed.
            if (currentItemCount < newCount && !footerIsVisible() && !showEmptySection) {
                adapter?.notifyDataSetChanged(
                    position, currentItemCount, newCount - currentItemCount
                )
            } else adapter?.notifyDataSetChanged(position)
            currentItemCount = newCount
        })
    }

    companion object {
        /**
         * These must stay below GenericSectionListAdapter.PREFIX_MULTIPLIER (1000).
         */
        const val TYPE_DEFAULT = 50
        const val TYPE_HEADER = 51
        const val TYPE_FOOTER = 52
        const val TYPE_EMPTY = 53
    }

    /**
     * @return [RecyclerView.ViewHolder] The correct [RecyclerView.ViewHolder] implementation that this object can
     * provide back to the owner adapter.
     */
    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * Binds the [holder] for the given [position] within this section.
     */
    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * This method adds up any headers, footers or empty views representation plus the actual visible data.
     *
     * @return [RecyclerView.Adapter.getItemCount].
     */
    open fun getItemCount(): Int {
        // The data may not be set yet.
        if (viewModel.data.value == null) {
            // With no data yet, header, footer and empty rows are not counted either.
            return 0
        }

        var addition = viewModel.data.value!!.size

        // Its possible that the data-set is empty but showEmptySection is true. We want to make sure that the empty
        // view gets represented.
        if (addition > 0 || showEmptySection) {
            // For example, 2 items plus header and footer give 4. An empty list with
            // showEmptySection and a header gives 2, plus 1 if the footer is visible.
            if (hasHeader) {
                addition += 1
            }

            if (footerIsVisible()) {
                addition += 1
            }

            if (emptyViewIsVisible()) {
                addition += 1
            }
        }

        return addition
    }

    /**
     * Returns the view type for the given [position] within this section.
     *
     * @return [RecyclerView.Adapter.getItemViewType] of this owner group.
     */
    open fun getItemType(position: Int): Int {
        // The empty check comes first. With a header, position 0 is still the header and the empty
        // row is position 1.
        return if (isEmptyView(position)) {
            TYPE_EMPTY
        } else if (hasHeader && position == 0) {
            TYPE_HEADER
        } else if (footerIsVisible() && position == (getItemCount() - 1)) {
            TYPE_FOOTER
        } else {
            TYPE_DEFAULT
        }
    }

    fun getItem(position: Int): T? {
        // This is valid only for data rows. A footer or empty row maps past the list end, and
        // List.get throws.
        val itemIndex = position - if (hasHeader) {
            1
        } else {
            0
        }

        return viewModel.data.value?.get(itemIndex)
    }

    fun isLastSectionItem(position: Int): Boolean {
        return position == (getItemCount() - 1)
    }

    fun setData(data: List<T>) {
        // LiveData.value must be set on the main thread. Active observers, including the one in
        // init, are called synchronously.
        viewModel.data.value = data
    }

    open protected fun footerIsVisible(): Boolean {
        return hasFooter
    }

    private fun emptyViewIsVisible(): Boolean {
        // This is false while data is null. It needs a non-null empty list.
        return (viewModel.data.value?.isEmpty() == true && showEmptySection)
    }

    private fun isEmptyView(position: Int): Boolean {
        return if (emptyViewIsVisible()) {
            return (!hasHeader && position == 0) || (hasHeader && position == 1)
        } else {
            false
        }
    }
}
