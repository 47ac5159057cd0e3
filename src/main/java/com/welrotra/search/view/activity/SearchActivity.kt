/*
 * Runs a search screen in which the custom toolbar's text box drives a completion card and, on
 * submit, SearchViewModel.search. LiveData observers then pass the results to SearchAdapter,
 * toggle the loading and empty views, and show or dismiss an error toast. onCreate wires things in
 * a fixed order, because the recycler setup reads viewModel.ccid and the observers use adapter and
 * searchImpressionTracker. The activity also times scroll impressions, offers a recommendation
 * prompt that opens the composer, and shows a neighborhoods banner gated by a launch flag.
 */
package com.welrotra.search.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.base.Clock
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.buttons.Button
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.extension.edittext.onTextValidated
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.extension.view.showKeyboard
import com.welrotra.core.recyclerview.RecyclerItemViewLayoutManager
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.search.R
import com.welrotra.search.api.SearchApi
import com.welrotra.search.databinding.ActivitySearchBinding
import com.welrotra.search.tracking.SearchImpressionTracker
import com.welrotra.search.tracking.SearchTracking
import com.welrotra.search.view.adapter.SearchAdapter
import com.welrotra.search.viewmodel.SearchViewModel
import com.welrotra.search.viewmodel.SearchViewModelFactory
import com.welrotra.web.Browser
import javax.inject.Inject

/**
 * Search overlay activity.
 */
class SearchActivity : BaseWelrotraActivity(), View.OnClickListener {

  @Inject lateinit var searchApi: SearchApi
  lateinit var toolbar: LinearLayout
  /**
   * Created once in setupViewModels; the isInitialized check keeps a repeated call from replacing
   * it.
   */
  lateinit var viewModel: SearchViewModel
  @Inject lateinit var viewModelFactory: SearchViewModelFactory
  lateinit var adapter: SearchAdapter
  @Inject lateinit var tracking: SearchTracking
  @Inject lateinit var eventsNavigator: EventsNavigator
  @Inject lateinit var profileNavigator: ProfileNavigator
  @Inject lateinit var compositionNavigator: CompositionNavigator
  @Inject lateinit var feedNavigator: FeedNavigator
  @Inject lateinit var classifiedsNavigator: ClassifiedsNavigator
  @Inject lateinit var browser: Browser
  @Inject lateinit var configurationStore: AppConfigurationStore
  @Inject lateinit var launchControlStore: LaunchControlStore
  @Inject lateinit var appConfigurationStore: AppConfigurationStore
  /**
   * Built in setupRecyclerview from viewModel.ccid, the clock and adapter; onPause and the scroll
   * listener both call it.
   */
  lateinit var searchImpressionTracker: SearchImpressionTracker

