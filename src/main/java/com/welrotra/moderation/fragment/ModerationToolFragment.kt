/*
 * Shows a moderation feed one item at a time and drives it from the activity-scoped view model.
 * When the view is created, it asks the view model to fetch the feed and routes the next and
 * previous buttons to it. After that, invalidate redraws the whole screen from the state: the end
 * page, the banner, the pagination text and the button states. The current item is shown by a
 * child DetailFeedFragment in fragment_container, and currentStoryId records which item id that
 * child holds so it is swapped only when the id changes.
 */
package com.welrotra.moderation.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.text.render
import com.welrotra.feed.R
import com.welrotra.fragment.DetailFeedFragment
import com.welrotra.moderation.viewmodel.ModerationToolViewModel
import com.welrotra.navigation.DeeplinkNavigator
import kotlinx.android.parcel.Parcelize

class ModerationToolFragment : LoggedInRootFragment() {
    /**
     * Scoped to the host activity, so every fragment in that activity that requests this view
     * model gets the same instance and the same state.
     */
    val viewModel: ModerationToolViewModel by activityViewModel()

    /**
     * Being lateinit, this must be assigned before invalidate renders a banner, or reading it
     * throws.
     */
    lateinit var deeplinkNavigator: DeeplinkNavigator

    /**
     * Null until the first child is attached. A null feedItemId hides the container but leaves
     * this value unchanged.
     */
    private var currentStoryId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.leads_moderation_tool_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Runs on every view creation, so recreating the view requests the feed again.
        viewModel.fetchModerationFeed()
        requireView().findViewById<TextView>(R.id.next_button).setOnClickListener {
            viewModel.next()
        }
        requireView().findViewById<TextView>(R.id.previous_button).setOnClickListener {
            viewModel.previous()
        }
    }

    /**
     * Called by MvRx whenever the state changes. Every view it touches is set on each call, so no
     * stale value survives from an earlier state.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.showEndPage) {
                requireView().findViewById<View>(R.id.finished_layout).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.fragment_container).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.finished_layout).visibility = View.GONE
                when (val feedItemId = state.feedItemId) {
                    null -> requireView().findViewById<View>(R.id.fragment_container).visibility = View.GONE
                    else -> {
                        requireView().findViewById<View>(R.id.fragment_container).visibility = View.VISIBLE
                        // Replacing only on a changed id keeps repeated state emissions, such as
                        // loading toggles or banner updates, from rebuilding the child and losing
                        // its scroll or load progress.
                        if (currentStoryId != feedItemId) {
                            childFragmentManager
                                .beginTransaction()
                                .replace(R.id.fragment_container, createFeedFragment(feedItemId))
                                .commit()
                            currentStoryId = feedItemId
                        }
                    }
                }
            }

            when (val banner = state.toolBanner) {
                null -> requireView().findViewById<View>(R.id.tool_banner).visibility = View.GONE
                else -> {
                    requireView().findViewById<View>(R.id.tool_banner).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.banner_text).text = banner.text.render(requireContext(), deeplinkNavigator)
                    requireView().findViewById<TextView>(R.id.banner_text).movementMethod = LinkMovementMethod.getInstance()
                    requireView().findViewById<LinearLayout>(R.id.tool_banner).setBackgroundColor(
                        banner.backgroundColor.toColor(resources)
                    )
                    // The listener is set again on each invalidate, so it always dismisses the
                    // banner currently held in state.
                    requireView().findViewById<ImageView>(R.id.dismiss_banner).setOnClickListener {
                        viewModel.dismissBanner(banner.contentId)
                    }
                    // This is reported on every invalidate while the banner is present, not just
                    // the first time it appears.
                    viewModel.bannerSeen(banner.contentId)
                }
            }

            // feedItemIndex is zero-based. For example, index 0 with totalCount 5 shows position 1
            // of 5.
            requireView().findViewById<TextView>(R.id.pagination_status).text = getString(R.string.number_of, state.feedItemIndex + 1, state.totalCount)
            requireView().findViewById<View>(R.id.navigation).isVisible = state.showEndPage.not()
            requireView().findViewById<View>(R.id.pagination_status).isVisible = !state.feedItemId.isNullOrEmpty()
            requireView().findViewById<View>(R.id.loading).isVisible = state.request is Loading
            // Enabled only past the first item. Index 0 gives 1 > 1, which is false, so the button
            // is disabled; it is also disabled while a request is loading.
            requireView().findViewById<TextView>(R.id.previous_button).isEnabled = state.feedItemIndex + 1 > 1 && state.request !is Loading
            // On the last item this stays enabled, relabelled as done below.
            requireView().findViewById<TextView>(R.id.next_button).isEnabled = state.totalCount > 0 && state.request !is Loading
            requireView().findViewById<TextView>(R.id.next_button).text = when {
                // For example, index 4 with totalCount 5 gives 5 == 5, so the done label is shown.
                state.feedItemIndex + 1 == state.totalCount -> getString(R.string.moderation_done)
                else -> getString(R.string.moderation_next)
            }
        }
    }

    private fun setupToolbar() {
        (lifecycleActivity as? AppCompatActivity)?.let {
            it.setSupportActionBar(it.findViewById(R.id.action_bar_toolbar))
            it.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
            // The up arrow acts as the system back button for the host activity.
            it.findViewById<Toolbar>(R.id.action_bar_toolbar).setNavigationOnClickListener {
                lifecycleActivity?.onBackPressed()
            }
        }
    }

    private fun createFeedFragment(postId: String): Fragment {
        val args = DetailFeedFragment.DetailFeedArgs(
            storyId = postId,
            moderationToolModeEnabled = true,
            showBackNav = true
        )
        val fragment = DetailFeedFragment()
        val bundle = Bundle()
        // The args are stored under MvRx.KEY_ARG, the key MvRx uses for fragment arguments, with
        // moderation mode switched on for the child.
        bundle.putParcelable(MvRx.KEY_ARG, args)
        fragment.arguments = bundle
        return fragment
    }

    @Parcelize
    data class ModerationToolArgs(val pinnedContentId: String? = null) : Parcelable

    companion object {
        const val PINNED_CONTENT_ID = "PINNED_CONTENT_ID"
    }
}
