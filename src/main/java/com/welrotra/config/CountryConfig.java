/*
 * Holds fixed per-country settings for the supported country codes. These cover address
 * granularity, whether privacy steps are shown during onboarding, the address autocomplete source,
 * an address filter pattern, which address fields are visible, the currency code and the emergency
 * number. A static map keyed by code is built once when the enum loads. fromCode looks a country
 * up and falls back to US for any unknown code. getCountryConfig reads the signed-in user's
 * country from the ContentStore service and resolves it through fromCode.
 */
package com.welrotra.config;

import com.google.common.collect.ImmutableMap;
import com.welrotra.application.AppContext;
import com.welrotra.model.user.UserContext;
import com.welrotra.store.ContentStore;

public enum CountryConfig {
    /**
     * Arguments in order: code, granularity, show nux privacy steps, autocomplete source, filter
     * regex, show unit number field, show postal code field, currency, emergency phone. US and NL
     * are the only GMAPS entries, and US is the only one showing the unit number field but not the
     * postal code.
     */
    US("US", ResidenceGranularity.UNIT, false, AutocompleteSource.GMAPS, ".*", true, false, "USD", "911"),
    /**
     * NL's filter matches only strings containing at least one digit, for example "Main 5" but not
     * "Main"; every other entry accepts anything with ".*".
     */
    NL("NL", ResidenceGranularity.UNIT, false, AutocompleteSource.GMAPS, "^.*\\d+.*$",
            false, false, "EUR", "112"),
    GB("GB", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "GBP", "999"),
    /**
     * DE is the only BUILDING-granularity entry and the only one with nux privacy steps turned on.
     */
    DE("DE", ResidenceGranularity.BUILDING, true, AutocompleteSource.GAIA, ".*",
            false, true, "EUR", "112"),
    FR("FR", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "EUR", "112"),
    IT("IT", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "EUR", "112"),
    ES("ES", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "EUR", "112"),
    CA("CA", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "CAD", "911"),
    DK("DK", ResidenceGranularity.UNIT,
            false, AutocompleteSource.GAIA, ".*", false, true, "DKK", "112"),
    SE("SE", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "SEK", "112"),
    NO("NO", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "NOK", "112"),
    FI("FI", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "EUR", "112"),
    IE("IE", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "EUR", "112"),
    CH("CH", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "CHF", "112"),
    AT("AT", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "EUR", "112"),
    BE("BE", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "EUR", "112"),
    AU("AU", ResidenceGranularity.UNIT, false, AutocompleteSource.GAIA, ".*", false, true, "AUD", "000");

    private String code;
    private ResidenceGranularity residenceGranularity;
    private boolean showNuxPrivacySteps;
    private AutocompleteSource autocompleteSource;
    private String filterRegExp;
    private boolean showUnitNumberField;
    private boolean showPostalCodeField;
    private final String currency;
    private final String emergencyPhone;

    CountryConfig(String code, ResidenceGranularity residenceGranularity,
                  boolean showNuxPrivacySteps, AutocompleteSource autocompleteSource,
                  String filterRegExp, boolean showUnitNumberField, boolean showPostalCodeField,
                  String currency, String emergencyPhone) {
        this.code = code;
        this.residenceGranularity = residenceGranularity;
        this.showNuxPrivacySteps = showNuxPrivacySteps;
        this.autocompleteSource = autocompleteSource;
        this.filterRegExp = filterRegExp;
        this.showUnitNumberField = showUnitNumberField;
        this.showPostalCodeField = showPostalCodeField;
        this.currency = currency;
        this.emergencyPhone = emergencyPhone;
    }

    public String getCode() {
        return this.code;
    }

    public boolean isShowNuxPrivacySteps() {
        return this.showNuxPrivacySteps;
    }

    public ResidenceGranularity getResidenceGranularity() {
        return this.residenceGranularity;
    }

    public AutocompleteSource getAutocompleteSource() {
        return this.autocompleteSource;
    }

    public String getFilterRegExp() {
        return this.filterRegExp;
    }

    public boolean isShowUnitNumberField() {
        return this.showUnitNumberField;
    }

    public boolean isShowPostalCodeField() {
        return this.showPostalCodeField;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public enum ResidenceGranularity {
        UNIT, // Building + Unit
        BUILDING // Building
    }

    public enum AutocompleteSource {
        GMAPS, GAIA, NONE;
    }

    /**
     * Declared after the constants, so values() is fully populated when this runs. Codes must stay
     * unique, because ImmutableMap.Builder.build throws on duplicate keys and would fail class
     * initialization.
     */
    private static final ImmutableMap<String, CountryConfig> map = initializeMapping();

    private static ImmutableMap<String, CountryConfig> initializeMapping() {
        ImmutableMap.Builder<String, CountryConfig> builder = ImmutableMap.builder();
        for (CountryConfig config : CountryConfig.values()) {
            builder.put(config.code, config);
        }
        return builder.build();
    }

    /**
     * The lookup is exact and case-sensitive. "DE" returns DE, but "de", null or any unlisted code
     * such as "JP" returns US. Guava's containsKey returns false for null instead of throwing.
     */
    public static CountryConfig fromCode(String code) {
        if (map.containsKey(code)) {
            return map.get(code);
        } else {
            // Default fallback: US
            return US;
        }
    }

    /**
     * Get the CountryConfig for this user. If there is no user context, the US configuration
     * is returned.
     */
    public static CountryConfig getCountryConfig() {

        // Fetches the ContentStore through the AppContext service locator on every call; nothing
        // is cached here.
        ContentStore store =
                AppContext.getService(AppContext.ServiceType.CONTENT_STORE);
        UserContext userContext = store.getUserContext();
        if (userContext == null) {
            return US;
        } else {
            // An unrecognized country on the user also ends up as US, through the fallback in
            // fromCode.
            return CountryConfig.fromCode(userContext.getCountry());
        }
    }
}
