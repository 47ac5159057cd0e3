package com.welrotra.registration.viewmodel;

import com.welrotra.config.CountryConfig;
import com.welrotra.nux.model.AddressModel;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Manager for handling autocompleting addresses at NUX sign up flow.
 */
public class AddressAutocompleteManager {
    private List<AddressModel> addressData = new ArrayList<>();
    private List<String> stopWords = new ArrayList<>();
    private Map<String, Long> addressToResidenceId = new HashMap<>();
    private Map<String, AddressModel> addressToAddressModel = new HashMap<>();
    /**
     * -1 means no residence is selected or the address had no match. Both findAndSetResidenceId
     * and clearResidenceId fall back to it.
     */
    private Long selectedResidenceId = -1L;
    private CountryConfig.AutocompleteSource autocompleteSource;

    public AddressAutocompleteManager() {
        this.autocompleteSource = CountryConfig.AutocompleteSource.NONE;
    }

    public AddressAutocompleteManager(final CountryConfig.AutocompleteSource autocompleteSource) {
        this.autocompleteSource = autocompleteSource;
    }

    /**
     * Stores the addresses and stop words and rebuilds the address lookup maps.
     */
    public void setupAutocompleteData(final List<AddressModel> newAddressData,
                               final List<String> newStopWords) {
        // Both lists are kept by reference, so later changes by the caller show through here.
        stopWords = newStopWords;
        addressData = newAddressData;
        // Entries are added to the existing maps. Earlier entries stay unless a later address has
        // the same display text.
        buildAddressMaps();
    }

    private void buildAddressMaps() {
        // stopWords may be null; filtered addresses are only set
        // if there are stop words.
        boolean useStopWord = stopWords != null ? !stopWords.isEmpty() : false;

        // Map each address to a residence id.
        for (final AddressModel address : addressData) {
            String displayAddress = address.getDisplayAddress();
            // Addresses without display text are kept out of both maps and are not normalized
            // here.
            if (displayAddress == null) {
                continue;
            }

            if (useStopWord) {
                address.setFilteredAddress(displayAddress, stopWords);
            }

            address.computeNormalizedAddress(displayAddress);

            // If several addresses share a display text, the last one in the list wins in both
            // maps.
            addressToResidenceId.put(displayAddress, address.getResidenceId());
            addressToAddressModel.put(displayAddress, address);
        }
    }

    /**
     * Return the autocomplete type.
     */
    public CountryConfig.AutocompleteSource getAutocompleteSource() {
        return autocompleteSource;
    }

    /**
     * get residenceId for a given address. If the address has no match in the map, return -1.
     */
    private Long getResidenceIdForAddress(String address) {
        final Long residenceId = addressToResidenceId.get(address);
        // Unknown addresses get the same -1 used for "nothing selected".
        return residenceId != null ? residenceId : -1L;
    }

    /**
     * get the whole address model for the given address.
     */
    public AddressModel getAddressModelForAddress(String address) {
        return addressToAddressModel.get(address);
    }

    /**
     * Set the residence id that belongs to the given address.
     */
    public void findAndSetResidenceId(String address) {
        selectedResidenceId = getResidenceIdForAddress(address);
    }

    /**
     * Set residence id to minus 1.
     */
    public void clearResidenceId() {
        selectedResidenceId = -1L;
    }

    /**
     * Get selected residenceId.
     */
    public Long getSelectedResidenceId() {
        return selectedResidenceId;
    }

    /**
     * Follows addressData order and includes a null for each address without display text.
     */
    public List<String> getAddresses() {
        List<String> addresses = new ArrayList<>();
        for (AddressModel model: addressData) {
            addresses.add(model.getDisplayAddress());
        }

        return addresses;
    }
    /**
     * Returns the display addresses whose normalized form contains the filter,
     * ignoring stop words, diacritics and case.
     */
    public List<String> getAllMatchingAddresses(String filter) {
        List<String> matchingAddresses = new ArrayList<>();
        // Example: "Café" becomes "cafe". NFD splits é into e plus a combining accent, and the
        // regex strips the accent. Matching is a plain substring test, so an empty filter matches
        // every address that has a normalized form.
        String restFilter = removeDiacritics(removeStopWords(filter)).toLowerCase();
        for (AddressModel model: addressData) {
            String addr = model.getNormalizedAddress();
            if (addr != null && addr.toLowerCase().contains(restFilter)) {
                matchingAddresses.add(model.getDisplayAddress());
            }
        }
        return matchingAddresses;
    }

    private String removeStopWords(String address) {
        // stopWords may be null; words are only removed
        // if there are stop words.
        if (stopWords == null || stopWords.isEmpty()) {
            return address;
        }

        StringBuilder builder = new StringBuilder();
        // Words are split on single spaces only.
        for (String word : address.split(" ")) {
            if (!stopWords.contains(word)) {
                builder.append(word);
            }
        }
        return builder.toString();
    }

    private String removeDiacritics(String address) {
        return Normalizer.normalize(address, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }
}
