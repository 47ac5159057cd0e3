package com.welrotra.activity

import android.os.Bundle
import com.welrotra.fragment.GroupsDetailPageInfoFragment
import com.welrotra.libraries.groups.models.UserGroup

/** Activity for a group info page */
class GroupsDetailPageInfoActivity : LoggedInActivity() {
  /** User group used to display the correct group detail page. */
  lateinit var userGroup: UserGroup

  override fun onCreate(savedInstanceState: Bundle?) {
    // The group is read before super.onCreate so userGroup is set first; with no extra, finish()
    // is called and userGroup stays uninitialized.
    intent.getParcelableExtra<UserGroup>(USER_GROUP)?.let {
      userGroup = it
    } ?: finish() // Don't show this page if there was no group (for whatever reason)
    super.onCreate(savedInstanceState)
    actionBar?.setDisplayHomeAsUpEnabled(true)
  }

  override fun createRootFragment(): GroupsDetailPageInfoFragment {
    return GroupsDetailPageInfoFragment().apply {
      arguments = Bundle().apply {
        // The fragment reads the group under the same USER_GROUP key the activity read it from.
        putParcelable(USER_GROUP, userGroup)
      }
    }
  }

  companion object {
    /** Argument for bundling with the User group to display the correct group detail page. */
    const val USER_GROUP = "group"
  }
}
