/*
 * Turns a sign-up outcome into one object that the sign-up flow reads, either for success data or
 * for the error dialog's title, message, button label and link. The outcome can be an
 * account-created response, a registration or social-registration error response, or raw JSON.
 * Each constructor first injects the Context used to load string resources, then resolves the
 * numeric error code to a RegistrationErrorCode. When that code is not NO_ERROR,
 * setAttributesForError fills localized defaults and a help-contact URI. The registration-error
 * and JSON paths then overwrite any of those four values with server-supplied ones that are
 * present. The account-created path only records the profile ID and leaves every error field at
 * its default.
 */
package com.welrotra.nux;

import android.content.Context;
import android.net.Uri;

import com.welrotra.apiconfiguration.HelpUrlBuilder;
import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.core.R;
import com.welrotra.locale.LocaleHelper;
import com.welrotra.network.ApiConstants;
import com.welrotra.nuxReskin.model.AccountCreatedResponse;
import com.welrotra.nuxReskin.model.RegistrationErrorResponse;
import com.welrotra.nuxReskin.model.SocialRegistrationErrorResponse;
import com.welrotra.timber.NDTimber;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

public class NuxRegistrationResult {

  /**
   * Keys read only by the JSON constructor; nwa_id feeds applicationID, and the other four can
   * override the localized error texts and link.
   */
  private static final String NWA_ID_JSON_KEY = "nwa_id";
  private static final String TITLE_JSON_KEY = "title";
  private static final String MESSAGE_JSON_KEY = "message";
  private static final String BUTTON_TITLE_JSON_KEY = "button_title";
  private static final String URL_JSON_KEY = "url";

  /**
   * Public keys for the numeric error code and the nested profile object, whose id field gives
   * userProfileID.
   */
  public static final String ERROR_CODE_JSON_KEY = "error_code";
  public static final String PROFILE_JSON_KEY = "profile";
  public static final String PROFILE_ID_JSON_KEY = "id";

  /**
   * Stays false for success and for NO_ERROR codes; it is set true only after a code other than
   * NO_ERROR has been resolved.
   */
  private boolean hasError;
  private int errorCode;
  /**
   * Null until a constructor resolves errorCode; the account-created constructor and a null JSON
   * object never set it.
   */
  private ApiConstants.RegistrationErrorCode registrationErrorCode;
  private String errorTitle;
  private String errorMessage;
  private String errorButtonTitle;
  private Uri errorURL;
  private long applicationID;
  private long userProfileID;

  /**
   * Filled by inject() at the start of every constructor, before any string lookup, since
   * getString reads resources through it.
   */
  @Inject Context context;

  private NDTimber.Tree logger = NDTimber.getLogger(getClass());

  /**
   * Success path: reads only the profile ID, so hasError stays false, errorCode stays 0 and
   * registrationErrorCode stays null. Both response and its profile must be non-null.
   */
  public NuxRegistrationResult(AccountCreatedResponse response) {
    inject();
    userProfileID = response.getProfile().getId();
  }

  public NuxRegistrationResult(RegistrationErrorResponse errorResponse) {
    inject();
    errorCode = errorResponse.getErrorCode();
    applicationID = errorResponse.getNwaId();
    registrationErrorCode = ApiConstants.RegistrationErrorCode.getType(errorCode);
    if (ApiConstants.RegistrationErrorCode.NO_ERROR.equals(registrationErrorCode)) {
      return;
    }
    hasError = true;
    // Defaults must be set first so that each non-null server field below overrides them, while a
    // null field keeps the localized default. Example: a response carrying only a message keeps
    // the default title and button but shows the server's message.
    setAttributesForError(registrationErrorCode);

    String titleFromJson = errorResponse.getTitle();
    if (titleFromJson != null) errorTitle = titleFromJson;

    String messageFromJson = errorResponse.getMessage();
    if (messageFromJson != null) errorMessage = messageFromJson;

    String buttonFromJson = errorResponse.getButtonTitle();
    if (buttonFromJson != null) errorButtonTitle = buttonFromJson;

    String urlFromJson = errorResponse.getUrl();
    // Replaces the help-contact URI chosen in setAttributesForError with the server's link.
    if (urlFromJson != null) errorURL = Uri.parse(urlFromJson);
  }

