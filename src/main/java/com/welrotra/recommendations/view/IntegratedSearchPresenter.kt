/*
 * Runs the business-picking step of a tagging flow. As the member types, each change clears the
 * list and feeds the text to a SearchService built on the Google Places proxy, whose emitted
 * suggestions are listed with a final option to search the typed term in full. Tapping a
 * suggestion or that option runs a full query against the business search API and lists
 * businesses. Tapping a business hands its legacy id to the flow callback, which reports success
 * or failure back. createView must run before any text or results arrive, because it fills the
 * lateinit view fields those paths use, and both streams end with the scope provider through
 * AutoDispose.
 */
package com.welrotra.recommendations.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.blocks.alerts.Toast
import com.welrotra.business.BusinessSearchApi
import com.welrotra.feed.R
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.recommendations.api.businesses.GooglePlacesProxyApi
import com.welrotra.recommendations.fragment.BusinessTaggingFlowCallback
import com.welrotra.recommendations.fragment.TaggingSituation
import com.welrotra.recommendations.model.GooglePlacesBusinessSearchResult
import com.welrotra.recommendations.service.SearchService
import com.welrotra.view.misc.NDDividerHorizontal
import com.welrotra.view.text.AbstractTextWatcher
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.UUID

/**
 * Presenter class which can display an integrated search experience, in which the search box
 * submits typeahead queries to google, while the full search happens against the business search API.
 */