  @Inject lateinit var clock: Clock
  /**
   * Holds the most recent error toast so that hideError can dismiss it.
   */
  private var errorToast: Toast? = null
  /**
   * Last query passed to doSearch; the results observer hands it to adapter.setData with each
   * list, so it is set before viewModel.search runs.
   */
  private var currentQuery = ""
  /** Used to check if we should start tracking time again after a scroll ends */
  private var shouldTrack = true

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivitySearchBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Content transitions must be requested before super.onCreate and setContentView add content;
    // these Fade transitions are what finishAfterTransition plays on back.
    window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
    window.enterTransition = Fade()
    window.exitTransition = Fade()
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // setupActionBar assigns toolbar, which later listeners read, and setupViewModels must precede
    // setupRecyclerview, which reads viewModel.ccid.
    setupActionBar()
    setupCompletionBar()
    setupViewModels()
    setupRecyclerview()
    observeUpdates()
    setupHoodSearchBanner()
  }

  private fun setupHoodSearchBanner() {
    binding.hoodSearchBanner.searchBanner.apply {
      // The banner shows only when the launch flag is on, and doSearch hides it again once a
      // search runs.
      visibility = if (launchControlStore.isHoodProfileEntryPointsEnabled()) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }

    binding.hoodSearchBanner.neighborhoodsButton.setOnClickListener {
      // Opens neighborhood browsing with "global_search" as its entry-point argument.
      startActivity(
          feedNavigator.getBrowseNeighborhoodsIntent(
              this, null, false, "global_search"
          )
      )
    }
  }

  private fun setupActionBar() {
    // Without a support action bar this returns early and toolbar stays unassigned, so later
    // toolbar reads would throw.
    val supportActionBar = supportActionBar ?: return
    supportActionBar.setDisplayHomeAsUpEnabled(false)
    supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
    supportActionBar.setDisplayShowCustomEnabled(true)
    supportActionBar.setCustomView(R.layout.toolbar_search)
    toolbar = supportActionBar.customView as LinearLayout
    val searchBox: EditText = toolbar.findViewById(R.id.search_box)
    searchBox.requestFocus()
    toolbar.findViewById<View>(R.id.back_button).setOnClickListener(this)
    toolbar.findViewById<View>(R.id.clear_button).setOnClickListener(this)
    // Runs on each edit: empty text makes the clear button INVISIBLE, keeping its space, and hides
    // the completion card; otherwise the card reads search_all_results_for with the text, e.g.
    // "pizza".
    searchBox.onTextChanged {
      // Hide empty while user is still typing their query
      binding.emptyGroup.visibility = View.GONE
      if (it.isNullOrEmpty()) {
        toolbar.findViewById<View>(R.id.clear_button).visibility = View.INVISIBLE
        binding.groupCompletion.visibility = View.GONE
      } else {
        toolbar.findViewById<View>(R.id.clear_button).visibility = View.VISIBLE
        binding.groupCompletion.visibility = View.VISIBLE
        binding.textCompletion.text = getString(R.string.search_all_results_for, it)
      }
    }
    // Submitting from the keyboard searches the box text, with null turned into "".
    searchBox.onTextValidated { doSearch(it.orEmpty()) }
  }
  private fun setupCta() {
    // Called on every empty result while recommendations are enabled, so each empty result logs a
    // CTA view and sets the button listener again.
    tracking.trackCtaView()
    findViewById<ConstraintLayout>(R.id.activity_search_container).apply {
      findViewById<View>(R.id.rec_cta_card).visibility = View.VISIBLE
      findViewById<View>(R.id.rec_cta_card).findViewById<Button>(R.id.button_rec_cta)
          .setOnClickListener {
            tracking.trackCtaButtonClick()
            // The prompt is prefilled with the current search box text and carries
            // SEARCH_ACTIVITY_COMPOSER_EXTRA_KEY, which onActivityResult reads back.
            val intent = compositionNavigator
                .getIntentForPrompt(
                    this@SearchActivity,
                    getString(R.string.rec_cta_dialog_title),
                    toolbar.findViewById<EditText>(R.id.search_box).text.toString(),
                    null,
                    null,
                    getString(R.string.rec_cta_hint_text),
                    this@SearchActivity.resources.getString(R.string.rec_cta_hashtag),
                    "RECOMMENDATIONS",
                    null,
                    null,
                    null,
                    SEARCH_ACTIVITY_COMPOSER_EXTRA_KEY,
                    "recommendation_cta_search_module_button",
                )
            // Request code SEARCH_ACTIVITY_RESULT (1) is what onActivityResult matches on.
            startActivityForResult(
                intent,
                SEARCH_ACTIVITY_RESULT,
            )
          }
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // The toast shows only when the code is 1, the result is RESULT_OK and the extra is true; a
    // missing extra reads as false.
    if (requestCode == SEARCH_ACTIVITY_RESULT && resultCode == Activity.RESULT_OK) {
      if (data?.getBooleanExtra(
              SEARCH_ACTIVITY_COMPOSER_EXTRA_KEY,
              false,
          ) == true
      ) {
        Toast(
            context = this,
            text = resources.getString(R.string.mini_composer_success_toast),
            type = Toast.ToastType.INFO,
        ).show()
      }
    }
  }

  private fun hideCta() {
    binding.recCtaCard.card.visibility = View.GONE
  }

  private fun setupCompletionBar() {
    // Tapping the completion card searches the box text and hides the keyboard, while tapping the
    // overlay only closes the completion card.
    binding.cardCompletion.setOnClickListener {
      doSearch(toolbar.findViewById<EditText>(R.id.search_box).text.toString())
      toolbar.findViewById<EditText>(R.id.search_box).hideKeyboard()
    }
    binding.activitySearchContainer.findViewById<View>(R.id.overlay_background)
        .setOnClickListener {
          binding.groupCompletion.visibility = View.GONE
          toolbar.findViewById<EditText>(R.id.search_box).hideKeyboard()
        }
  }

  /** Called when the user selects a query to search for. */
  private fun doSearch(query: String) {
    // Clears the completion card, prompt card and banner before new results arrive.
    binding.groupCompletion.visibility = View.GONE
    binding.recCtaCard.card.visibility = View.GONE
    binding.hoodSearchBanner.searchBanner.visibility = View.GONE
    currentQuery = query
    // Reset so that the first scroll after this search opens a new impression timing window.
    shouldTrack = true
    viewModel.search(query)
  }

  override fun onPause() {
    super.onPause()
    // Closes the open impression window with the adapter's SSID when the screen leaves the
    // foreground.
    searchImpressionTracker.trackDurationEnd(adapter.getSSID())
  }


  private fun setupViewModels() {
    if (!::viewModel.isInitialized) {
      viewModel = ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]
    }
  }

  private fun setupRecyclerview() {
    // Vertical, non-reversed list.
    binding.recyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    adapter =
        SearchAdapter(
            activity = this,
            ccid = viewModel.ccid,
            configurationStore = configurationStore,
            tracking = tracking,
            feedNavigator = feedNavigator,
            classifiedsNavigator = classifiedsNavigator,
            eventsNavigator = eventsNavigator,
            profileNavigator = profileNavigator,
            browser = browser,
            searchApi = searchApi
        )
    binding.recyclerview.adapter = adapter
    // The tracker reads visible items through RecyclerItemViewLayoutManager over the same recycler
    // view that the adapter fills.
    searchImpressionTracker =
        SearchImpressionTracker(viewModel.ccid,
            tracking,
            clock,
            RecyclerItemViewLayoutManager(
                binding.activitySearchContainer.findViewById<RecyclerView>(R.id.recyclerview)),
            adapter
        )
    binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(
        recycler_view: RecyclerView,
        newState: Int,
      ) {
        // When scrolling settles, a new impression window starts.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          searchImpressionTracker.trackDurationStart()
        }
      }

      override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
      ) {
        // Only the first scroll after a search starts a window, and every scroll callback then
        // ends it with the current SSID, leaving the idle state to restart timing.
        if (shouldTrack) {
          searchImpressionTracker.trackDurationStart()
          shouldTrack = false
        }
        searchImpressionTracker.trackDurationEnd(adapter.getSSID())
      }
    })
  }

  private fun observeUpdates() {
    viewModel.emptyResult.observe(
        this,
        {
          // A true value shows the empty views, and the prompt card appears only if search
          // recommendations are also enabled.
          binding.emptyGroup.visibility = if (it) View.VISIBLE else View.GONE
          if (appConfigurationStore.isSearchRecommendationEnabled) {
            if (it) {
              setupCta()
            }
          }
        },
    )
    viewModel.loading.observe(this, {
      binding.loading.visibility = if (it) View.VISIBLE else View.GONE
    })
    viewModel.searchResults.observe(
        this,
        {
          // Results are shown before timing starts, so the tracker measures the newly bound items.
          adapter.setData(currentQuery, it)
          searchImpressionTracker.trackDurationStart()
        },
    )
    viewModel.errorMessage.observe(
        this,
        { errorMessage ->
          errorMessage?.let { showError(it) } ?: kotlin.run { hideError() }
        },
    )
  }

  private fun showError(errorMessage: Int) {
    errorToast =
        Toast(
            context = this,
            text = resources.getString(errorMessage),
        )
    errorToast?.show()
  }

  private fun hideError() {
    errorToast?.dismiss()
  }

  companion object {
    /**
     * Request code used for the composer launched from the prompt card.
     */
    const val SEARCH_ACTIVITY_RESULT = 1
    const val SEARCH_ACTIVITY_COMPOSER_EXTRA_KEY = "SEARCH_ACTIVITY_DID_POST_SUCCEED"
  }

  override fun onClick(v: View?) {
    // Back hides the prompt and finishes with the Fade exit. Clear empties the box, which through
    // onTextChanged hides the clear button and completion card, then reopens the keyboard.
    when (v?.id) {
      R.id.back_button -> {
        hideCta()
        finishAfterTransition()
      }

      R.id.clear_button -> {
        hideCta()
        toolbar.findViewById<EditText>(R.id.search_box).setText("")
        toolbar.findViewById<EditText>(R.id.search_box).showKeyboard()
      }
    }
  }
}