  /**
   * Social sign-up errors get only the local defaults; no server title, message, button or URL is
   * applied here.
   */
  public NuxRegistrationResult(SocialRegistrationErrorResponse errorResponse) {
    inject();
    errorCode = errorResponse.getErrorCode();
    applicationID = errorResponse.getNwaId();
    registrationErrorCode = ApiConstants.RegistrationErrorCode.getType(errorCode);
    if (ApiConstants.RegistrationErrorCode.NO_ERROR.equals(registrationErrorCode)) {
      return;
    }
    hasError = true;
    setAttributesForError(registrationErrorCode);
  }

  /**
   * Missing keys fall back to 0 for the code, the application ID and the profile ID. A null object
   * only logs and leaves every field at its default, including a null registrationErrorCode.
   */
  protected NuxRegistrationResult(JSONObject registrationData) throws JSONException {
    inject();
    if (registrationData != null) {
      this.errorCode = registrationData.optInt(ERROR_CODE_JSON_KEY, 0);
      this.applicationID = registrationData.optLong(NWA_ID_JSON_KEY, 0);
      // The profile ID is read before the error check, so it is kept on both success and error
      // results.
      JSONObject profile = registrationData.optJSONObject(PROFILE_JSON_KEY);
      if (profile != null) {
        this.userProfileID = profile.optLong(PROFILE_ID_JSON_KEY, 0);
      }

      registrationErrorCode = ApiConstants.RegistrationErrorCode.getType(errorCode);

      if (ApiConstants.RegistrationErrorCode.NO_ERROR.equals(registrationErrorCode)) {
        hasError = false;
        return;
      }

      this.hasError = true;

      setAttributesForError(registrationErrorCode);

      // optString with a null fallback returns null for an absent key, which keeps the default
      // from setAttributesForError.
      String titleFromJson = registrationData.optString(TITLE_JSON_KEY, null);
      if (titleFromJson != null) this.errorTitle = titleFromJson;

      String messageFromJson = registrationData.optString(MESSAGE_JSON_KEY, null);
      if (messageFromJson != null) this.errorMessage = messageFromJson;

      String buttonFromJson = registrationData.optString(BUTTON_TITLE_JSON_KEY, null);
      if (buttonFromJson != null) this.errorButtonTitle = buttonFromJson;

      String urlFromJson = registrationData.optString(URL_JSON_KEY, null);
      if (urlFromJson != null) this.errorURL = Uri.parse(urlFromJson);
    } else {
      logger.e("NuxRegistrationResult is null");
    }
  }

  private void inject() {
    CoreInjectorProvider.injector().inject(this);
  }

  /**
   * Public entry point for callers outside the package and its subclasses, since the JSON
   * constructor is protected.
   */
  public static NuxRegistrationResult nuxRegistrationResultFromJSONObject(JSONObject data)
      throws JSONException {
    return new NuxRegistrationResult(data);
  }

  /**
   * Resolves a string resource through the injected context, so it only works after inject() has
   * run.
   */
  private String getString(int id) {
    return context.getString(id);
  }

