/*
 * Backs a RecyclerView with one mutable list of typed items, where each item's itemType picks its
 * view type and the item itself is passed to its holder for binding. Subclasses supply holders
 * through createNDViewHolder, while view type -100 is served here with an inflated progress-bar
 * row. The list-editing methods change only the backing list and send no RecyclerView change
 * notifications, so callers must notify the adapter after each edit for the screen to match.
 */
package com.welrotra.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welrotra.feed.R
import com.welrotra.view.InListProgressBar
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import com.welrotra.view.holder.EmptyViewHolder
import com.welrotra.view.holder.ITypedRecyclerViewItem

abstract class AbstractEndlessScrollAdapter<VH : AbstractRecyclerItemViewHolder<*>?> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ITypedRecyclerViewItemAdapter {
    protected open val data: MutableList<ITypedRecyclerViewItem> = ArrayList()
    private val inListProgressBar = InListProgressBar()
    val dataList: List<ITypedRecyclerViewItem>
        get() = data

    /**
     * Copies the contents of items into the backing list, so later changes to items itself do not
     * reach the adapter.
     */
    fun setData(items: List<ITypedRecyclerViewItem>) {
        data.clear()
        data.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -100 is the view type of the in-list progress bar
        return if (viewType == -100) {
            EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.in_list_progress_bar, parent, false))
        } else {
            // A subclass that returns null for a view type fails at once, with the adapter's class
            // name and the type in the message.
            createNDViewHolder(parent, viewType)
                    ?: throw IllegalArgumentException(javaClass.simpleName + ": Null viewholder with view type " + viewType)
        }
    }

    abstract fun createNDViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder?

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast assumes every holder bound through here is an
        // AbstractRecyclerItemViewHolder; subclasses change binding by overriding the typed
        // overload below.
        onBindViewHolder(holder as AbstractRecyclerItemViewHolder<ITypedRecyclerViewItem>, position)
    }

    open fun onBindViewHolder(holder: AbstractRecyclerItemViewHolder<ITypedRecyclerViewItem>, position: Int) {
        holder.bindData(data[position], position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The safe cast means holders of any other type are skipped and get no onRecycle call.
        val itemViewHolder: AbstractRecyclerItemViewHolder<*>? = holder as? AbstractRecyclerItemViewHolder<*>
        itemViewHolder?.onRecycle()
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].itemType
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun addAll(items: List<ITypedRecyclerViewItem>) {
        data.addAll(items)
    }

    fun add(item: ITypedRecyclerViewItem) {
        data.add(item)
    }

    fun add(location: Int, item: ITypedRecyclerViewItem) {
        data.add(location, item)
    }

    fun remove(location: Int) {
        data.removeAt(location)
    }

    fun remove(item: ITypedRecyclerViewItem) {
        data.remove(item)
    }

    fun removeAfter(location: Int) {
        // Keeps positions 0 through location: with five items and location 1, take(2) leaves two
        // items. A location past the end keeps everything, and -1 empties the list.
        setData(data.take(location + 1))
    }

    override fun getItem(position: Int): ITypedRecyclerViewItem {
        return data[position]
    }

    /**
     * Takes the data and replaces the data at the given position
     */
    fun replace(location: Int, data: ITypedRecyclerViewItem) {
        this.data[location] = data
    }

    fun clear() {
        data.clear()
    }

    // This returns the relative position from original source of feed data
    override fun getRelativeTrackingPosition(position: Int): Int {
        // Identity mapping here: adapter position 3 is reported as tracking position 3.
        return position
    }
}
