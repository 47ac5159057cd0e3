/*
 * Shows a search field and a list of businesses the user can pick to recommend. Each text change
 * asks the activity-scoped view model to fetch matches, and every state change calls invalidate,
 * which rebuilds the rows with one BusinessRowInit per business. A row tap starts the comment
 * activity through resultLauncher. On RESULT_OK the host activity finishes and the returned
 * business id opens that business's page; on RESULT_FAILURE an error toast is shown. feedNavigator
 * must be assigned before a successful result arrives.
 */
package com.welrotra.recommendations.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.navigation.FeedNavigator
import com.welrotra.recommendations.R
import com.welrotra.recommendations.activity.RecommendationCommentActivity
import com.welrotra.recommendations.databinding.FragmentSearchBusinessForRecommendationBinding
import com.welrotra.recommendations.viewmodel.SearchBusinessForRecommendationViewModel

class SearchBusinessForRecommendationFragment :
    LoggedInRootFragment(R.layout.fragment_search_business_for_recommendation) {

    internal lateinit var feedNavigator: FeedNavigator

    /**
     * Scoped to the host activity, so the view model and its search state outlive this fragment's
     * view.
     */
    private val searchBusinessForRecommendationViewModel: SearchBusinessForRecommendationViewModel by activityViewModel()

    val binding by viewBinding(FragmentSearchBusinessForRecommendationBinding::bind)

    override fun invalidate() {
        withState(searchBusinessForRecommendationViewModel) {
            setUpRows()
        }
    }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * needs registration before the fragment is started.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            lifecycleActivity?.finish()
            // For example "biz_42" gives 42, taken from the segment after the first underscore.
            result?.data?.getStringExtra("businessId")?.let { businessId ->
                // Business ids have the form "<prefix>_<numericId>"
                feedNavigator.launchBusinessPageWebview(
                    requireContext(),
                    businessId.split("_")[1].toLong()
                )
            }
        } else if (result.resultCode == RecommendationCommentActivity.RESULT_FAILURE) {
            Toast.make(
                requireContext(),
                getString(R.string.rec_generic_error),
                type = Toast.ToastType.ERROR
            ).show()
        }
    }

    private fun setUpRows() = withState(searchBusinessForRecommendationViewModel) { state ->
        binding.recycler.withModels {
            state.businesses.forEach {
                // The heart and count are shown only for businesses with at least one
                // recommendation.
                row(BusinessRowInit(it, it.recCount > 0, this@SearchBusinessForRecommendationFragment))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.businessInput.setPlaceholder(getString(R.string.rec_input_hint))
        binding.businessInput.onTextChanged {
            // Null text is sent as an empty query, so clearing the field still triggers a fetch.
            searchBusinessForRecommendationViewModel.fetchBusinessesForRecommendations(it.orEmpty())
        }
        binding.cancelButton.setOnClickListener {
            // Cancel finishes the whole host activity, not just this fragment.
            lifecycleActivity?.finish()
        }
    }
}
