/*
 * Holds integer view identifiers for the business onboarding screens, one constant per view, so
 * code can look a view up by name and never by its number. Most carry a bo_ prefix, and form
 * fields usually come in pairs: a field id and a matching *_layout id for its container, such as
 * bo_business_name and bo_business_name_layout. The values rise in name order but are not
 * contiguous, so no identifier may be derived from a neighbour by arithmetic.
 */
package com.example.businessonboarding;

public final class R$id {
    /**
     * Controls and headers for the business address and business lookup rows; bo_business_row_card
     * is a separate identifier from bo_business_row, so the card and the row are found
     * independently.
     */
    public static final int bo_address_switch = 2131362085;
    public static final int bo_back_button = 2131362086;
    public static final int bo_back_header = 2131362087;
    public static final int bo_business_address = 2131362088;
    public static final int bo_business_address_layout = 2131362089;
    public static final int bo_business_name = 2131362090;
    public static final int bo_business_name_layout = 2131362091;
    public static final int bo_business_row = 2131362092;
    public static final int bo_business_row_card = 2131362093;
    /**
     * Category picking uses two recyclers: one for the dropdown of choices and one,
     * bo_selected_categories_recycler further down, for categories already chosen.
     */
    public static final int bo_categories_dropdown_recycler = 2131362094;
    public static final int bo_category_input = 2131362095;
    public static final int bo_category_input_label = 2131362096;
    public static final int bo_category_input_layout = 2131362097;
    public static final int bo_category_selection_header_layout = 2131362098;
    public static final int bo_category_selection_layout = 2131362099;
    public static final int bo_claim_page_button = 2131362100;
    public static final int bo_claim_page_disclosure = 2131362101;
    public static final int bo_confirmation_code = 2131362102;
    public static final int bo_contact_email = 2131362103;
    public static final int bo_contact_email_layout = 2131362104;
    /**
     * Identifiers for the create-page screens' headers and subheaders; the three misspelled
     * address names below must be used exactly as written.
     */
    public static final int bo_create_page_additional_information_header = 2131362105;
    public static final int bo_create_page_addresss_header = 2131362106;
    public static final int bo_create_page_adress_subheader = 2131362107;
    public static final int bo_create_page_categories_chip = 2131362108;
    public static final int bo_create_page_categories_detail = 2131362109;
    public static final int bo_create_page_categories_header = 2131362110;
    public static final int bo_create_page_categories_header_layout = 2131362111;
    public static final int bo_create_page_categories_required = 2131362112;
    public static final int bo_create_page_name_header = 2131362113;
    /**
     * The value jumps from 2131362113 on the line above to 2131362115 here, which shows why
     * identifiers must be taken from these constants and never computed by adding one.
     */
    public static final int bo_create_page_name_subheader = 2131362115;
    public static final int bo_create_page_phone_verification_header = 2131362116;
    public static final int bo_create_page_phone_verification_subheader = 2131362117;
    public static final int bo_create_page_privacy_header = 2131362118;
    public static final int bo_create_page_privacy_toggle = 2131362119;
    public static final int bo_create_page_text_verification_header = 2131362120;
    public static final int bo_create_page_text_verification_subheader = 2131362121;
    public static final int bo_create_page_verification_option_header = 2131362122;
    public static final int bo_create_page_verification_option_subheader = 2131362123;
    public static final int bo_did_not_receive_code_button = 2131362124;
    public static final int bo_exit_button = 2131362125;
    /**
     * Identifiers for a flow test screen that edits an action and a current step, each with an
     * edit layout.
     */
    public static final int bo_flow_test_action = 2131362126;
    public static final int bo_flow_test_action_edit_layout = 2131362127;
    public static final int bo_flow_test_action_edit_text = 2131362128;
    public static final int bo_flow_test_current_step = 2131362129;
    public static final int bo_flow_test_current_step_edit_layout = 2131362130;
    /**
     * Another jump, from 2131362130 to 2131362132, so ordering by name does not mean consecutive
     * values.
     */
    public static final int bo_fragment_container_view = 2131362132;
    public static final int bo_next_button = 2131362133;
    public static final int bo_phone_number = 2131362134;
    public static final int bo_phone_number_layout = 2131362135;
    public static final int bo_phone_verify_subtext = 2131362136;
    /**
     * Spinner and its enclosing frame layout have separate identifiers, so either view can be
     * shown or hidden on its own.
     */
    public static final int bo_progress_spinner = 2131362137;
    public static final int bo_progress_spinner_frame_layout = 2131362138;
    public static final int bo_save = 2131362139;
    public static final int bo_selected_categories_recycler = 2131362140;
    public static final int bo_try_again_button = 2131362141;
    /**
     * Error card and its text are separate views, letting the message change without replacing the
     * card.
     */
    public static final int bo_verification_error_card = 2131362142;
    public static final int bo_verification_error_card_text = 2131362143;
    public static final int bo_verify_later_button = 2131362144;
    public static final int bo_website = 2131362145;
    public static final int bo_website_layout = 2131362146;
    /**
     * Lacks the bo_ prefix that its sibling flow test identifiers carry, so it must be referenced
     * by exactly this name.
     */
    public static final int flow_test_current_step_edit_text = 2131362984;
    /**
     * The last five constants use names outside the bo_ scheme and are spread across a wider
     * range, from 2131363072 to 2131364549.
     */
    public static final int googleBanner = 2131363072;
    public static final int progressBar = 2131364089;
    public static final int recycler_view = 2131364241;
    public static final int row_recyclerview = 2131364310;
    public static final int streetAddress = 2131364549;
}
