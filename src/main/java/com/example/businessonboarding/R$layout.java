/*
 * Holds integer identifiers for one activity layout and nine fragment layouts, listed
 * alphabetically with values that rise in the same order. Each constant names a layout resource,
 * so screens refer to the layout by name and not by its number.
 */
package com.example.businessonboarding;

public final class R$layout {
    public static final int activity_business_onboarding = 2131558441;
    /**
     * Fragment layouts follow; the create_page group runs from 2131558740 to 2131558746 in
     * unbroken steps of one.
     */
    public static final int fragment_address_autocomplete = 2131558696;
    public static final int fragment_create_page_additional_information = 2131558740;
    public static final int fragment_create_page_address = 2131558741;
    public static final int fragment_create_page_category_selection = 2131558742;
    public static final int fragment_create_page_choose_verification_option = 2131558743;
    public static final int fragment_create_page_name = 2131558744;
    public static final int fragment_create_page_phone_verification = 2131558745;
    public static final int fragment_create_page_text_verification = 2131558746;
    /**
     * The flow test layout sits apart from the create_page group, at 2131558757.
     */
    public static final int fragment_flow_test = 2131558757;
}
