/*
 * A base fragment for choosing a neighbour from a searchable, pull-to-refresh directory list drawn
 * with Epoxy. The view model is looked up lazily: each ancestor fragment is asked for an existing
 * one under the class-name key, otherwise one is created on the top-most ancestor. Every state
 * change calls postInvalidate, and invalidate rebuilds the search buttons, the error or result
 * layout and the list models. The search field's listeners push text and search status into the
 * view model, and onViewCreated restores the field from that state. Subclasses must sit inside a
 * parent fragment and implement neighbourhoodFetchedCompleted, which only runs after they call
 * subscribeToNeighbourhoodFetched.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.welrotra.directory

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.ViewModelDoesNotExistException
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.extension.view.showKeyboard
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.directory.databinding.ChooseNeighbourLayoutBinding
import com.welrotra.directory.epoxy.ItemShimmerEpoxyModel
import com.welrotra.directory.epoxy.ItemShimmerEpoxyModel_
import com.welrotra.directory.epoxy.UserProfileEpoxyModel
import com.welrotra.directory.epoxy.UserProfileEpoxyModel_
import com.welrotra.directory.model.NeighborhoodFilter
import com.welrotra.directory.viewModel.NeighbourListState
import com.welrotra.directory.viewModel.NeighbourListViewModel
import com.welrotra.directory.viewModel.SearchStatus
import com.welrotra.model.UserLiteModel

abstract class ChooseNeighbourFragment :
    WelrotraMvRxFragment(),
    UserProfileEpoxyModel.NeighbourhoodDirectoryListener {

    /**
     * The lazy block needs a parent fragment, so touching viewModel from a fragment added directly
     * to an activity throws IllegalArgumentException.
     */
    internal val viewModel: NeighbourListViewModel by lifecycleAwareLazy(this) {
        require(parentFragment != null) { "There is no parent fragment for ${this::class.java.simpleName}!" }

        // Our parent may provide a viewModel for us, if it supports sharing.
        // If it does not provide the viewModel then create a new one
        var parentOrAncestorFragment = parentFragment
        val viewModelKey = NeighbourListViewModel::class.java.name
        // The final true argument makes the provider throw ViewModelDoesNotExistException when
        // this ancestor holds no matching view model, and the catch moves one level up. For a
        // chain grandparent -> parent -> this, where only the grandparent holds one, the first
        // pass throws and the second returns it.
        while (parentOrAncestorFragment != null) {
            try {
                val viewModel = MvRxViewModelProvider.get(
                    NeighbourListViewModel::class.java,
                    NeighbourListState::class.java,
                    FragmentViewModelContext(
                        requireActivity(),
                        _fragmentArgsProvider(),
                        parentOrAncestorFragment
                    ),
                    viewModelKey,
                    true
                )
                // The subscription ties state changes to postInvalidate, so the UI redraws
                // whichever branch produced the view model.
                viewModel.subscribe(this) { postInvalidate() }
                return@lifecycleAwareLazy viewModel
            } catch (_: ViewModelDoesNotExistException) {
                parentOrAncestorFragment = parentOrAncestorFragment.parentFragment
            }
        }

        // If we didn't find a viewModel of the same type tied to any parent, tie the viewModel to
        // top-most parent since we do not support shared view models.
        var topFragment = parentFragment
        // Climbs to the root ancestor; for A -> B -> this, topFragment ends as A.
        while (topFragment?.parentFragment != null) {
            topFragment = topFragment.parentFragment
        }
        // topFragment cannot be null here because the require above guaranteed a parent.
        val fragmentViewModelContext = FragmentViewModelContext(
            activity = this.requireActivity(),
            args = _fragmentArgsProvider(),
            fragment = topFragment!!
        )

        // Without the existing-only flag this creates the view model, scoped to the root fragment
        // under the same key, so later children searching upward find and share it.
        MvRxViewModelProvider.get(
            viewModelClass = NeighbourListViewModel::class.java,
            stateClass = NeighbourListState::class.java,
            viewModelContext = fragmentViewModelContext,
            key = NeighbourListViewModel::class.java.name
        ).also { viewModel ->
            viewModel.subscribe(this) { postInvalidate() }
        }
    }

    /**
     * The binding is only usable while the fragment has a view, which is between onViewCreated and
     * view destruction.
     */
    protected val binding: ChooseNeighbourLayoutBinding by viewBinding(ChooseNeighbourLayoutBinding::bind)

    protected fun applyNeighbourhoodFilter(filter: NeighborhoodFilter) {
        viewModel.applyFilter(filter)
    }

    /**
     * Subclasses opt in to the completion callback here; Loading and Fail values of the request
     * are ignored, and UniqueOnly with a fixed id stops the same value from being sent again to
     * this subscription.
     */
    protected fun subscribeToNeighbourhoodFetched() {
        viewModel.selectSubscribe(
            NeighbourListState::neighborhoodDirectory,
            UniqueOnly("neighborhoodDirectory")
        ) {
            if (it.request is Success) {
                neighbourhoodFetchedCompleted(it.request.invoke()?.value)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first fetch starts in onCreate, before any view exists, using the same call as the
        // refresh and retry actions.
        viewModel.getNeighbours(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.choose_neighbour_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.chooseNeighbourSwipeRefresh.setOnRefreshListener {
            viewModel.getNeighbours(true)
        }

        setUpSearchView()

        // This restores the search field after the view is recreated, when there is saved text or
        // search mode is on with empty text. Because && binds tighter than ||, the second case
        // needs both conditions. Setting the text while the field is focused fires onTextChanged,
        // which writes the same text back to the view model.
        withState(viewModel) {
            if (!it.searchText.isNullOrEmpty() ||
                it.searchStatus == SearchStatus.SEARCHING && it.searchText.isEmpty()
            ) {
                binding.neighbourSearchLayout.searchField.requestFocus()
                binding.neighbourSearchLayout.searchField.setText(it.searchText)
                binding.neighbourSearchLayout.searchField.setSelection(it.searchText.length)
                binding.neighbourSearchLayout.searchField.showKeyboard()
            }
        }
    }

    override fun invalidate(): Unit = withState(viewModel) { state ->
        val isSearching = state.searchStatus != SearchStatus.OFF_SEARCH
        binding.neighbourSearchLayout.searchCloseBtn.isVisible =
            isSearching && !binding.neighbourSearchLayout.searchField.text.isNullOrBlank()
        binding.neighbourSearchLayout.searchCancel.isVisible = isSearching

        // The shimmer only shows when nothing is cached yet, so a refresh with existing values
        // keeps the current list visible.
        val showLoadingIndicator = state.neighborhoodDirectory.request is Loading &&
            state.neighborhoodDirectory.values.isEmpty()
        val isNeighbourhoodFetched = state.neighborhoodDirectory.request is Success
        val hasDirectoryFetchingFailed = state.neighborhoodDirectory.request is Fail

        // The error layout and the result layout always show opposite visibility.
        binding.errorLayout.rootLayout.isVisible = hasDirectoryFetchingFailed
        binding.searchResultLayout.isVisible = !hasDirectoryFetchingFailed

        if (isNeighbourhoodFetched) {
            binding.chooseNeighbourSwipeRefresh.isRefreshing = false
        }

        // The list shows filteredDirectory, not the raw values, and each row's Epoxy id is the
        // user id.
        binding.chooseNeighbourEpoxyRecyclerview.withModels {
            if (showLoadingIndicator) {
                add(
                    ItemShimmerEpoxyModel_()
                        .id(ItemShimmerEpoxyModel::class.java.simpleName)
                )
            }
            state.filteredDirectory.forEach {
                add(
                    UserProfileEpoxyModel_()
                        .id(it.id)
                        .listener(this@ChooseNeighbourFragment)
                        .userLiteModel(it)
                )
            }

            // This runs on every model build while not searching after a successful fetch, so the
            // list jumps back to the top each time.
            if (state.searchText.isNullOrEmpty() && isNeighbourhoodFetched) {
                binding.chooseNeighbourEpoxyRecyclerview.scrollToPosition(0)
            }
        }
    }

    /**
     * On fetching neighbourhood completed.
     *
     */
    abstract fun neighbourhoodFetchedCompleted(data: List<UserLiteModel>?)

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpSearchView() = with(binding) {
        errorLayout.tryAgainBtn.setOnClickListener {
            viewModel.getNeighbours(true)
        }
        // Clearing the text while the field still has focus fires onTextChanged with an empty
        // string first. Focus then moves to titleFake, and the status is finally set to null.
        neighbourSearchLayout.searchCancel.setOnClickListener {
            neighbourSearchLayout.searchField.hideKeyboard()
            neighbourSearchLayout.searchField.text.clear()
            neighbourSearchLayout.searchField.clearFocus()
            titleFake.requestFocus()

            viewModel.setSearchStatus(null)
        }
        // The close button empties the field but stays in search mode and keeps the focus.
        neighbourSearchLayout.searchCloseBtn.setOnClickListener {
            neighbourSearchLayout.searchField.text.clear()
            viewModel.setSearchStatus()
            neighbourSearchLayout.searchField.requestFocus()
        }
        neighbourSearchLayout.searchField.setOnClickListener {
            neighbourSearchLayout.searchField.showKeyboard()

            withState(viewModel) { state ->
                neighbourSearchLayout.searchField.requestFocus()
                // A click only starts a search when search mode is off, passing the field's
                // current text.
                if (state.searchStatus == SearchStatus.OFF_SEARCH) {
                    viewModel.setSearchStatus(neighbourSearchLayout.searchField.text.toString())
                }
            }
        }
        neighbourSearchLayout.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The focus check means only the user's own edits reach the view model, not
                // programmatic text changes made while the field is unfocused.
                if (neighbourSearchLayout.searchField.hasFocus()) {
                    viewModel.setSearchStatus(text.toString())
                }
                neighbourSearchLayout.searchCloseBtn.isGone = text.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) {
                // nothing to do
            }
        })
        // The first tap on an unfocused field is turned into performClick and consumed, so the
        // click listener above runs. Once the field is focused, returning false leaves touch
        // handling to the EditText.
        neighbourSearchLayout.searchField.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP && !view.hasFocus()) {
                view.performClick()
                true
            } else {
                false
            }
        }
    }
}
