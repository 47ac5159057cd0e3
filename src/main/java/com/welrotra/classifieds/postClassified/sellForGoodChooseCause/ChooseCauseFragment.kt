/*
 * Shows a charity picker whose content comes entirely from the parent fragment's
 * ChooseCharityViewModel. onCreate starts loading categories and charities, onViewCreated connects
 * the Epoxy controller, pull-to-refresh and search bar, and invalidate redraws the list and search
 * controls on every state change. List actions arrive through the ChooseCauseListener callbacks.
 * They go either to the view model (category filter, scroll completion) or to
 * SellForGoodDescriptionListener (select or show details), and each one also sends an analytics
 * event. Two flags stop the top-pick and no-match view events from repeating until a category
 * change or a new keyword search resets them.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingView
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodDescriptionListener
import com.welrotra.classifieds.databinding.SellForGoodChooseCauseLayoutBinding
import com.welrotra.classifieds.model.Charity
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.analytics.ChooseCauseAddClickEvent
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.analytics.ChooseCauseInfoClickEvent
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.analytics.ChooseCharityCategoryEvent
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.analytics.ChooseCharityEvent
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.analytics.ChooseCharityTopPickEvent
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy.ChooseCauseEpoxyController
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy.ChooseCauseListener
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.extension.view.showKeyboard
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests

/**
 * A fragment for the user to browse charities by category
 * or to search a keyword or charity name to see a list of charities.
 */
class ChooseCauseFragment : WelrotraMvRxFragment(R.layout.sell_for_good_choose_cause_layout), ChooseCauseListener {
  /**
   * Set from outside before the view is created; onViewCreated hands it to the RecyclerView, and
   * an unset lateinit throws on first access.
   */
  lateinit var chooseCauseEpoxyController: ChooseCauseEpoxyController

  /**
   * Receives the chosen charity or a details request; this fragment does not navigate by itself.
   */
  lateinit var sellForGoodDescriptionListener: SellForGoodDescriptionListener

  lateinit var classifiedAnalytics: ClassifiedAnalytics

  /**
   * Scoped to the parent fragment, so its state outlives this fragment's view, which is why
   * onDestroyView clears its parameters.
   */
  private val viewModel: ChooseCharityViewModel by parentFragmentViewModel()
  private val binding: SellForGoodChooseCauseLayoutBinding by viewBinding(SellForGoodChooseCauseLayoutBinding::bind)