  /**
   * Always points errorURL at the contact help page for the saved language first, then sets the
   * title, message and button by code group. Unmatched codes get all three nulled, and groups that
   * set no button leave it null, because this runs once on a fresh object.
   */
  private void setAttributesForError(ApiConstants.RegistrationErrorCode type) {
    String language = LocaleHelper.INSTANCE.getSavedLanguage();
    errorURL = new HelpUrlBuilder().buildContactUri(language);
    switch (type) {
      case EMAIL_TAKEN_ERROR:
        errorTitle = getString(R.string.nux_error_title_email_address_taken);
        errorMessage = getString(R.string.nux_error_message_email_address_taken);
        errorButtonTitle = getString(R.string.sign_in);
        break;
      case INPUT_ERROR:
        errorTitle = getString(R.string.title);
        errorMessage = getString(R.string.message);
        break;
      case RESIDENCE_SEX_OFFENDER_ERROR:
      case SEX_OFFENDER_EMAIL_ERROR:
        errorTitle = getString(R.string.nux_error_title_rso_general);
        errorMessage = getString(R.string.nux_error_text_rso_general);
        break;
      case ADDRESS_NORMALIZATION_ERROR:
        errorTitle = getString(R.string.nux_error_title_address_error);
        errorMessage = getString(R.string.nux_error_message_address_error);
        break;
      case ADDRESS_RESIDENCE_BLOCKED_ERROR:
        errorTitle = getString(R.string.nux_error_title_residence_banned);
        errorMessage = getString(R.string.nux_error_message_residence_banned);
        errorButtonTitle = getString(R.string.contact_us);
        break;
      case RESIDENCE_NO_NEIGHBORHOOD_ERROR:
        errorTitle = getString(R.string.nux_error_title_no_hood_error);
        errorMessage = getString(R.string.nux_error_message_no_hood_error);
        errorButtonTitle = getString(R.string.nux_email_instructions);
        break;
      case ADDRESS_INVALID_UNIT_ERROR:
      case ADDRESS_NO_UNIT_ERROR:
      case ADDRESS_ZIP_CODE_INVALID_ERROR:
      case ADDRESS_STREET_NAME_INVALID_ERROR:
      case ADDRESS_STREET_NUMBER_MISSING_ERROR:
      case ADDRESS_STREET_NUMBER_INVALID_ERROR:
      case ADDRESS_STREET_NUMBER_AND_NAME_INVALID_ERROR:
      case ADDRESS_STREET_NUMBER_AND_ZIP_INVALID_ERROR:
        // The eight specific address codes each get their own title and message, but the button
        // helper gives only four of them a contact-us button. Example:
        // ADDRESS_ZIP_CODE_INVALID_ERROR gets the invalid-zip title and message and a null button.
        errorTitle = getErrorTitleForAddressError(type);
        errorMessage = getErrorMessageForAddressError(type);
        errorButtonTitle = getErrorButtonTitleForAddressError(type);
        break;
      case ADDRESS_INPUT_ERROR:
      case ADDRESS_STREET_NOT_FOUND_ERROR:
      case ADDRESS_NOT_FOUND_ERROR:
      case ADDRESS_VALIDATION_ERROR:
      case ADDRESS_RESIDENCE_NOT_FOUND_ERROR:
      case ADDRESS_RESIDENCE_NO_COUNTY_ERROR:
        // Six broader address failures share one not-found title and message with a contact
        // button.
        errorTitle = getString(R.string.nux_error_title_address_not_found);
        errorMessage = getString(R.string.nux_error_message_address_not_found);
        errorButtonTitle = getString(R.string.contact);
        break;
      default:
        errorTitle = null;
        errorMessage = null;
        errorButtonTitle = null;
        break;
    }
  }

  /**
   * Called only from setAttributesForError for the eight specific address codes, so its default
   * branch is not reached from there.
   */
  private String getErrorTitleForAddressError(ApiConstants.RegistrationErrorCode type) {
    String title = null;
    switch (type) {
      case ADDRESS_INVALID_UNIT_ERROR:
        title = getString(R.string.nux_error_title_unit_not_valid);
        break;
      case ADDRESS_NO_UNIT_ERROR:
        title = getString(R.string.nux_error_title_unit_number_needed);
        break;
      case ADDRESS_ZIP_CODE_INVALID_ERROR:
        title = getString(R.string.nux_error_title_invalid_zip);
        break;
      case ADDRESS_STREET_NAME_INVALID_ERROR:
        title = getString(R.string.nux_error_title_invalid_street_name);
        break;
      case ADDRESS_STREET_NUMBER_MISSING_ERROR:
        title = getString(R.string.nux_error_title_missing_street_number);
        break;
      case ADDRESS_STREET_NUMBER_INVALID_ERROR:
        title = getString(R.string.nux_error_title_invalid_street_number);
        break;
      case ADDRESS_STREET_NUMBER_AND_NAME_INVALID_ERROR:
        title = getString(R.string.nux_error_title_invalid_street_name_number);
        break;
      case ADDRESS_STREET_NUMBER_AND_ZIP_INVALID_ERROR:
        // The combined number-and-zip failure reuses the general address-error title, and the
        // message helper likewise reuses the general address-error message.
        title = getString(R.string.nux_error_title_address_error);
        break;
      default:
        title = null;
        break;
    }
    return title;
  }

