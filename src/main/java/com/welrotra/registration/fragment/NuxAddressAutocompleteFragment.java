/*
 * Shows a search field that suggests street addresses as the user types, inside a registration
 * flow whose state comes from the hosting NuxAutocompleteActivity. The country code in that state
 * selects a CountryConfig, and its autocomplete source decides where suggestions come from. With
 * GMAPS, each accepted keystroke queries the Places client; with GAIA, onResume fetches an address
 * list by zip code from NuxRepository and loads it into AddressAutocompleteManager for local
 * matching. onCreateView must run its setup steps in order, because the adapter and listeners use
 * the manager and views built before them.
 */
package com.welrotra.registration.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.PlaceTypes;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.CountryConfig;
import com.welrotra.core.util.rxjava.BaseSingleObserver;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.nux.model.AddressModel;
import com.welrotra.registration.R;
import com.welrotra.registration.activity.NuxAutocompleteActivity;
import com.welrotra.registration.adapter.AddressAutocompleteNuxReskinAdapter;
import com.welrotra.registration.model.AddressModelWrapper;
import com.welrotra.registration.model.NuxFlowState;
import com.welrotra.registration.repository.NuxRepository;
import com.welrotra.registration.viewmodel.AddressAutocompleteManager;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NuxAddressAutocompleteFragment extends BaseFragment {
    private SearchView streetAddress;
    @Inject
    protected Tracking tracking;
    @Inject protected NuxRepository nuxRepository;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private Button leftButton;
    private TextView googleBanner;
    /**
     * Read from the host activity in onCreateView; every country lookup in this class goes through
     * its country code.
     */
    private NuxFlowState nuxFlowState;
    private PlacesClient placesClient;
    /**
     * Kept across queries so every request reuses the single session token set in
     * setUpGoogleApiClient; only the query text changes per call.
     */
    private FindAutocompletePredictionsRequest.Builder autocompleteRequestBuilder;
    private AddressAutocompleteManager addressAutocompleteManager;
    private AddressAutocompleteNuxReskinAdapter adapter;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.nux_reskin_address_autocomplete,
                container, false);
        // The cast requires the host to be NuxAutocompleteActivity. It must run first because
        // setupAddressAutocompleteManager and the later steps read the flow state.
        nuxFlowState = ((NuxAutocompleteActivity) getLifecycleActivity()).getNuxFlowState();
        // Creates the manager before setupRecyclerView, which hands it to the adapter.
        setupAddressAutocompleteManager();
        // Assigns the view fields before the configuration methods below dereference them.
        findViews(rootView);

        setTextFieldHints();
        configureTextFields();
        configureButtons();
        setUpGoogleApiClient();
        setupRecyclerView();

        tracking.trackView(StaticTrackingView.NUX_ADDRESS_AUTOCOMPLETE_VIEW);
        getLogger().i("nux_address_autocomplete_view");
        return rootView;
    }

    /**
     * Builds a new manager for the country's autocomplete source; calling it again replaces the
     * earlier manager and any address data loaded into it.
     */
    private void setupAddressAutocompleteManager() {
        final CountryConfig countryConfig = CountryConfig.fromCode(nuxFlowState.getCountryCode());
        addressAutocompleteManager = new AddressAutocompleteManager(countryConfig.getAutocompleteSource());
    }

    @Override
    public void onResume() {
        super.onResume();

        // onCreateView normally sets the manager already; this creates one only when it is still
        // null.
        if (addressAutocompleteManager == null) {
            setupAddressAutocompleteManager();
        }

        // getCountryCode must return non-null here because isEmpty is called on it. An empty code
        // skips the fetch. Only GAIA needs the preloaded list, since GMAPS queries Places per
        // keystroke.
        final String countryCode = nuxFlowState.getCountryCode();
        if (!countryCode.isEmpty()) {
            final CountryConfig countryConfig = CountryConfig.fromCode(countryCode);
            if (countryConfig.getAutocompleteSource() == CountryConfig.AutocompleteSource.GAIA) {
                sendAddressesRequest();
            }
        }
    }

    private void configureButtons() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a click arriving after the fragment is detached, when there is no
                // activity to finish.
                if (isAdded()) {
                    getLifecycleActivity().finish();
                }
            }
        });
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // The adapter shares the same manager and flow state as this fragment, so data loaded into
        // the manager in onSuccess is what the adapter filters.
        adapter = new AddressAutocompleteNuxReskinAdapter(getLifecycleActivity(), tracking,
                addressAutocompleteManager, nuxFlowState);

        recyclerView.setAdapter(adapter);

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // layout pass when suggestions change.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getLifecycleActivity(),
                DividerItemDecoration.VERTICAL));
    }

    private void setUpGoogleApiClient() {
        placesClient = Places.createClient(getLifecycleActivity());

        // Get an auto complete session token
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        autocompleteRequestBuilder = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setTypesFilter(Collections.singletonList(PlaceTypes.ADDRESS));
    }

    private void findViews(final View view) {
        streetAddress = view.findViewById(R.id.streetAddress);
        recyclerView = view.findViewById(R.id.recycler_view);
        leftButton = view.findViewById(R.id.leftButton);
        googleBanner = view.findViewById(R.id.googleBanner);
        progressBar = view.findViewById(R.id.progressBar);
    }

    private void setTextFieldHints() {
        streetAddress.setQueryHint(getString(R.string.nux_reskin_autocomplete_street_address));
    }

    /**
     * String.matches requires the whole text to match the country's filter regex. Text that does
     * not match leaves the current suggestions untouched rather than clearing them.
     */
    private void updateAddressSuggestions(final String text) {
        final CountryConfig countryConfig = CountryConfig.fromCode(nuxFlowState.getCountryCode());
        switch (countryConfig.getAutocompleteSource()) {
            case GMAPS:
                if (text.matches(countryConfig.getFilterRegExp())) {
                    updateAddressSuggestionsWithGmaps(text);
                }

                break;
            case GAIA:
                if (text.matches(countryConfig.getFilterRegExp())) {
                    updateAddressSuggestionsWithGaia(text);
                }

                break;
            // Any other source only logs a warning and produces no suggestions.
            default:
                getLogger().w("User should not be on autocomplete screen unless using GMaps or Gaia as a data source");
        }
    }

    private void updateAddressSuggestionsWithGaia(final String field) {
        // Filters the locally loaded list synchronously; the raw field text is also passed so the
        // adapter gets the query along with the matches.
        adapter.updateAddressSuggestions(addressAutocompleteManager.getAllMatchingAddresses(field), field);
    }

    private void updateAddressSuggestionsWithGmaps(final String address) {
        // Updates the adapter with the typed text before the network reply arrives; the success
        // listener later replaces that with the returned predictions.
        adapter.updateAddressSuggestions(address);

        FindAutocompletePredictionsRequest findAutocompletePredictionRequest =
                autocompleteRequestBuilder.setQuery(address).build();

        // Task listeners added without an executor run on the main thread, so the adapter is
        // updated there.
        placesClient.findAutocompletePredictions(findAutocompletePredictionRequest)
                .addOnSuccessListener((response) -> adapter.updateAddressSuggestions(response, address))
                .addOnFailureListener((exception) -> getLogger()
                        .e(exception, String.format("Failed to retrieve autocomplete predictions from Google Places. Address: %s", address)));
    }

    private void configureTextFields() {
        // Keeps the search field expanded instead of collapsed to an icon, so requestFocus can put
        // the cursor in it at once.
        streetAddress.setIconifiedByDefault(false);
        streetAddress.requestFocus();

        streetAddress.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                updateAddressSuggestions(newText);
                // Runs on every change, including deletions, and returns false so default handling
                // still applies.
                return false;
            }
        });

        final CountryConfig countryConfig = CountryConfig.fromCode(nuxFlowState.getCountryCode());
        // The banner is shown only for GMAPS, the one source whose suggestions come from the
        // Places client.
        if (countryConfig.getAutocompleteSource() != CountryConfig.AutocompleteSource.GMAPS) {
            googleBanner.setVisibility(View.GONE);
        }
    }

    private void sendAddressesRequest() {
        // Stays visible until the subscriber's onSuccess or onError hides it.
        progressBar.setVisibility(View.VISIBLE);

        // observeOn moves results to the main thread because the subscriber touches views.
        // AutoDispose ties the subscription to this fragment's lifecycle and disposes it at the
        // matching end event.
        nuxRepository.getAddresses(nuxFlowState.getZipCode())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(new AddressResponseSubscriber());
    }

    /**
     * Inner class, so its callbacks read and change the fragment's views and manager directly.
     */
    private class AddressResponseSubscriber extends BaseSingleObserver<AddressModelWrapper> {
        @Override
        public void onError(final Throwable exception) {
            // Hides the spinner before handing the error to the base observer.
            progressBar.setVisibility(View.GONE);
            super.onError(exception);
        }

        @Override
        public void onSuccess(final AddressModelWrapper addressModelWrapper) {
            final List<AddressModel> addressModels = addressModelWrapper.getAddresses();
            final List<String> stopWords = addressModelWrapper.getStopWords();

            // The data goes into the manager before the isAdded check, so the manager is filled
            // even when the fragment is no longer attached; only the view updates are skipped
            // then.
            addressAutocompleteManager.setupAutocompleteData(addressModels, stopWords);

            if (isAdded()) {
                progressBar.setVisibility(View.GONE);
                // Re-runs the query already in the field, so text typed before the list arrived
                // gets matching suggestions without another keystroke.
                updateAddressSuggestions(streetAddress.getQuery().toString());
            }
        }
    }
}
