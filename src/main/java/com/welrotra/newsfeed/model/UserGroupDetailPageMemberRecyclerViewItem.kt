package com.welrotra.newsfeed.model

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.view.holder.ITypedRecyclerViewItem

/**
 * A RecyclerView Item for the user group detail page member.
 */
public data class UserGroupDetailPageMemberRecyclerViewItem(val userGroup: UserGroup) :
  ITypedRecyclerViewItem {
  /**
   * This type value separates the member item from the header and info items for one group.
   */
  override fun getItemType(): Int = NewsFeedRecyclerViewItemType.USER_GROUP_DETAIL_PAGE_MEMBER.value
}