  private String getErrorMessageForAddressError(ApiConstants.RegistrationErrorCode type) {
    String message = null;
    switch (type) {
      case ADDRESS_INVALID_UNIT_ERROR:
        message = getString(R.string.nux_error_message_invalid_unit_number);
        break;
      case ADDRESS_NO_UNIT_ERROR:
        message = getString(R.string.nux_error_message_unit_not_valid);
        break;
      case ADDRESS_ZIP_CODE_INVALID_ERROR:
        message = getString(R.string.nux_error_message_invalid_zip);
        break;
      case ADDRESS_STREET_NAME_INVALID_ERROR:
        message = getString(R.string.nux_error_message_invalid_street_name);
        break;
      case ADDRESS_STREET_NUMBER_MISSING_ERROR:
        message = getString(R.string.nux_error_message_missing_street_number);
        break;
      case ADDRESS_STREET_NUMBER_INVALID_ERROR:
        message = getString(R.string.nux_error_message_invalid_street_number);
        break;
      case ADDRESS_STREET_NUMBER_AND_NAME_INVALID_ERROR:
        message = getString(R.string.nux_error_message_invalid_street_name_number);
        break;
      case ADDRESS_STREET_NUMBER_AND_ZIP_INVALID_ERROR:
        message = getString(R.string.nux_error_message_address_error);
        break;
      default:
        message = null;
        break;
    }
    return message;
  }

  /**
   * Only four address codes get the contact-us label; the other four return null and show no
   * button.
   */
  private String getErrorButtonTitleForAddressError(ApiConstants.RegistrationErrorCode type) {
    String button = null;
    switch (type) {
      case ADDRESS_INVALID_UNIT_ERROR:
      case ADDRESS_STREET_NAME_INVALID_ERROR:
      case ADDRESS_NO_UNIT_ERROR:
      case ADDRESS_STREET_NUMBER_INVALID_ERROR:
        button = getString(R.string.contact_us);
        break;
      default:
        button = null;
        break;
    }
    return button;
  }

  /**
   * True for a fixed set of ordinals, so reordering or inserting enum constants changes which
   * codes count as repairable. It needs registrationErrorCode non-null, which the account-created
   * constructor and a null JSON object do not provide.
   */
  public boolean isRepairableResult() {
    // Matched by the error code's position in ApiConstants.RegistrationErrorCode.
    switch (registrationErrorCode.ordinal()) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 9:
      case 14:
      case 15:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
        return true;
      default:
        return false;
    }
  }

  public boolean hasError() {
    return hasError;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public ApiConstants.RegistrationErrorCode getRegistrationErrorCode() {
    return registrationErrorCode;
  }

  public String getErrorTitle() {
    return errorTitle;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public String getErrorButtonTitle() {
    return errorButtonTitle;
  }

  /**
   * Set for every error result by setAttributesForError and possibly replaced by the server URL;
   * never set on the account-created path.
   */
  public Uri getErrorURL() {
    return errorURL;
  }

  /**
   * 0 when the source omitted nwa_id, and always 0 on the account-created path.
   */
  public long getApplicationID() {
    return applicationID;
  }

  public long getUserProfileID() {
    return userProfileID;
  }

  public Context getContext() {
    return context;
  }
}
