package com.welrotra.newsfeed.model

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.view.holder.ITypedRecyclerViewItem

/**
 * A RecyclerView Item for the user group detail page info.
 */
public data class UserGroupDetailPageInfoRecyclerViewItem(val userGroup: UserGroup) :
  ITypedRecyclerViewItem {
  /**
   * This type value separates the info item from the header and member items for one group.
   */
  override fun getItemType(): Int = NewsFeedRecyclerViewItemType.USER_GROUP_DETAIL_PAGE_INFO.value
}
