package com.welrotra.search.adapter

import androidx.appcompat.app.AppCompatActivity
import com.welrotra.search.viewmodel.PageableSectionViewModel

abstract class PageableSection<T, V : PageableSectionViewModel<T>>(
    activity: AppCompatActivity,
    title: String? = null,
    parentEntityId:String?=null
) : Section<T, V>(activity, title) {

    var isFooterLoadingMore = false

    /**
     * viewModel was already resolved during Section's init, so this targets that same instance.
     */
    init {
        viewModel.parentEntityId = parentEntityId
    }

    /**
     * This is an overload of the [Section.setData] method. This also takes care of setting the infinite scroll token.
     *
     * @param data See [Section.setData]
     * @param pageToken This is the page token for infinite scroll.
     */
    fun setData(data: List<T>, pageToken: String?) {
        setData(data)

        // setData notifies the observer before this token is stored.
        viewModel.pageToken = pageToken
    }

    /**
     * [footerIsVisible] is only visible if [Section.footerIsVisible] is true
     * it has a pageToken if we are loading more and that page token still has a value.
     *
     * @see [Section.footerIsVisible]
     *
     * @return [Boolean] true if the footer is to be visible.
     */
    override fun footerIsVisible(): Boolean {
        // The footer shows when hasFooter is set and either loading-more is off or a non-empty
        // page token remains.
        val hasFooter = super.footerIsVisible()
        if (hasFooter) {
            if (isFooterLoadingMore) {
                if (!viewModel.pageToken.isNullOrEmpty()) {
                    return true
                }
            } else {
                return true
            }
        }

        return false
    }
}
