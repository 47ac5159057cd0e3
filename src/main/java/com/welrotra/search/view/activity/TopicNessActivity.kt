/*
 * Builds a topic page from intent extras, showing a header, a business list and a content list for
 * one topic ID. Dependencies are assigned from outside before onCreate, which wires the action
 * bar, view model, RecyclerView sections and LiveData observers in that order, then asks the view
 * model to load the topic and records a page view. The three sections share one
 * GenericSectionListAdapter. Each loaded topic replaces the header data and feeds each list its
 * results and page token. Error messages arrive as string resources and show or dismiss a toast.
 */
package com.welrotra.search.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingOptions
import com.welrotra.blocks.alerts.Toast
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.recommendations.api.RecommendationsApi
import com.welrotra.recommendations.model.TopicHeader
import com.welrotra.search.R
import com.welrotra.search.adapter.BusinessSection
import com.welrotra.search.adapter.ContentSection
import com.welrotra.search.adapter.GenericSectionListAdapter
import com.welrotra.search.adapter.TopicNessHeaderSection
import com.welrotra.search.viewmodel.TopicViewModel
import com.welrotra.search.viewmodel.TopicViewModelFactory
import com.welrotra.store.ContentStore
import com.welrotra.web.Browser

/**
 * Shows all Business and Content for a given Topic.
 */
class TopicNessActivity : BaseWelrotraActivity() {

    /**
     * Intent extra keys read in onCreate; callers must put values under these exact keys.
     */
    companion object {
        const val SOURCE = "source"
        const val TOPIC_ID = "topic_id"
        const val TOPIC_IMAGE_COLOR = "topic_image_color"
        const val TOPIC_IMAGE_URL = "topic_image_url"
        const val TOPIC_NAME = "topic_name"
    }

    /**
     * These lateinit dependencies must be set before onCreate runs, because setupRecyclerview and
     * trackView read them and Kotlin throws on access to an unset lateinit.
     */
    lateinit var viewModelFactory: TopicViewModelFactory
    lateinit var recommendationsApi: RecommendationsApi
    lateinit var configurationStore: AppConfigurationStore
    lateinit var tracking: Tracking
    lateinit var classifiedsNavigator: ClassifiedsNavigator
    lateinit var feedNavigator: FeedNavigator
    lateinit var browser: Browser
    lateinit var eventsNavigator: EventsNavigator
    lateinit var contentStore: ContentStore

    lateinit var viewModel: TopicViewModel

    var adapter = GenericSectionListAdapter()
    lateinit var headerSection: TopicNessHeaderSection
    lateinit var businessSection: BusinessSection
    lateinit var contentSection: ContentSection
    lateinit var topicId: String
    private var topicName: String? = null
    private var topicImageUrl: String? = null
    private var topicImageColor: String? = null
    private var source: String? = null

    private var errorToast: Toast? = null

    /**
     * When this is assigned before onCreate, it replaces tracking for the sections and the page
     * view.
     */
    lateinit var trackingMock: Tracking

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_topic_ness)
        // A missing topic ID becomes an empty string, which is still passed to the sections and to
        // getTopic.
        topicId = intent.getStringExtra(TOPIC_ID) ?: ""
        topicName = intent.getStringExtra(TOPIC_NAME)
        topicImageUrl = intent.getStringExtra(TOPIC_IMAGE_URL)
        topicImageColor = intent.getStringExtra(TOPIC_IMAGE_COLOR)
        source = intent.getStringExtra(SOURCE)

        if (::trackingMock.isInitialized) {
            tracking = trackingMock
        }

        // The order matters: the view model and sections must exist before observeUpdates attaches
        // observers that use them, and observers are attached before updateData so the load result
        // is seen.
        setupActionBar()
        setupViewModel()
        setupRecyclerview()
        observeUpdates()
        updateData()
        trackView()
    }

    override fun onStart() {
        super.onStart()
        // Rebinds every row each time the screen becomes visible again.
        adapter.notifyDataSetChanged()
    }

    private fun setupActionBar() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            // The title is blanked, leaving only the up arrow.
            title = ""
        }
    }

    private fun updateData() {
        viewModel.getTopic(topicId)
    }

    private fun setupViewModel() {
        // A view model assigned before onCreate is kept; otherwise one is obtained from the
        // factory, scoped to this activity.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this, viewModelFactory)[TopicViewModel::class.java]
        }
    }

    private fun setupRecyclerview() {
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // One set of tracking options is shared by both the business and content sections.
        val trackingOptions = TrackingOptions(
            "recommendations",
            "business_topics_page",
            StaticTrackingAction.CATEGORY_SEARCH_RESULT
        )

        // The header first shows the name, image URL and colour from the intent and is replaced
        // when the topic loads; the limited-access flag is false when there is no current session.
        headerSection = TopicNessHeaderSection(
            this,
            browser,
            TopicHeader(
                topicName,
                topicImageUrl,
                topicImageColor
            ),
            contentStore.currentUserSession?.isLimitedAccess == true,
            topicId
        )
        adapter.add(headerSection)

        businessSection = BusinessSection(
            activity = this,
            title = getString(R.string.businesses),
            parentEntityId = topicId,
            recommendationsApi = recommendationsApi,
            feedNavigator = feedNavigator,
            tracking = tracking,
            trackingOptions = trackingOptions
        )
        adapter.add(businessSection)

        contentSection = ContentSection(
            activity = this,
            title = getString(com.welrotra.search.R.string.neighborhood_conversations),
            parentEntityId = topicId,
            recommendationsApi = recommendationsApi,
            feedNavigator = feedNavigator,
            classifiedsNavigator = classifiedsNavigator,
            eventsNavigator = eventsNavigator,
            tracking = tracking,
            trackingOptions = trackingOptions
        )
        adapter.add(contentSection)

        recyclerview.adapter = adapter
    }

    private fun observeUpdates() {
        viewModel.loading.observe(this, Observer { loadingInProgress ->
            findViewById<ProgressBar>(R.id.loading).visibility = if (loadingInProgress) View.VISIBLE else View.GONE
        })

        // A null topic is ignored, so the intent-based header stays in place.
        viewModel.topic.observe(this, Observer { topic ->
            topic?.let {
                headerSection.setDataObject(
                    TopicHeader(
                        it.name,
                        it.imageUrl,
                        it.imageColorCode
                    )
                )
                businessSection.setData(it.businessResults.results, it.businessResults.pageToken)
                contentSection.setData(it.contentResults.results, it.contentResults.pageToken)
            }
        })

        // A non-null value is a string resource shown as a toast; null dismisses the last toast
        // shown.
        viewModel.errorMessage.observe(this, Observer {
            if (it != null) {
                showError(it)
            } else {
                hideError()
            }
        })
    }

    private fun showError(@StringRes errorMessageRes: Int) {
        val errorMessage = getString(errorMessageRes)
        // The new toast replaces the stored reference, so hideError dismisses only the most recent
        // toast.
        errorToast = Toast(this, errorMessage).also { toast ->
            toast.show()
        }
    }

    private fun hideError() {
        errorToast?.dismiss()
    }

    private fun trackView() {
        val props = hashMapOf(
            "topic_id" to topicId
        )

        // Source is sent only when present and non-empty: with source null, the props hold only
        // topic_id.
        if (!source.isNullOrEmpty()) {
            props["source"] = source!!
        }

        tracking.trackView(StaticTrackingView.CATEGORY_PAGE, props)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home (up) button closes the activity, but the superclass result is still
            // returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
