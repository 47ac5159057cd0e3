/*
 * Specialises event creation for a group. The group id is read from the launch extras, and the
 * details step gets a nested bundle naming that group as the audience. On completion the flow
 * bundle is stamped with the group audience and the announce flag before the shared completion
 * logic runs.
 */
package com.welrotra.events.create

import android.os.Bundle
import android.view.View
import com.welrotra.fragment.FlowFragment
import com.welrotra.fragment.IFlowFragment
import com.welrotra.network.ApiConstants

/**
 * Create a group event.
 */
class GroupsCreateEventActivity : CreateEventActivity() {

    private var groupId: Long? = null

    /**
     * groupId is set before super.onCreate runs. Extras present without "group_id" throw; with no
     * extras at all groupId stays null, so getFragments falls back to the parent's list and
     * onClickComplete throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("group_id")) {
                groupId = bundle.getLong("group_id")
            } else {
                throw IllegalArgumentException("Pass in the group id")
            }
        }

        super.onCreate(savedInstanceState)
    }

    override fun getFragments(): List<IFlowFragment> {
        // Without a group id the parent's step list is used unchanged.
        val groupId = groupId ?: return super.getFragments()

        val groupsBundle = Bundle().apply {
            putLong("AUDIENCE_ID_BUNDLE_KEY", groupId)
            putSerializable("AUDIENCE_TYPE_BUNDLE_KEY", ApiConstants.APIAudienceType.GROUP)
        }

        val detailsBundle = Bundle().apply {
            putBundle(GROUPS_BUNDLE, groupsBundle)
        }

        val detailsFragment: FlowFragment = CreateEventDetailsFragment().apply {
            arguments = detailsBundle
        }

        // listOfNotNull drops the category step when that feature is off, leaving two steps:
        // details, then photo.
        return listOfNotNull(
            detailsFragment,
            if (appConfigurationStore.isEventsCategoriesEnabled) AddEventCategoryFragment() else null,
            CreateEventPhotoFragment()
        )
    }

    override fun onClickComplete(view: View, flowBundle: Bundle) {
        // Audience id, type and announce are written just before the parent's completion,
        // overwriting any earlier values under those keys.
        val groupId = groupId ?: throw IllegalArgumentException("Group id was not set")
        flowBundle.putLong("AUDIENCE_ID_BUNDLE_KEY", groupId)
        flowBundle.putSerializable("AUDIENCE_TYPE_BUNDLE_KEY", ApiConstants.APIAudienceType.GROUP)
        flowBundle.putBoolean("announce", true)

        super.onClickComplete(view, flowBundle)
    }

    companion object {
        const val GROUPS_BUNDLE = "groups_bundle"
    }
}
