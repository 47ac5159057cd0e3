package com.welrotra.newsfeed.model

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.view.holder.ITypedRecyclerViewItem

/**
 * A RecyclerView Item for the user group detail page header.
 */
public data class UserGroupDetailPageHeaderRecyclerViewItem(val userGroup: UserGroup) :
  ITypedRecyclerViewItem {
  /**
   * This type value separates the header from the info and member items built from the same group.
   */
  override fun getItemType(): Int = NewsFeedRecyclerViewItemType.USER_GROUP_DETAIL_PAGE_HEADER.value
}
