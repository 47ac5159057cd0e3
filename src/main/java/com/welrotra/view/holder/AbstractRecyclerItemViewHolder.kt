package com.welrotra.view.holder

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Abstract Line Item view holder that can be subclassed and used to display abstract recycler
 * items in the recycler items adapter.
 */
abstract class AbstractRecyclerItemViewHolder<T : ITypedRecyclerViewItem>
constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun getString(id: Int): String {
    return resources.getString(id)
  }

  /**
   * Arguments fill the resource's format placeholders, e.g. "%1$d items" with 3 gives "3 items".
   */
  fun getString(id: Int, vararg formatArgs: Any): String {
    return resources.getString(id, *formatArgs)
  }

  /**
   * Read from itemView on each access, not cached.
   */
  val context: Context
    get() = itemView.context

  val resources: Resources
    get() = itemView.resources

  var nestedScrollOrSwipeEnabledViewId: Int? = null
    /**
     * Only code in this module can set it; it stays null until then.
     */
    internal set

  /**
   * Binds the recycler view item specified to this ViewHolder instance.
   */
  abstract fun bindData(dataItem: T, position: Int)

  /**
   * Hook for subclasses; the default does nothing.
   */
  open fun onRecycle() {
    // Do nothing
  }
}
