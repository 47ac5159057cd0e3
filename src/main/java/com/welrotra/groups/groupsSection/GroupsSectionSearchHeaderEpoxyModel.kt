/*
 * Epoxy model for the groups section search header; bind sets up the search bar and cancel button
 * according to the view mode, and unbind removes every listener bind may have set before the view
 * is recycled.
 */
package com.welrotra.groups.groupsSection

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.groups.R
import com.welrotra.groups.databinding.GroupsSearchHeaderBinding
import com.welrotra.libraries.groups.models.GroupsSectionViewMode

/**
 * GroupsSectionSearchHeaderEpoxyModel holds the search input field of a GroupSection
 */
@EpoxyModelClass
internal abstract class GroupsSectionSearchHeaderEpoxyModel :
  ViewBindingEpoxyModelWithHolder<GroupsSearchHeaderBinding>() {

  @EpoxyAttribute lateinit var viewMode: GroupsSectionViewMode
  @EpoxyAttribute(DoNotHash) lateinit var searchOnKeyListener: View.OnKeyListener
  @EpoxyAttribute(DoNotHash) lateinit var focusChangeListener: View.OnFocusChangeListener
  @EpoxyAttribute(DoNotHash) lateinit var cancelSearchListener: View.OnClickListener

  override fun getDefaultLayout(): Int = R.layout.groups_search_header

  override fun GroupsSearchHeaderBinding.bind() {
    // Cleared first, so SEARCH mode, or any mode that is neither NORMAL nor SEARCH, is left
    // without a focus listener.
    searchBar.onFocusChangeListener = null
    if (viewMode == GroupsSectionViewMode.NORMAL) {
      cancelSearch.let {
        it.visibility = View.GONE
        cancelSearch.setOnClickListener(null)
        searchBar.setOnKeyListener(null)
        searchBar.text?.clear()
        searchBar.onFocusChangeListener = focusChangeListener
      }
    } else if (viewMode == GroupsSectionViewMode.SEARCH) {
      cancelSearch.let {
        it.visibility = View.VISIBLE
        // Runs the caller's cancel handler, then drops focus from the search bar; no focus
        // listener is attached in this mode, so focusChangeListener is not called.
        cancelSearch.setOnClickListener {
          cancelSearchListener.onClick(it)
          searchBar.clearFocus()
        }
        // Key events reach searchOnKeyListener only while in SEARCH mode.
        searchBar.setOnKeyListener(searchOnKeyListener)
      }
    }
  }

  override fun GroupsSearchHeaderBinding.unbind() {
    cancelSearch.setOnClickListener(null)
    searchBar.setOnKeyListener(null)
    searchBar.onFocusChangeListener = null
  }
}
