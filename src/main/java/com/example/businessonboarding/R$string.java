/*
 * Holds integer identifiers for the business onboarding text, one constant per string resource.
 * Text is fetched through the resource system by identifier, so the wording can vary by locale
 * while the constants stay the same. Apart from the last entry, every name starts with a business
 * onboarding prefix, and values rise alphabetically, from 2131951809 for the first entry to
 * 2131953320 for the last.
 */
package com.example.businessonboarding;

public final class R$string {
    /**
     * These two names carry a misspelled prefix, so they sort ahead of the rest and must be
     * referenced exactly as spelled.
     */
    public static final int business_onboardind_valid_business_address = 2131951809;
    public static final int business_onboardind_valid_business_name = 2131951810;
    public static final int business_onboarding_add_category = 2131951812;
    /**
     * Error texts come in specific and generic variants, for example an already-claimed message
     * alongside generic deferral, page claim and search errors, so a caller can pick the most
     * precise one available.
     */
    public static final int business_onboarding_already_claimed_error = 2131951813;
    public static final int business_onboarding_are_you_sure = 2131951814;
    public static final int business_onboarding_business_categories_help = 2131951817;
    public static final int business_onboarding_business_category_required = 2131951818;
    public static final int business_onboarding_call = 2131951820;
    public static final int business_onboarding_cancel_anyway = 2131951822;
    public static final int business_onboarding_categories = 2131951823;
    public static final int business_onboarding_claim_page = 2131951828;
    public static final int business_onboarding_claim_page_disclosure = 2131951829;
    public static final int business_onboarding_contact = 2131951831;
    /**
     * Texts tied to the verification code flow: entering a six-digit code, an incorrect code,
     * resending and retrying.
     */
    public static final int business_onboarding_enter_a_six_digit = 2131951836;
    public static final int business_onboarding_generic_deferral_error = 2131951840;
    public static final int business_onboarding_generic_page_claim_error = 2131951841;
    public static final int business_onboarding_generic_search_error = 2131951842;
    public static final int business_onboarding_go_back = 2131951843;
    public static final int business_onboarding_help_customers_find = 2131951845;
    public static final int business_onboarding_hi = 2131951846;
    /**
     * Separate greetings exist with and without a user, so a caller can choose one depending on
     * whether a name is available.
     */
    public static final int business_onboarding_hi_user = 2131951847;
    public static final int business_onboarding_incorrect_verification_code = 2131951849;
    public static final int business_onboarding_invalid_address_error = 2131951850;
    public static final int business_onboarding_next = 2131951852;
    public static final int business_onboarding_phone_call = 2131951854;
    public static final int business_onboarding_resend_code = 2131951858;
    public static final int business_onboarding_retry = 2131951859;
    /**
     * The misspelled name must be used as written when looking this string up.
     */
    public static final int business_onboarding_something_weng_wrong = 2131951869;
    /**
     * Text naming a limit of ten categories, kept beside the other category and claim-limit
     * messages.
     */
    public static final int business_onboarding_ten_categories_maximum = 2131951870;
    public static final int business_onboarding_text = 2131951871;
    public static final int business_onboarding_text_message = 2131951872;
    public static final int business_onboarding_this_page_has_already_been_claimed = 2131951874;
    public static final int business_onboarding_this_page_is_claimed = 2131951875;
    public static final int business_onboarding_too_many_page_claims_error = 2131951877;
    public static final int business_onboarding_try_again = 2131951878;
    /**
     * Validation messages, one per input: category, email, phone and website.
     */
    public static final int business_onboarding_valid_category = 2131951881;
    public static final int business_onboarding_valid_email = 2131951882;
    public static final int business_onboarding_valid_phone = 2131951885;
    public static final int business_onboarding_valid_website = 2131951886;
    public static final int business_onboarding_verified = 2131951887;
    public static final int business_onboarding_verified_businesses_get = 2131951888;
    public static final int business_onboarding_verify_later = 2131951890;
    public static final int business_onboarding_verify_now = 2131951891;
    public static final int business_onboarding_you_will_receive_a_text_message = 2131951897;
    /**
     * The only constant here without the business onboarding prefix; it labels the street address
     * field of the autocomplete screen.
     */
    public static final int nux_reskin_autocomplete_street_address = 2131953320;
}
