/*
 * Shows a group's detail page. It reads the UserGroup passed under the "group" argument, gets a
 * FeedViewModel from the injected factory and builds a feed adapter keyed by the group's ids. It
 * then fills a vertical list with one info row and one member row. The adapter is lazy and reads
 * userGroup, so it must not be touched before onCreate has stored the group. The toolbar's home
 * button and the back press both close the whole activity.
 */
package com.welrotra.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.adapter.FeedRecyclerAdapter
import com.welrotra.feed.R
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.newsfeed.FeedViewModel
import com.welrotra.newsfeed.FeedViewModelFactory
import com.welrotra.newsfeed.model.UserGroupDetailPageInfoRecyclerViewItem
import com.welrotra.newsfeed.model.UserGroupDetailPageMemberRecyclerViewItem
import com.welrotra.view.NDSwipeRefreshLayout
import com.welrotra.view.holder.ITypedRecyclerViewItem
import com.welrotra.view.newsfeed.NestedSwipeEnabledRecyclerView

class GroupsDetailPageInfoFragment : LoggedInRootFragment() {
    lateinit var feedViewModelFactory: FeedViewModelFactory

    lateinit var feedRecyclerAdapter: FeedRecyclerAdapter.Factory
    private lateinit var userGroup: UserGroup
    internal lateinit var viewModel: FeedViewModel

    /**
     * Lazy because createAdapter reads userGroup, which is set only in onCreate. The first read
     * comes later, in onViewCreated.
     */
    val adapter: FeedRecyclerAdapter by lazy { createAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val arguments = requireArguments()
        val group = arguments.getParcelable<UserGroup>("group")
        // Without a group the activity is asked to go back, and the view model is still created
        // below.
        if (group == null) {
            requireActivity().onBackPressed()
        } else {
            userGroup = group
        }

        viewModel = ViewModelProvider(this, feedViewModelFactory).get(FeedViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.user_group_detail_page_info_fragment_layout, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model receives the adapter's item actions. This runs after onViewCreated has
        // already bound the adapter to the list.
        adapter.actionListener = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val swipeRefreshLayout = requireView().findViewById<NDSwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // Pull-to-refresh is turned off since the rows are built here from the group rather than
        // loaded.
        swipeRefreshLayout.isEnabled = false

        val recyclerView = requireView().findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(lifecycleActivity)
        recyclerView.layoutManager = layoutManager
        requireView().findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view).adapter = adapter

        baseWelrotraActivity.setSupportActionBar(requireView().findViewById(R.id.action_bar_toolbar))
        baseWelrotraActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        baseWelrotraActivity.supportActionBar?.setHomeButtonEnabled(true)
        baseWelrotraActivity.supportActionBar?.title = userGroup.name

        // The list holds exactly two rows, the group info first and the member section second,
        // both built from the same group.
        adapter.setData(arrayOf<ITypedRecyclerViewItem>(UserGroupDetailPageInfoRecyclerViewItem(userGroup), UserGroupDetailPageMemberRecyclerViewItem(userGroup)).toList())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true so the back press counts as handled, matching the home button's behaviour.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    private fun createAdapter(): FeedRecyclerAdapter {
        return feedRecyclerAdapter.create(requireActivity(), this, FeedContentId.GroupDetail(userGroup.secureId, userGroup.groupId), "groups", "groups")
    }
}
