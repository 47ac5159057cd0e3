/*
 * Builds intents for the groups section and the group creation screens; the section intent carries
 * the source under "init_source" only when it is non-null.
 */
package com.welrotra.groups

import android.content.Context
import android.content.Intent

import com.welrotra.groups.createGroup.CreateGroupActivity
import com.welrotra.groups.groupsSection.GroupsSectionActivity
import com.welrotra.navigation.GroupsNavigator

class GroupsNavigatorImpl : GroupsNavigator {
    override fun getGroupsSectionIntent(context: Context, source: String?): Intent {
        val intent = Intent(context, GroupsSectionActivity::class.java)
        source?.let {
            intent.putExtra("init_source", it)
        }
        return intent
    }

    override fun getCreateGroupIntent(context: Context): Intent {
        return Intent(context, CreateGroupActivity::class.java)
    }
}
