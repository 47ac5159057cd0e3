/*
 * Shows the classifieds grid: on view creation it sets up the toolbar and search bar, asks the
 * view model to load user status, filters, share config and the first listings, and installs the
 * grid search navigation graph with this fragment's arguments. The view model's state returns
 * through invalidate, which updates the limited-access banner and copies the current search
 * keyword into the search field. Tapping or focusing the field opens the search destination in the
 * nested NavController. A chosen keyword or category pops back and goes to the view model. Picks
 * from the category filter activity arrive in onActivityResult under request code 1, and the
 * repository's filters are cleared when the fragment is destroyed.
 */
package com.welrotra.classifieds.grid

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.databinding.FragmentClassifiedGridBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedViewModel
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchHandler
import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.blocks.text.drawableRes
import com.welrotra.styledText.StandardIcon
import com.welrotra.view.epoxy.LimitedAccessHandler
import com.welrotra.web.Browser
import com.uber.autodispose.AutoDispose

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ClassifiedGridFragment :
  TrackerFragment(R.layout.fragment_classified_grid),
  ClassifiedGridListener,
  ClassifiedSearchHandler {
  @Inject
  lateinit var browser: Browser

  @Inject
  lateinit var classifiedRepository: ClassifiedRepository

  private val viewModel: ClassifiedMainFeedViewModel by fragmentViewModel()
  private val binding by viewBinding(FragmentClassifiedGridBinding::bind)
  /**
   * Emits true each time the host delivers a new intent. Listeners subscribe through
   * scrollTopObservable and take it as a request to scroll the grid to the top.
   */
  private val scrollObservable: PublishSubject<Boolean> = PublishSubject.create()

  /**
   * Looked up again on every access from the activity's nav_host_fragment view, so it only works
   * while the activity's view hierarchy exists.
   */
  private val navController: NavController
    get() =
      requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar()
    setupSearchBar()
    viewModel.observeAdEvent()
    viewModel.getUserStatus()
    viewModel.getSellForGoodStatus()
    viewModel.getExistingFilters()
    viewModel.getShareConfig()
    // The view model is asked for user status, filters and share config before the first listings
    // request, passed as true.
    viewModel.getClassifieds(true)

    setRootFragmentArgument()
    observeAdClickEvents()
  }

  private fun observeAdClickEvents() {
    // The subscription is bound to this fragment's lifecycle by AutoDispose, and results are
    // handled on the main thread because they start activities.
    viewModel
      .observeAdClickEvent()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe(
        {
          // Events without a click-through URL are ignored. When the fragment is detached, context
          // is null and no browser is opened.
          it.clickThroughUrl?.let { clickThroughUrl ->
            val browserIntent =
              Intent(
                Intent.ACTION_VIEW,
                Uri.parse(clickThroughUrl),
              )
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(browserIntent)
          }
        },
        { logger.e(it) },
      )
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    scrollObservable.onNext(true)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Request code 1 matches the code used when the category filter activity is launched from the
    // toolbar. Cancelled results and results without a "checked_category" extra leave the filter
    // as it is.
    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_OK) {
        val checkedCategory = data?.getParcelableExtra<BasicTopic>("checked_category")
        checkedCategory?.let {
          viewModel.filterCategory(category = it)
        }
      }
    }
  }

  override fun onBackPressed(): Boolean {
    view?.hideKeyboard()
    binding.searchView.searchField.clearFocus()

    // When the nested graph has nothing to pop, the whole activity finishes. Back is always
    // reported as handled.
    if (!navController.navigateUp()) {
      requireActivity().finish()
    }
    return true
  }

  override fun invalidate() =
    withState(viewModel) { state ->
      super.invalidate()
      val existingFilter = state.classifiedFilter.searchKeyword

      binding.limitedAccessBannerView.isVisible = state.hasLimitedAccess
      binding.limitedAccessBannerView.onClick(
        object : LimitedAccessHandler {
          override fun onLimitedAccessBannerClick() {
            browser.openHelpLink("read-only-mode")
          }
        },
      )
      val searchField = binding.searchView.searchField

      // The text is set only when it differs from the state, so repeated invalidations don't reset
      // what the user sees or move the cursor. For example, state "bike" with field "bik" sets
      // "bike" and puts the cursor at index 4, the end of the text.
      if (searchField.text.toString() != existingFilter) {
        searchField.setText(existingFilter)
        searchField.setSelection(searchField.text.length)
      }
    }

  override fun onDestroy() {
    super.onDestroy()
    // Filters are held in the repository rather than in this fragment, so they are cleared here
    // and don't carry over to the next time the grid is opened.
    classifiedRepository.filterRepository.clearAllFilters()
  }

  private fun setupToolbar() {
    binding.apply {
      baseWelrotraActivity.apply {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
          setHomeButtonEnabled(true)
          setDisplayHomeAsUpEnabled(true)
          setHomeAsUpIndicator(StandardIcon.BLOCKS_NAV_BACK.drawableRes)
        }
      }

      toolbar.setNavigationOnClickListener {
        onBackPressed()
      }

      listingAction.listingActionCategory.setOnClickListener {
        startActivityForResult(
          Intent(
            requireContext(),
            ClassifiedCategoryFilterActivity::class.java,
          ),
          1,
        )
      }
    }
  }

  private fun setupSearchBar() {
    binding.apply {
      searchView.searchField.apply {
        setOnClickListener {
          navigateToSearch()
        }
        // Focus alone also opens search, so keyboard or programmatic focus behaves like a tap.
        setOnFocusChangeListener { _, hasFocus ->
          if (hasFocus) {
            navigateToSearch()
          }
        }
        // Returning true consumes every editor action, but only IME_ACTION_SEARCH tracks the click
        // and submits. The keyword is trimmed first, so "  bike " is submitted as "bike".
        setOnEditorActionListener { _, actionId, _ ->
          val keyword = binding.searchView.searchField.text.toString().trim()

          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            classifiedAnalytics.trackClick(ClassifiedTrackingAction.CLASSIFIED_SEARCH_KEYWORD)

            searchKeywordSelected(keyword)
          }
          true
        }
      }
    }
  }

  private fun navigateToSearch() {
    val currentDestination = currentFragmentId()
    val isSearchSheet = currentDestination == R.id.classified_search_fragment

    // Navigates only when the search destination isn't already current, so a click and a focus
    // change together don't stack two search screens.
    if (currentDestination == null || !isSearchSheet) {
      val args = Bundle()
      args.putString("source", "classified_grid")
      navController.navigate(R.id.classified_search_fragment, args)
    }
  }

  // pass the fragment arguments on to the start destination of the grid search graph
  private fun setRootFragmentArgument() {
    val navGraph =
      navController.navInflater.inflate(com.welrotra.classifieds.R.navigation.navigation_grid_search)
    navController.setGraph(navGraph, arguments)
  }

  private fun currentFragmentId(): Int? = navController.currentDestination?.id

  override fun scrollTopObservable(): Observable<Boolean> = scrollObservable

  override fun searchKeywordSelected(keyword: String) {
    view?.hideKeyboard()
    binding.searchView.searchField.clearFocus()
    // navigateUp removes the search destination before the view model runs the keyword search.
    navController.navigateUp()
    viewModel.searchClassifieds(keyword)
  }

  override fun searchCategorySelected(category: BasicTopic) {
    viewModel.filterCategory(category = category)
    // Goes through onBackPressed, which closes the search destination or finishes the activity
    // when the graph has nothing to pop.
    onBackPressed()
  }

  companion object {
    fun newInstance(source: String): ClassifiedGridFragment {
      val classifiedGridFragment = ClassifiedGridFragment()
      val args = Bundle()

      // The "source" value becomes part of the arguments that setRootFragmentArgument passes to
      // the search graph.
      args.putString("source", source)
      classifiedGridFragment.arguments = args

      return classifiedGridFragment
    }
  }
}
