/*
 * Shows the recommendation list for one user. `onCreate` reads the user id from the arguments and
 * gets the view model from the factory. `onActivityCreated` hides a header and divider in the host
 * activity, attaches the Epoxy controller to the list and renders it. Rendering hands the
 * activity, view model and user id to the controller, which builds the rows. The render runs again
 * whenever the view model's `deleted` event fires. The three public lateinit fields must be
 * assigned before `onCreate`, since the factory is used there.
 */
package com.welrotra.profile.recommendations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.welrotra.fragment.BaseFragment
import com.welrotra.profile.R
import com.welrotra.profile.recommendations.view.RecommendationListEpoxyController
import com.welrotra.profile.recommendations.viewmodel.RecommendationsViewModel
import com.welrotra.profile.recommendations.viewmodel.RecommendationsViewModelFactory
import com.welrotra.store.ContentStore

class RecommendationListFragment : BaseFragment() {

    lateinit var recommendationsViewModelFactory: RecommendationsViewModelFactory
    lateinit var contentStore: ContentStore
    lateinit var recommendationListEpoxyController: RecommendationListEpoxyController

    /**
     * Stays 0 until `onCreate` sets it; any value at or below 0 disables the list.
     */
    private var userId: Long = 0

    private lateinit var recommendationsViewModel: RecommendationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and so `userId` and the view model, across configuration
        // changes.
        retainInstance = true
        // A missing arguments bundle or a missing key both give -1.
        userId = arguments?.getLong("USER_ID", -1) ?: -1
        recommendationsViewModel = ViewModelProvider(this, recommendationsViewModelFactory)
            .get(RecommendationsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.recommendation_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no valid user id, nothing is hidden, no controller is attached and the list stays
        // empty.
        if (userId <= 0) return
        // These ids are looked up on the whole activity, not on this fragment's view. If an id is
        // absent, `findViewById` returns null and setting visibility would throw.
        requireActivity().findViewById<View>(R.id.rec_header).visibility = View.GONE
        requireActivity().findViewById<View>(R.id.rec_divider).visibility = View.GONE
        requireActivity().findViewById<EpoxyRecyclerView>(R.id.recommendation_list).setController(recommendationListEpoxyController)
        renderList()
        // Bound to the view lifecycle, so the observer goes away with the view. Each deletion
        // rebuilds every row from the content store.
        recommendationsViewModel.deleted.observe(viewLifecycleOwner, object : Observer<Unit> {
            override fun onChanged(unit: Unit) {
                renderList()
            }
        })
    }

    private fun renderList() {
        val activity = requireActivity()
        recommendationListEpoxyController.setData(activity, recommendationsViewModel, userId)
    }

}
