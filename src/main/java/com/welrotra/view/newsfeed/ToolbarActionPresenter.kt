package com.welrotra.view.newsfeed

/**
 * Presenter for toolbar actions.
 */
interface ToolbarActionPresenter {

    /**
     * Populates the view. Does nothing by default.
     */
    fun populate() {}
}
