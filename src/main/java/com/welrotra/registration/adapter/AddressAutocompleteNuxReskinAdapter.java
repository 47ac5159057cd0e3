package com.welrotra.registration.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.CountryConfig;
import com.welrotra.nux.model.AddressModel;
import com.welrotra.registration.R;
import com.welrotra.registration.activity.NuxAutocompleteActivity;
import com.welrotra.registration.model.NuxFlowState;
import com.welrotra.registration.viewmodel.AddressAutocompleteManager;
import com.welrotra.timber.NDTimber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The autocomplete cell adapter for the autocomplete view.
 */
public class AddressAutocompleteNuxReskinAdapter
        extends RecyclerView.Adapter<AddressAutocompleteNuxReskinAdapter.AddressLineViewHolder> {

    /**
     * Both lists are parallel: index i of one belongs with index i of the other. Every add to one
     * is paired with an add to the other, and onBindViewHolder reads both at the same position.
     */
    private List<AddressToPlaceId> primaryAddressList = new ArrayList<AddressToPlaceId>();
    private List<String> secondaryAddressList = new ArrayList<String>();
    private PlacesClient placesClient;
    private Context context;
    private Tracking tracking;
    private AddressAutocompleteManager addressAutocompleteManager;
    private NuxFlowState nuxFlowState;

    public static final String SELECTED_ADDRESS_KEY = "selectedAddress";

    // Postal Code is fetched from Google Places API
    public static final String SELECTED_POSTAL_CODE = "selectedPostalCode";

    // Residence ID of the selected address, when one is known
    public static final String RESIDENCE_ID_KEY = "residenceId";

    // Marks the address typed by the user (the pencil row)
    public static final String USER_INPUT_AUTOCOMPLETE_ADDRESS = "userInputAutocompleteAddress";

    /** A timber instance for logging. */
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());

    /**
     * Constructor for the class
     *
     * @param context the caller activity context
     * @param tracking the tracking
     * @param addressAutocompleteManager the manager that maps addresses to address models
     * @param nuxFlowState The holder of selected country code
     */
    public AddressAutocompleteNuxReskinAdapter(final Context context, Tracking tracking,
            AddressAutocompleteManager addressAutocompleteManager, NuxFlowState nuxFlowState) {
        // The context is later cast to NuxAutocompleteActivity to set the result and finish, so it
        // must be that activity.
        this.context = context;
        this.tracking = tracking;
        this.addressAutocompleteManager = addressAutocompleteManager;
        // Each adapter creates its own PlacesClient. It is used only for the postal code place
        // fetch.
        placesClient = Places.createClient(context);
        this.nuxFlowState = nuxFlowState;
    }


    /**
     * Process an address suggestion click event.
     *
     * @param v The address text view.
     */
    private void processSuggestionClick(TextView v) {
        // The untrimmed text is the lookup key against the stored row texts; the trimmed text is
        // what gets returned.
        String selectedAddress = v.getText().toString().trim();
        CountryConfig countryConfig = CountryConfig.fromCode(
                nuxFlowState.getCountryCode()
        );

        // The result is null for rows built from plain strings, or when no row matches. It is
        // USER_INPUT_AUTOCOMPLETE_ADDRESS for the pencil row, and otherwise a Places id. If two
        // rows share the same text, the first row wins.
        String placeId = fetchPlaceId(v.getText().toString());

        // Countries without a postal code field get the postal code from the place details of a
        // selected suggestion.
        if (countryConfig.isShowPostalCodeField() || placeId == null || placeId.equals(USER_INPUT_AUTOCOMPLETE_ADDRESS)) {
            // This finishes at once when the country shows a postal code field, the text matched
            // no row, or the pencil row was tapped. In this branch the flag can only be true when
            // placeId is the pencil marker and the country has no postal code field.
            finishWithAddressData(selectedAddress, null, !countryConfig.isShowPostalCodeField() && placeId != null);
        } else {
            // Only a real Places id in a country without a postal code field gets here. Finishing
            // happens later, in the fetch callback.
            fetchPostalCode(placeId, selectedAddress);
        }
    }

    /**
     * Fetch the place id associated with the selected address.
     *
     * @param userSelectedAddress the address the user selected.
     * @return The place id.
     */
    private String fetchPlaceId(String userSelectedAddress) {
        // Linear scan over the rows, comparing exact text.
        for (AddressToPlaceId address : primaryAddressList) {
            if (address.primaryAddressText.equals(userSelectedAddress)) {
                return address.placeId;
            }
        }
        return null;
    }

    /**
     * Fetch the postal code for the selected address. Used for countries that do not show a
     * postal code field.
     *
     * @param placeId the place id associated with the selected address.
     * @param selectedAddress the address the user selected.
     *
     */
    private void fetchPostalCode(String placeId, String selectedAddress) {
        // Only the address components are requested, which is all getSelectedPostalCode reads.
        FetchPlaceRequest placeRequest = FetchPlaceRequest.newInstance(
                placeId,
                Arrays.asList(Place.Field.ADDRESS_COMPONENTS)
        );

        // On failure the error is only logged. No result is set and the activity stays open, so
        // the user can tap again.
        placesClient.fetchPlace(placeRequest)
                .addOnSuccessListener((FetchPlaceResponse response) -> {
                    // The postal code may be null when no postal_code component is found. The
                    // extra is then left out.
                    finishWithAddressData(selectedAddress, getSelectedPostalCode(response.getPlace()), false);
                })
                .addOnFailureListener((Exception exception) -> {
                    logger.e(exception, String.format("Failed to retrieve address components for place id %s", placeId));
                });
    }

    /**
     * Set the selected address result and close the activity.
     *
     * @param selectedAddress the selected address.
     * @param selectedPostalCode the selected postal code.
     * @param isUserInputAutocompleteAddress is the address user input autocomplete.
     */
    private void finishWithAddressData(String selectedAddress, String selectedPostalCode, boolean isUserInputAutocompleteAddress) {
        // Prepare the result.
        Intent resultIntent = new Intent();
        // The address is always sent. The postal code and the pencil flag are added only when
        // present.
        resultIntent.putExtra(SELECTED_ADDRESS_KEY, selectedAddress);

        if (selectedPostalCode != null) {
            resultIntent.putExtra(SELECTED_POSTAL_CODE, selectedPostalCode);
        }

        if (isUserInputAutocompleteAddress) {
            resultIntent.putExtra(USER_INPUT_AUTOCOMPLETE_ADDRESS, true);
        }

        // The residence ID is added only when the manager knows a model for this exact address
        // text.
        AddressModel addressModel = addressAutocompleteManager.getAddressModelForAddress(selectedAddress);
        if (addressModel != null) {
            // The address is known, so send along its residence ID
            resultIntent.putExtra(RESIDENCE_ID_KEY, addressModel.getResidenceId());
        }

        // Set the result and close the activity.
        ((NuxAutocompleteActivity)context).setResult(Activity.RESULT_OK, resultIntent);

        // The rows are emptied before finish so the list holds no stale suggestions.
        clearAddressSuggestions();
        notifyDataSetChanged();

        // Track the autocomplete selection click
        Map<String,String> data = new HashMap<>();
        // The selected address text is sent with the click event under "street_address".
        data.put("street_address", selectedAddress);
        tracking.trackClick(StaticTrackingAction.NUX_ADDRESS_AUTOCOMPLETE_SUGGESTION_CLICK, data);

        ((NuxAutocompleteActivity)context).finish();
    }

    /**
     * Get the postal code from the address components for the address selected by the user.
     *
     * @param place the selected place.
     * @return String the postal code.
     */
    private String getSelectedPostalCode(Place place) {
        // This returns the first component whose first listed type is "postal_code". A component
        // listing postal_code at a later type index is not matched.
        for (AddressComponent component : place.getAddressComponents().asList()) {
            if (component.getTypes().get(0).equals("postal_code")) {
                return component.getName();
            }
        }

        // A null return makes finishWithAddressData leave SELECTED_POSTAL_CODE out of the result.
        logger.e(String.format("No postal_code field found in address_components for address: %s", place.getFormattedAddress()));
        return null;
    }

    @Override
    public AddressLineViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nux_reskin_address_row, parent, false);
        // One listener is set per created view. It checks which row style is visible at click
        // time, so it follows whatever position the holder was last bound to.
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TextView pencilRowText = v.findViewById(R.id.pencilAddressRowText);
                TextView suggestionRowText = v.findViewById(R.id.suggestionAddressRowText);
                TextView suggestionRowSecondaryText = v.findViewById(R.id.suggestionAddressSecondaryRowText);
                TextView singleRowText = v.findViewById(R.id.singleLineAddressRowText);
                TextView text;

                // The pencil row is shown only for the last bound position.
                if (pencilRowText.isShown()) {
                    // user tapped on the manual entry row.
                    logger.i("nux_address_autocomplete_manual_selection");
                    text = pencilRowText;
                } else {
                    // If there is no secondary text then this is the single line autocomplete row style
                    if (singleRowText.isShown()) {
                        // The single-line style is bound when the secondary text is empty, so its
                        // text view holds the primary text.
                        text = singleRowText;
                    } else {
                        text = suggestionRowText;
                    }
                    logger.i("nux_address_autocomplete_suggestion_selection");
                }

                // For two-line rows the primary text is passed, matching the key stored in
                // primaryAddressList.
                processSuggestionClick(text);
            }

        });

        return new AddressLineViewHolder(v);
    }

    public void applyPencilAutocompleteStyling(AddressLineViewHolder holder, String addressText) {
        // Each styling method sets all three row containers because holders are recycled.
        // Otherwise a row left visible from an earlier position would still show.
        holder.suggestionAutocompleteRow.setVisibility(View.GONE);
        holder.singleLineAutocompleteSuggestion.setVisibility(View.GONE);
        holder.pencilAutocompleteRow.setVisibility(View.VISIBLE);
        holder.pencilTextView.setText(addressText);
    }

    public void applyAutocompleteSuggestionStyling(
            AddressLineViewHolder holder,
            String primaryText,
            String secondaryText) {
        holder.pencilAutocompleteRow.setVisibility(View.GONE);
        // Empty secondary text picks the single-line layout. Rows from the plain-string list and
        // the pencil cell always have empty secondary text.
        if (secondaryText.isEmpty()) {
            holder.singleLineAutocompleteSuggestion.setVisibility(View.VISIBLE);
            holder.suggestionAutocompleteRow.setVisibility(View.GONE);
            holder.singleLineAutocompleteTextView.setText(primaryText);
        } else {
            holder.suggestionAutocompleteRow.setVisibility(View.VISIBLE);
            holder.singleLineAutocompleteSuggestion.setVisibility(View.GONE);
            holder.suggestionPrimaryTextView.setText(primaryText);
            holder.suggestionSecondaryTextView.setText(secondaryText);
        }
    }

    /**
     * The onBindViewHolder will handle the view binding logic for when 
     * the typed/current address has loaded or text has changed in the address field view.
     *
     * @param holder the cell's view holder
     * @param position 0 based index of the recycler view
     */
    @Override
    public void onBindViewHolder(final AddressLineViewHolder holder, final int position) {
        // Both lists must be the same length. getItemCount counts only the primary list.
        String primaryText = primaryAddressList.get(position).primaryAddressText;
        String secondaryText = secondaryAddressList.get(position);

        // The last row is styled as the pencil row showing the typed user input address
        if (USER_INPUT_AUTOCOMPLETE_ADDRESS.equals(primaryAddressList.get(position).placeId)) {
            // Only the pencil cell gets the pencil style. When the update methods add a pencil
            // cell, they add it last.
            applyPencilAutocompleteStyling(holder, primaryText);
        } else {
            applyAutocompleteSuggestionStyling(holder, primaryText, secondaryText);
        }
    }

    @Override
    public int getItemCount() {
        return primaryAddressList.size();
    }

    /**
     * Remove all addresses.
     */
    public void clearAddressSuggestions() {
        // Both lists are cleared together so they keep equal lengths. Callers must call
        // notifyDataSetChanged themselves.
        primaryAddressList.clear();
        secondaryAddressList.clear();
    }

    /**
     * Setup pencil autocomplete row data.
     */
    private void addPencilAutocompleteCell(String addressFieldText) {
        // The marker place id tells processSuggestionClick to skip the place fetch for this row.
        AddressToPlaceId placeHolderVal = new AddressToPlaceId(addressFieldText, USER_INPUT_AUTOCOMPLETE_ADDRESS);
        primaryAddressList.add(placeHolderVal);
        secondaryAddressList.add("");
    }

    /**
     * Show only the pencil row for the current address field text.
     */
    public void updateAddressSuggestions(String addressFieldText) {
        // After this, exactly one row is shown, even when the text is empty.
        clearAddressSuggestions();

        addPencilAutocompleteCell(addressFieldText);

        notifyDataSetChanged();
    }

    /**
     * Update the autocomplete rows from a list of plain address strings.
     *
     * @param autocompleteList the autocomplete places to show.
     * @param addressFieldText The current text within the address field.
     */
    public void updateAddressSuggestions(List<String> autocompleteList, String addressFieldText) {
        clearAddressSuggestions();

        for (int i = 0; i < autocompleteList.size(); i++) {
            // A null place id means tapping these rows never fetches place details. They finish
            // directly.
            AddressToPlaceId addressToPlaceId = new AddressToPlaceId(autocompleteList.get(i), null);
            primaryAddressList.add(addressToPlaceId);
            secondaryAddressList.add("");
        }

        // The pencil cell is added only when the field holds non-whitespace text. An empty list
        // with blank text leaves zero rows.
        if (!addressFieldText.trim().isEmpty()) {
            addPencilAutocompleteCell(addressFieldText);
        }

        notifyDataSetChanged();
    }

    /**
     * Update autocomplete addresses using address autocomplete prediction API.
     *
     * @param response The address autocomplete prediction API response.
     * @param addressFieldText The current text within the address field.
     */
    public void updateAddressSuggestions(FindAutocompletePredictionsResponse response, String addressFieldText) {
        clearAddressSuggestions();

        for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
            // A null style gives plain text without match highlighting. This text is also the key
            // matched when the row is tapped.
            AddressToPlaceId addressToPlaceId = new AddressToPlaceId(prediction.getPrimaryText(null).toString(), prediction.getPlaceId());
            primaryAddressList.add(addressToPlaceId);
            secondaryAddressList.add(prediction.getSecondaryText(null).toString());
        }

        if (!addressFieldText.trim().isEmpty()) {
            addPencilAutocompleteCell(addressFieldText);
        }

        notifyDataSetChanged();
    }

    /**
     * The view holder of autocomplete places result.
     */
    class AddressLineViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row layout holds all three row variants, and only one is visible at a time.
         */
        protected RelativeLayout suggestionAutocompleteRow;
        protected RelativeLayout pencilAutocompleteRow;
        protected RelativeLayout singleLineAutocompleteSuggestion;
        protected TextView suggestionPrimaryTextView;
        protected TextView suggestionSecondaryTextView;
        protected TextView pencilTextView;
        protected TextView singleLineAutocompleteTextView;

        AddressLineViewHolder(View v) {
            super(v);

            suggestionAutocompleteRow = v.findViewById(R.id.suggestion_autocomplete_row);
            pencilAutocompleteRow = v.findViewById(R.id.pencil_autocomplete_row);
            singleLineAutocompleteSuggestion = v.findViewById(R.id.single_line_autocomplete_suggestion);

            suggestionPrimaryTextView = v.findViewById(R.id.suggestionAddressRowText);
            suggestionSecondaryTextView = v.findViewById(R.id.suggestionAddressSecondaryRowText);

            pencilTextView = v.findViewById(R.id.pencilAddressRowText);

            singleLineAutocompleteTextView = v.findViewById(R.id.singleLineAddressRowText);

        }
    }

    /**
     * Pairs a row's display text with its place id. The place id is null for plain-string rows and
     * the marker constant for the pencil row.
     */
    class AddressToPlaceId {
        String primaryAddressText;
        String placeId;

        public  AddressToPlaceId(String primaryAddressText, String placeId) {
            this.primaryAddressText = primaryAddressText;
            this.placeId = placeId;
        }
    }
}
