/*
 * Reuses the parent poll flow for a group: it drops the audience step and supplies the group as
 * the audience when the flow completes. The group id and name are read from the intent extras in
 * onCreate and written into the flow bundle before the parent submits the post.
 */
package com.welrotra.polls.activity

import android.os.Bundle
import android.view.View

import com.welrotra.fragment.IFlowFragment
import com.welrotra.network.ApiConstants
import com.welrotra.polls.fragment.CreatePollAddChoicesFragment
import com.welrotra.polls.fragment.CreatePollDescriptionFragment

/**
 * Activity for creating group polls.
 *
 */
class GroupsCreatePollActivity : CreatePollActivity() {
  private var groupId: Long? = null
  private lateinit var groupName: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val extras = intent.extras

    // When extras are present, both keys are required or the method throws. With no extras at all,
    // groupId stays null and onClickComplete throws later.
    if (extras != null) {
      if (!extras.containsKey(GROUP_ID) || !extras.containsKey(GROUP_NAME)) {
        throw IllegalArgumentException("Pass in the group id and name")
      }

      groupId = extras.getLong(GROUP_ID)
      groupName = extras.getString(GROUP_NAME)!!
    }
  }

  override fun getFragments(): List<IFlowFragment> {
    return listOf(
        CreatePollDescriptionFragment(),
        CreatePollAddChoicesFragment()
    )
  }

  override fun onClickComplete(
    view: View,
    flowBundle: Bundle
  ) {
    val groupId = groupId

    // Writes the same bundle keys the parent reads. With the type set to GROUP,
    // bundleToPollPostInput uses this group id as the audience id.
    if (groupId != null) {
      flowBundle.putLong(
          "AUDIENCE_ID_BUNDLE_KEY",
          groupId
      )
      flowBundle.putString(
          "AUDIENCE_NAME_BUNDLE_KEY",
          groupName
      )
      flowBundle.putSerializable(
          "AUDIENCE_TYPE_BUNDLE_KEY",
          ApiConstants.APIAudienceType.GROUP
      )

      super.onClickComplete(
          view,
          flowBundle
      )
    } else {
      throw IllegalArgumentException("Group id was not set")
    }
  }

  companion object {
    const val GROUP_ID = "group_id"
    const val GROUP_NAME = "group_name"
  }
}