class IntegratedSearchPresenter(
    private val context: Context?,
    private val businessSearchApi: BusinessSearchApi,
    private val googlePlacesProxyApi: GooglePlacesProxyApi,
    private val scopeProvider: ScopeProvider,
    private val callback: BusinessTaggingFlowCallback,
    private val taggingSituation: TaggingSituation
) : StepPresenter(), SearchService.SearchServiceTracking {

    /**
     * Root of the inflated step layout, set in createView; banner, search box and progress-bar
     * lookups all search under it.
     */
    private lateinit var presenterView: View

    private val inflater = LayoutInflater.from(context)
    /**
     * Holds result rows and dividers; both typeahead and full-search results empty it before
     * adding their own rows.
     */
    private lateinit var searchResultsContainer: ViewGroup

    /**
     * Parent of the result list, hidden whenever results are cleared and shown again once any list
     * is drawn.
     */
    private lateinit var topLevelSearchResultsContainer: ViewGroup

    /**
     * Shown only when a full search returns no businesses; every new keystroke or search hides it
     * again.
     */
    private lateinit var emptySearchResults: ViewGroup
    /**
     * Replaced on every connect, so the text watcher always sends queries to the newest service.
     */
    private lateinit var googlePlacesSearchService: SearchService<GooglePlacesBusinessSearchResult>

    /**
     * Last text typed in the search box; the full-search option at the bottom of the typeahead
     * list reads it both for its label and when clicked.
     */
    private var currentSearchTerm: String? = null
    /**
     * Kept so that clearing results can dispose an in-flight full search, and a stale reply cannot
     * add rows after the member has typed again.
     */
    private var fullSearchDisposable: Disposable? = null
    /**
     * Visible only while the search box is empty.
     */
    private lateinit var helpTextView: View
    /**
     * Set only in createFooterView.
     */
    private lateinit var skipButton: View

    init {
        // The subscription exists before any view does, so typeahead emissions depend on
        // createView having already run.
        connectToSearchService()
    }

    @SuppressLint("InflateParams")
    override fun createView(parent: ViewGroup): View {
        presenterView = inflater.inflate(
            R.layout.business_tagging_choose_business_integrated,
            parent,
            false
        )
        searchResultsContainer = presenterView.findViewById(R.id.businessSearchResults)
        topLevelSearchResultsContainer = presenterView.findViewById(R.id.topLevelResultsContainer)
        helpTextView = presenterView.findViewById(R.id.integratedBusinessSearchHelpText)
        emptySearchResults = presenterView.findViewById(R.id.emptyResultsContainer)

        setupSearchBox()
        setupBannerText()

        // The initial view is tracked only when the member opened the flow without being prompted
        // to tag.
        if (!taggingSituation.memberWasPromptedToTag) {
            taggingSituation
                .tracking()
                .trackClick(StaticTrackingAction.RECOMMEND_ADD_VIEW_INIT)
        }
        return presenterView
    }

    override fun createFooterView(parent: ViewGroup): View {
        val footer = inflater.inflate(R.layout.business_tagging_footer, parent, false)
        skipButton = footer.findViewById(R.id.skipButton)
        skipButton.setOnClickListener { callback.onSkipped() }
        return footer
    }

    override fun onResume() {
        connectToSearchService()
    }

    /**
     * Each call starts a new session token, builds a new SearchService and subscribes to it on the
     * main thread until the scope ends.
     */
    private fun connectToSearchService() {
        useNewSessionToken()
        googlePlacesSearchService = SearchService(googlePlacesProxyApi, this)
        googlePlacesSearchService
            .observe()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                {
                    populateTypeaheadSearchResults(it)
                },
                {
                    // An Rx stream ends after its error callback, so the error toast is followed
                    // by a full reconnect, giving later keystrokes a live service again.
                    processException(it)
                    connectToSearchService()
                }
            )
    }

    private fun setupBannerText() {
        // Prompting takes priority over a comment; for example, a prompted member replying to a
        // comment still gets the prompted text, and the reply text appears only when not prompted.
        val bannerTextId = when {
            taggingSituation.memberWasPromptedToTag ->
                R.string.prompted_tagging_choose_business_banner_text
            taggingSituation.comment != null ->
                R.string.after_the_fact_tagging_choose_business_banner_text_reply
            else -> R.string.after_the_fact_tagging_choose_business_banner_text_post
        }

        // The banner is a nested layout, so its label is found inside the headerBannerText view
        // rather than directly under the root.
        presenterView
            .findViewById<View>(R.id.headerBannerText)
            .findViewById<TextView>(R.id.label)
            .setText(bannerTextId)
    }

    private fun setupSearchBox() {
        presenterView
            .findViewById<EditText>(R.id.integratedBusinessSearchField)
            .addTextChangedListener(
                object : AbstractTextWatcher() {
                    override fun onTextChanged(
                        text: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Each change, including deleting back to empty, wipes both result lists
                        // and the empty state before the new term goes to the typeahead service.
                        // Typing "ca" then "caf" sends two queries, and the list is cleared before
                        // each.
                        emptySearchResults.visibility = GONE
                        clearAllSearchResults()
                        currentSearchTerm = text.toString()
                        googlePlacesSearchService.search(currentSearchTerm)
                        // The help text and the hidingTitle view follow the same rule: visible
                        // only for an empty box.
                        helpTextView.visibility = if (text.isEmpty()) {
                            VISIBLE
                        } else {
                            GONE
                        }
                        presenterView
                            .findViewById<View>(R.id.hidingTitle)
                            .visibility = if (text.isEmpty()) VISIBLE else GONE
                    }
                }
            )
    }

    private fun launchFullSearch(searchTerm: String?) {
        // Clearing first disposes any earlier full search, so only the newest query's results can
        // be drawn.
        clearAllSearchResults()
        trackFullSearchPerformed(searchTerm)

        helpTextView.visibility = GONE
        toggleProgressBarVisibility(presenterView, View.VISIBLE)
        emptySearchResults.visibility = GONE
        // A null term still clears the list and shows the progress bar, but sends no request.
        searchTerm?.let {
            fullSearchDisposable = businessSearchApi
                .search(it)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(
                    {
                        // The progress bar is hidden on both success and error before the result
                        // is handled.
                        toggleProgressBarVisibility(presenterView, View.GONE)
                        populateSearchResults(it)
                    },
                    {
                        toggleProgressBarVisibility(presenterView, View.GONE)
                        processException(it)
                    }
                )
        }
    }

    private fun clearAllSearchResults() {
        fullSearchDisposable?.dispose()
        searchResultsContainer.removeAllViews()
        toggleProgressBarVisibility(presenterView, View.GONE)
        topLevelSearchResultsContainer.visibility = GONE
    }

    /**
     * An empty list shows the empty state and leaves the top-level container hidden from the
     * earlier clear. Otherwise each business adds two children, a row and a divider, so three
     * businesses give six views.
     */
    private fun populateSearchResults(businessResults: List<BusinessModel>) {
        if (businessResults.isEmpty()) {
            emptySearchResults.visibility = VISIBLE
            return
        }

        topLevelSearchResultsContainer.visibility = VISIBLE
        for (businessResult in businessResults) {
            val resultItem = createBusinessResultItem(businessResult)
            searchResultsContainer.addView(resultItem)
            searchResultsContainer.addView(NDDividerHorizontal(context, null))
        }
    }

    private fun createBusinessResultItem(businessResult: BusinessModel): View {
        val view = inflater.inflate(
            R.layout.business_tagging_business_item,
            searchResultsContainer,
            false
        ).apply {
            findViewById<TextView>(R.id.businessName).text = businessResult.name
            val addressText = findViewById<TextView>(R.id.businessAddress)
            // The address view is filled and made visible only when the model has an address.
            businessResult.address?.let {
                addressText.text = it
                addressText.visibility = VISIBLE
            }
        }

        // Tapping shows the progress bar inside this row, not the page one, and the two outcome
        // callbacks hide it again. The session token is renewed right away, without waiting for
        // the tag result.
        view.setOnClickListener {
            trackBusinessResultSelected(businessResult.id)
            toggleProgressBarVisibility(view, View.VISIBLE)
            callback.tagBusiness(
                businessResult.legacyBusinessId.toString(),
                { onBusinessTagged(it, view) },
                { onError(it, view) }
            )
            useNewSessionToken()
        }

        return view
    }

    /**
     * INVISIBLE rather than GONE keeps the row's layout space while hiding the bar.
     */
    internal fun onBusinessTagged(businessResult: BusinessModel, view: View) {
        toggleProgressBarVisibility(view, View.INVISIBLE)
        trackBusinessTagCreated(businessResult.id)
    }

    /**
     * Hides this row's progress bar, then shows the generic connection toast.
     */
    internal fun onError(error: Throwable, view: View) {
        toggleProgressBarVisibility(view, View.INVISIBLE)
        processException(error)
    }

    /**
     * Only the first component of each result, its description, is used; tapping a row runs a full
     * search on that text, not on what was typed.
     */
    private fun populateTypeaheadSearchResults(results: List<GooglePlacesBusinessSearchResult>) {
        searchResultsContainer.removeAllViews()
        topLevelSearchResultsContainer.visibility = VISIBLE

        for ((description) in results) {
            val typeaheadItem = inflater
                .inflate(
                    R.layout.business_tagging_typeahead_item,
                    searchResultsContainer,
                    false
                ).apply { findViewById<TextView>(R.id.businessName).text = description }

            searchResultsContainer.addView(typeaheadItem)
            searchResultsContainer.addView(NDDividerHorizontal(context, null))
            typeaheadItem.setOnClickListener { onSearchClicked(description) }
        }

        // The full-search option is appended even when there are no suggestions, so three
        // suggestions give seven children: three rows, three dividers and the option.
        setupFullSearchTypeaheadOption()
    }

    private fun setupFullSearchTypeaheadOption() {
        val fullSearchOption = inflater
            .inflate(R.layout.business_tagging_full_search_option_item, searchResultsContainer, false)

        val fullSearchButtonText = fullSearchOption.findViewById<TextView>(R.id.fullSearchOptionText)
        // With a null context the label text is set to null.
        fullSearchButtonText.text = context?.getString(R.string.full_search_option, currentSearchTerm)

        searchResultsContainer.addView(fullSearchOption)

        fullSearchOption.setOnClickListener { onSearchClicked(currentSearchTerm) }
    }

    /**
     * Any full search, from a suggestion or the option, ends the current session token.
     */
    private fun onSearchClicked(searchTerm: String?) {
        launchFullSearch(searchTerm)
        useNewSessionToken()
    }

    /**
     * Looks up progressBar under the given view, so the same helper drives the page bar from
     * presenterView and a row's bar from its item view.
     */
    private fun toggleProgressBarVisibility(view: View, visibility: Int) {
        view
            .findViewById<View>(R.id.progressBar)
            .visibility = visibility
    }

    /**
     * The throwable's content is not shown; every failure gives the same short toast, and none
     * when context is null.
     */
    private fun processException(throwable: Throwable) {
        context?.let {
            Toast.make(it, R.string.error_trouble_connecting, Toast.Duration.SHORT).show()
        }
    }

    private fun trackFullSearchPerformed(searchTerm: String?) {
        taggingSituation
            .tracking()
            .trackClick(
                StaticTrackingAction.RECOMMEND_HAS_SEARCHED_FULL,
                mapOf("search_term" to searchTerm)
            )
    }

    private fun trackBusinessTagCreated(pageId: String?) {
        taggingSituation
            .tracking()
            .trackClick(StaticTrackingAction.TAG_CONTENT, mapOf("page_id" to pageId))
    }

    private fun trackBusinessResultSelected(pageId: String?) {
        taggingSituation
            .tracking()
            .trackClick(
                StaticTrackingAction.RECOMMEND_SEARCH_RESULT_SELECTED,
                mapOf("page_id" to pageId)
            )
    }

    /**
     * Called through the SearchServiceTracking interface, since this presenter passes itself to
     * each SearchService it builds.
     */
    override fun trackHasSearched() {
        taggingSituation.tracking().trackClick(StaticTrackingAction.RECOMMEND_HAS_SEARCHED, emptyMap<String, Any>())
    }

    /**
     * Writes a new random UUID to the proxy API's sessionToken property, replacing the previous
     * one.
     */
    private fun useNewSessionToken() {
        val sessionToken = UUID.randomUUID().toString()
        googlePlacesProxyApi.sessionToken = sessionToken
    }
}