  private lateinit var glideRequests: GlideRequests
  /* variables to manage instrumentation*/
  private var hasInstrumentedTopPick = false
  /**
   * Reset to false only when a new keyword search is submitted from the keyboard.
   */
  var hasInstrumentedNoMatch = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Tied to this fragment's lifecycle and passed to the controller on every setData call.
    glideRequests = GlideApp.with(this)
    // Runs in onCreate so loading starts once per fragment instance rather than on every view
    // rebuild.
    getCharityList()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.getSearchConfig()
    binding.sellForGoodContainer.setController(chooseCauseEpoxyController)
    binding.chooseCauseSwipeRefresh.setOnRefreshListener {
      // The spinner is hidden at once instead of waiting for the request, and the current category
      // is reloaded with the cache bypassed.
      withState(viewModel) { state ->
        binding.chooseCauseSwipeRefresh.isRefreshing = false
        viewModel.searchCharity(state.currentCategoryName, forceRefresh = true)
      }
    }
    setUpSearchView()
    withState(viewModel) { state ->
      if (state.searchText.isNotEmpty() || (state.searchStatus == SearchStatus.ON_SEARCH && state.searchText.isEmpty())) {
        binding.searchLayout.searchField.run {
          requestFocus()
          setText(state.searchText)
          setSelection(state.searchText.length)
          showKeyboard()
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    classifiedAnalytics.trackView(ClassifiedTrackingView.SFG_CHOOSE_CHARITY)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The view model outlives this view, so its per-screen parameters are cleared here.
    viewModel.clearStateParams()
  }

  override fun invalidate() {
    withState(viewModel) { state ->
      // Signal that the controller received the smooth scroll command
      if (state.categoryList is Success)
        viewModel.setSmoothScrollNotificationComplete()
      // The controller rebuilds the whole list from the full state on each call.
      chooseCauseEpoxyController.setData(state, glideRequests)
      // Every status except OFF_SEARCH, including ON_SEARCH and SEARCHING, counts as open.
      val isSearchOpen = state.searchStatus != SearchStatus.OFF_SEARCH
      binding.searchLayout.root.visibility =
        if (state.isSearchConfigEnabled) View.VISIBLE else View.GONE
      // Requires both an open search and non-blank text; the TextWatcher applies the same rule on
      // each keystroke.
      binding.searchLayout.searchCloseBtn.visibility =
        if (isSearchOpen && binding.searchLayout.searchField.text.isNullOrBlank().not()) View.VISIBLE else View.GONE
      binding.searchLayout.searchCancel.visibility = if (isSearchOpen) View.VISIBLE else View.GONE
      // The top pick is only tracked once while browsing without a category
      val isTopPickModeOn = state.currentCategoryName.isEmpty()
      if (isTopPickModeOn && !hasInstrumentedTopPick && state.searchStatus == SearchStatus.OFF_SEARCH) {
        // Uses the first personalized charity; if that list is still empty the flag stays false,
        // so a later invalidate can still send the event.
        val img = state.personalizedList.firstOrNull()
        img?.let {
          classifiedAnalytics.trackView(ChooseCharityTopPickEvent(img.id))
          hasInstrumentedTopPick = true
        }
      }
      // Fires only while SEARCHING with no results, and at most once per submitted keyword.
      if (state.searchStatus == SearchStatus.SEARCHING && state.charityList.values.isEmpty() && !hasInstrumentedNoMatch) {
        classifiedAnalytics.trackView(ClassifiedTrackingView.SFG_CHARITY_NO_MATCH)
        hasInstrumentedNoMatch = true
      }
    }
  }

  /**
   * This is triggered when user selects a different category
   * from the holder containing the category list on top.
   * @param name the name of the selected category.
   */
  override fun onCauseFilterClicked(name: String) {
    // Allows the top-pick event again once the browsing category is empty.
    hasInstrumentedTopPick = false
    viewModel.searchCharity(name)
    classifiedAnalytics.trackClick(
      ChooseCharityCategoryEvent(
        name
      )
    )
  }

  /**
   * When user clicks on a tile which can either be the charity selector or the info, this function will
   * handle the job of turning feed clicks to analytics and then performing the appropriate actions.
   * @param selected if false, will show the charity details otherwise will go to next step on selecting
   */
  override fun onCharityClicked(charity: Charity, selected: Boolean) {
    if (selected) {
      classifiedAnalytics.trackClick(ChooseCauseAddClickEvent(charity.id))
      sellForGoodDescriptionListener.selectedCharity(charity)
    } else {
      classifiedAnalytics.trackClick(ChooseCauseInfoClickEvent(charity.id))
      sellForGoodDescriptionListener.showCharityDetails(charity = charity)
    }
    withState(viewModel) {
      // Checks run in order: OFF_SEARCH gives "search" even when the list is empty, SEARCHING with
      // no results gives "empty", anything else gives "search_result".
      val originName = when {
        it.searchStatus == SearchStatus.OFF_SEARCH -> "search"
        it.charityList.values.isEmpty() -> "empty"
        else -> "search_result"
      }
      classifiedAnalytics.trackClick(
        ChooseCharityEvent(
          category = charity.category,
          source = originName,
          charityId = charity.id,
          distance = charity.distance
        )
      )
    }
  }

  /**
   * Called when the scroll to the selected filter is complete.
   */
  override fun notifyFilterScrollCompletion() {
    // Same call invalidate makes once categories succeed, so either path marks the scroll request
    // handled.
    viewModel.setSmoothScrollNotificationComplete()
  }

  /**
   * This sets up the listeners of the search field
   */
  private fun setUpSearchView() {
    val searchLayout = binding.searchLayout
    // Gaining focus while search is closed opens it with the current text; losing focus only hides
    // the keyboard.
    searchLayout.searchField.setOnFocusChangeListener { _, hasFocus ->
      withState(viewModel) { state ->
        if (hasFocus && state.searchStatus == SearchStatus.OFF_SEARCH) {
          viewModel.setSearchStatus(state.searchText)
        } else if (!hasFocus) {
          searchLayout.searchField.hideKeyboard()
        }
      }
    }
    // Cancel clears the text, moves focus to a separate view so the field stays unfocused, closes
    // search with a null status, then reloads the current category with a forced refresh.
    searchLayout.searchCancel.setOnClickListener {
      classifiedAnalytics.trackClick(ClassifiedTrackingAction.SFG_CHOOSE_CHARITY_SEARCH_CANCEL)
      searchLayout.searchField.hideKeyboard()
      searchLayout.searchField.text.clear()
      searchLayout.searchField.clearFocus()
      binding.titleFake.requestFocus()
      viewModel.setSearchStatus(null)
      withState(viewModel) { state ->
        viewModel.searchCharity(state.currentCategoryName, forceRefresh = true)
      }
    }
    // Clearing keeps search open and keeps focus in the field, unlike cancel.
    searchLayout.searchCloseBtn.setOnClickListener {
      classifiedAnalytics.trackClick(ClassifiedTrackingAction.SFG_CHOOSE_CHARITY_SEARCH_BAR_CLEAR_TEXT_CLICK)
      searchLayout.searchField.text.clear()
      viewModel.setSearchStatus()
      searchLayout.searchField.requestFocus()
    }
    // Opens search only if it was closed, so repeated taps just keep the keyboard shown.
    searchLayout.searchField.setOnClickListener {
      searchLayout.searchField.showKeyboard()
      classifiedAnalytics.trackClick(ClassifiedTrackingAction.SFG_CHOOSE_CHARITY_SEARCH_BAR_CLICK)
      withState(viewModel) { state ->
        if (state.searchStatus == SearchStatus.OFF_SEARCH) {
          viewModel.setSearchStatus(state.searchText)
          searchLayout.searchField.requestFocus()
        }
      }
    }
    // Updates the close button on each keystroke, since the typed text is not part of state until
    // a search is submitted.
    searchLayout.searchField.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {}
      override fun beforeTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
        withState(viewModel) { state ->
          searchLayout.searchCloseBtn.visibility =
            if (state.searchStatus != SearchStatus.OFF_SEARCH && !cs.isNullOrBlank()) View.VISIBLE else View.GONE
        }
      }
    })
    // Returns true for every action, so the IME event is always consumed; a blank entry or a
    // non-search action does nothing else.
    searchLayout.searchField.setOnEditorActionListener { _, actionId, _ ->
      val textEntered = searchLayout.searchField.text.toString()
      if (actionId == EditorInfo.IME_ACTION_SEARCH && textEntered.isNotBlank()) {
        // Re-arms the no-match event so each new keyword can report its own empty result.
        hasInstrumentedNoMatch = false
        viewModel.searchCharity(keyword = textEntered, forceRefresh = true)
        classifiedAnalytics.trackClick(ClassifiedTrackingAction.SFG_CHOOSE_CHARITY_SEARCH)
      }
      true
    }
    // Turns the first tap on an unfocused field into a click so the click listener runs at once.
    // Taps on a focused field return false and keep normal cursor handling.
    searchLayout.searchField.setOnTouchListener { v, event ->
      if (event.action == MotionEvent.ACTION_UP && !v.hasFocus()) {
        v.performClick()
        true
      } else {
        false
      }
    }
  }

  /**
   * This is called from onCreate and loads the category list
   * and the charities of the current category from ChooseCharityViewModel.
   */
  fun getCharityList() {
    // Categories are requested first; withState then reads the current category from state
    // synchronously and forces a fresh charity search for it.
    viewModel.getCharityCategoryList()
    withState(viewModel) { state ->
      viewModel.searchCharity(state.currentCategoryName, forceRefresh = true)
    }
  }
}
