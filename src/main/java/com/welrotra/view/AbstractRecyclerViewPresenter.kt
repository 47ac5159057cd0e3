package com.welrotra.view

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.welrotra.view.button.NDFloatingButton

/**
 * Presenter for RecyclerView Fragments.
 * @param view The concrete implementation of [RecyclerViewContract]
 */
abstract class AbstractRecyclerViewPresenter(
    val view: RecyclerViewContract,
    allowSwipeToRefresh: Boolean = false,
    showFloatingButton: Boolean = false,
    val showCustomDivider: Boolean = false,
    val customItemDecoration: DividerItemDecoration? = null
) {

    /**
     * Required View Components for contract.
     */
    interface RecyclerViewContract {
        val recyclerView: RecyclerView
        val swipeRefreshLayout: NDSwipeRefreshLayout
        val progressSpinner: View
        val floatingButton: NDFloatingButton
        val emptyMessage: TextView
        val context: Context
    }

    /**
     * The layout manager and adapter come from abstract methods called during construction, before
     * any subclass property is initialized, so overrides must not read subclass state.
     */
    init {
        view.recyclerView.layoutManager = createLayoutManager()
        view.recyclerView.adapter = createAdapter()

        // These run after the adapter is attached, and each choice is fixed for construction;
        // subclasses can call the setters again later.
        setSwipeRefreshEnabled(allowSwipeToRefresh)
        setFloatingActionButtonEnabled(showFloatingButton)
        addItemDivider(view.context)
    }

    /**
     * Creates the adapter for the Recycler View.
     */
    abstract fun createAdapter(): RecyclerView.Adapter<*>

    /**
     * Create the LayoutManager for the Recycler View
     */
    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    /**
     * Handle FloatingButton click callback from the Recycler View.
     * Only called if the floating button is enabled.
     */
    abstract fun onFloatingButtonClick()

    /**
     * Handle a refresh using the SwipeRefreshLayout and RecyclerView.
     * Only called if swipe to refresh is enabled.
     */
    abstract fun refresh()

    /**
     * Request loading next page of data in RecyclerView.
     */
    abstract fun loadMoreData()

    /**
     * Set the enable/disable state of SwipeToRefresh
     */
    protected fun setSwipeRefreshEnabled(enabled: Boolean) {
        view.swipeRefreshLayout.apply {
            if (enabled) {
                isEnabled = true
                setOnRefreshListener { refresh() }
            } else {
                // A listener set by an earlier enable call stays attached, but a disabled layout
                // does not start swipe refreshes.
                isEnabled = false
            }
        }
    }

    /**
     * Set the enable/disable state of the floating action button
     */
    protected fun setFloatingActionButtonEnabled(enabled: Boolean) {
        view.floatingButton.run {
            if (enabled) {
                visibility = View.VISIBLE
                setOnClickListener { onFloatingButtonClick() }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Handle the UI update when a refresh (swipe or triggered) has completed
     */
    protected fun setRefreshComplete() {
        // This only stops the swipe indicator; the fullscreen spinner is controlled separately.
        view.swipeRefreshLayout.isRefreshing = false
    }

    fun smoothScrollToPosition(position: Int) {
        view.recyclerView.smoothScrollToPosition(position)
    }

    protected fun toggleFullscreenProgressIndicator(enabled: Boolean) {
        view.progressSpinner.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Helper to update the recycler view item divider.
     * Only updates when [showCustomDivider] is set.
     * [customItemDecoration] is used if given, otherwise a vertical divider is added.
     */
    protected open fun addItemDivider(context: Context) {

        // If showCustomDivider is False, do not update or remove item divider
        if (!showCustomDivider) {
            // Nothing is added or removed here, so any decorations already on the list stay.
            return
        }

        // Each call appends another decoration, so calling this more than once stacks dividers.
        view.recyclerView.apply {
            customItemDecoration?.let {
                addItemDecoration(customItemDecoration)
            } ?: run {
                // default set to have vertical item divider
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }
}
