/*
 * Shows recent search keywords and suggested categories as an Epoxy list driven by a MvRx view
 * model. The view asks the view model to load both lists, and invalidate rebuilds every model from
 * the current state. Row taps record an analytics click with the row index and then forward the
 * choice to searchHandler. Clear actions go back to the view model, which updates state and
 * triggers another rebuild. A view event carrying the launch source is tracked on each resume.
 */
package com.welrotra.classifieds.mainFeed.redesign

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.FragmentClassifiedSearchBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.mainFeed.redesign.analytics.ClassifiedSearchCategory
import com.welrotra.classifieds.mainFeed.redesign.analytics.ClassifiedSearchRecentKeyword
import com.welrotra.classifieds.mainFeed.redesign.analytics.ClassifiedSearchView
import com.welrotra.classifieds.model.BasicTopic

class ClassifiedSearchFragment : TrackerFragment(R.layout.fragment_classified_search) {

    /**
     * Null when the fragment was built without newInstance or the argument is missing.
     */
    private var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = arguments?.getString("source")
    }

    private val viewModel: ClassifiedSearchViewModel by fragmentViewModel()

    private val binding: FragmentClassifiedSearchBinding by viewBinding(FragmentClassifiedSearchBinding::bind)
    /**
     * Must be assigned before the first keyword or category tap, since reading an unassigned
     * lateinit property throws.
     */
    lateinit var searchHandler: ClassifiedSearchHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both loads run each time a view is created, including after the view is recreated.
        viewModel.getRecentSearchKeywords()
        viewModel.getSuggestedCategories()
    }

    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()
        binding.epoxy.withModels {
            // invoke() yields null until the request succeeds, so the section is skipped while
            // loading or after failure. An empty list also skips its header.
            state.recentSearchKeywords.invoke()?.let {
                if (it.isNotEmpty()) {
                    // This header's call-to-action clears all recent searches through
                    // recentSearchHandler.
                    ClassifiedSearchHeaderEpoxyModel_()
                        .id("recent search")
                        .titleText(getString(R.string.classified_recent))
                        .ctaText(getString(R.string.classified_clear_searches))
                        .handler(recentSearchHandler)
                        .also { add(it) }

                    // Each keyword string serves as its model id. The index becomes the position
                    // sent in the click analytics.
                    it.forEachIndexed { index, keyword ->
                        ClassifiedSearchKeywordEpoxyModel_()
                            .id(keyword)
                            .keyword(keyword)
                            .position(index)
                            .handler(searchKeywordHandler)
                            .also { add(it) }
                    }
                }
            }

            state.suggestedCategories.invoke()?.let { categories ->
                if (categories.isNotEmpty()) {
                    // Unlike the recent header, this one sets no call-to-action or handler.
                    ClassifiedSearchHeaderEpoxyModel_()
                        .id("recommended categories")
                        .titleText(getString(R.string.categories))
                        .also { add(it) }

                    categories.forEachIndexed { index, category ->
                        ClassifiedSearchCategoryEpoxyModel_()
                            .id(category.id)
                            .category(category)
                            .position(index)
                            .handler(searchCategoryHandler)
                            .also { add(it) }
                    }
                }
            }
        }
    }

    private val recentSearchHandler = object : SearchHeaderHandler {
        override fun onCtaClick() = viewModel.clearRecentSearch()
    }

    private val searchKeywordHandler = object : ClassifiedSearchKeywordHandler {
        override fun onKeywordSelected(keyword: String, position: Int) {
            // Tracking runs before the selection is forwarded, so the click is logged even if
            // handling the selection throws.
            classifiedAnalytics.trackClick(ClassifiedSearchRecentKeyword(position))
            searchHandler.searchKeywordSelected(keyword)
        }

        // Removes only this keyword. The rebuilt state then drops its row.
        override fun onKeywordClear(keyword: String) = viewModel.clearRecentKeywordSearch(keyword)
    }

    private val searchCategoryHandler = object : ClassifiedSearchCategoryHandler {
        override fun onCategoryClick(category: BasicTopic, position: Int) {
            classifiedAnalytics.trackClick(ClassifiedSearchCategory(position))
            searchHandler.searchCategorySelected(category)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen logs another view.
        classifiedAnalytics.trackView(ClassifiedSearchView(source))
    }

    companion object {
        /**
         * Stores source under the same key that onCreate reads.
         */
        fun newInstance(source: String): ClassifiedSearchFragment = ClassifiedSearchFragment().apply {
            arguments = Bundle().apply {
                putString("source", source)
            }
        }
    }
}

/**
 * Holds the same string as the argument key, which the fragment writes as a literal.
 */
const val SEARCH_SOURCE = "source"
