/*
 * Runs an address search screen that turns typed text into a chosen business address. Each change
 * to the search view's text goes to the activity-scoped autocomplete view model, and each
 * resulting state change calls invalidate. Invalidate then either redraws an Epoxy list or, once a
 * place has been retrieved, stores its formatted address in the shared create-page view model and
 * navigates to the address input step. The list shows one row per prediction plus a final row
 * echoing the raw query, so the typed text can be used as is. System back and the screen's back
 * button return to the same step without setting an address.
 */
package com.example.businessonboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.activity.OnBackPressedCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.example.businessonboarding.R
import com.example.businessonboarding.databinding.FragmentAddressAutocompleteBinding
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps
import com.example.businessonboarding.repository.metablocks.NavigationHelper
import com.example.businessonboarding.viewmodel.CreatePageViewModel
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.styledText.StandardIcon

class AutocompleteFragment : WelrotraMvRxFragment() {

    private val binding: FragmentAddressAutocompleteBinding by viewBinding(FragmentAddressAutocompleteBinding::bind)

    private val createPageViewModel: CreatePageViewModel by activityViewModel()

    private val autocompleteViewModel: AutocompleteViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleActivity?.apply {
            // Passing the fragment as lifecycle owner ties this callback to the fragment's
            // lifecycle, and enabling it at construction means it intercepts back presses from the
            // start.
            onBackPressedDispatcher?.addCallback(this@AutocompleteFragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_address_autocomplete, container, false)

    override fun invalidate() {
      // The two branches never both run: while no place is retrieved the list is rebuilt, and once
      // one exists the screen leaves instead of redrawing.
      withState(autocompleteViewModel) { state ->
        if (state.retrievedGooglePlace == null) {
            binding.recyclerView.withModels {
                // A null prediction list still yields the query row alone, so the user can always
                // submit the typed text.
                state.firstLineList.orEmpty().forEach { buildAutocompleteRow(it) }
                buildAutocompletePencilRow()
            }
        } else {
            // If the retrieved place has no formatted address, nothing happens and the last drawn
            // list stays on screen.
            state.retrievedGooglePlace?.formattedAddress?.let { address ->
                createPageViewModel.setBusinessAddress(address)
                NavigationHelper.navigateToStep(BusinessOnboardingSteps.BUSINESS_ADDRESS_INPUT, parentFragmentManager)
            }
        }
      }
    }

    private fun EpoxyController.buildAutocompleteRow(prediction: AutocompletePrediction) {
        row {
            id("Google PlaceId $prediction.placeId row")
            rowTitle(prediction.getPrimaryText(null).toString())
            subtitle(prediction.getSecondaryText(null).toString())
            add(AvatarEpoxyModel_().apply {
                drawable(getDrawableRes(StandardIcon.BLOCKS_MAP))
                size(Avatar.Size.SMALL)
            })
            actionListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The fetch result comes back through view model state, so navigation happens
                    // later in invalidate, not here.
                    autocompleteViewModel.fetchPlaceFromPlaceId(prediction.placeId, requireContext())
                }
            })
        }
    }

    private fun EpoxyController.buildAutocompletePencilRow() {
        row {
            // The id is built from the current query, so this row's id changes as the text
            // changes.
            id("${binding.streetAddress.query}row")
            rowTitle(binding.streetAddress.query.toString())
            add(AvatarEpoxyModel_().apply {
                drawable(getDrawableRes(StandardIcon.BLOCKS_PENCIL))
                size(Avatar.Size.SMALL)
            })
            actionListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    createPageViewModel.setBusinessAddress(binding.streetAddress.query.toString())
                    NavigationHelper.navigateToStep(BusinessOnboardingSteps.BUSINESS_ADDRESS_INPUT, parentFragmentManager)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextFieldHints()
        configureTextFields()
        configureButtons()
        // Both view models are activity-scoped, so their state carries over from earlier visits to
        // this screen.
        autocompleteViewModel.clearSuggestion()
    }

    private fun configureButtons() {
        binding.boBackButton.setOnClickListener {
            onBack()
        }
    }

    private fun onBack() {
        // The isAdded check keeps parentFragmentManager from being read once the fragment is
        // detached, when that call throws.
        if (isAdded) {
            NavigationHelper.navigateToStep(BusinessOnboardingSteps.BUSINESS_ADDRESS_INPUT, parentFragmentManager)
        }
    }


    private fun setTextFieldHints() {
        binding.streetAddress.queryHint = getString(R.string.nux_reskin_autocomplete_street_address)
    }

    private fun configureTextFields() {

        // With iconified-by-default off, the search field stays expanded and can take focus and
        // typing at once.
        binding.streetAddress.isIconifiedByDefault = false
        binding.streetAddress.requestFocus()

        binding.streetAddress.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves the search view's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every text change calls the view model, including a change that empties the
                // field.
                autocompleteViewModel.updateAutocompleteSuggestions(newText, requireContext())
                return false
            }
        })
    }
}
