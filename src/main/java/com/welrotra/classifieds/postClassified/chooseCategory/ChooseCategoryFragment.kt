/*
 * Screen that lists classified categories. onCreate asks the view model to load them, and each
 * state change rebuilds the Epoxy list through invalidate. Each Topic in a Success state becomes a
 * category row wired to the injected listener. Loading and Uninitialized show an empty list, and
 * Fail shows a connection-error toast. Every resume logs a category-selection view event.
 */
package com.welrotra.classifieds.postClassified.chooseCategory

import android.os.Bundle
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.databinding.FragmentClassifiedChooseCategoryBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import javax.inject.Inject

class ChooseCategoryFragment :
    WelrotraMvRxFragment(R.layout.fragment_classified_choose_category) {

    private val viewModel: ChooseCategoryViewModel by fragmentViewModel()

    private val binding: FragmentClassifiedChooseCategoryBinding by viewBinding(FragmentClassifiedChooseCategoryBinding::bind)

    @Inject
    lateinit var categoryListener: ChooseCategoryListener

    @Inject
    lateinit var classifiedAnalytics: ClassifiedAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onResume, so returning to the screen does not trigger a new
        // load.
        viewModel.getClassifiedCategories()
    }

    override fun invalidate(): Unit = withState(viewModel) { state ->
        binding.categoryEpoxyRecyclerView.withModels {
            // Loading and Uninitialized build no models, so the list stays empty until the data
            // arrives.
            when (val asyncCategories = state.categories) {
                is Loading -> Unit
                is Success -> asyncCategories.invoke().forEach { topic ->
                    category {
                        // The topic id is the Epoxy model id, so rows are diffed by topic between
                        // rebuilds.
                        id(topic.id)
                        topic(topic)
                        categoryListener(categoryListener)
                    }
                }
                is Fail -> Toast
                    .make(
                        requireContext(),
                        R.string.error_trouble_connecting,
                        Toast.Duration.SHORT
                    )
                    .show()
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        classifiedAnalytics.trackView(
            StaticTrackingView.CLASSIFIED_CATEGORY_SELECTION
        )
    }
}
