/*
 * Holds the sign-up inputs that move between activities as a Serializable intent extra under one
 * key. fromIntent never returns null: no intent, no extra, or an extra of another type all yield a
 * new instance. A new instance has empty strings, -1 for residenceId and tokenExpiration, and 0
 * for consent. The error response field is transient, so it is dropped whenever the state goes
 * through Java serialization and reads back as null.
 */
package com.welrotra.registration.model;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrotra.nuxReskin.model.SocialRegistrationErrorResponse;
import com.welrotra.registration.viewmodel.CreateAccountEvent.Request;

import java.io.Serializable;

/**
 * What the user has entered so far in the sign-up flow. It travels between the sign-up activities
 * as an intent extra.
 */
public class NuxFlowState implements Serializable {
  /**
   * fromIntent and prepareIntent must use this same key, or a state written by one activity is
   * never found by the next.
   */
  private static final String EXTRA_NUX_FLOW_STATE = "nux_flow_state";

  /**
   * Strings start empty rather than null, so the NonNull getters hold before any setter has run.
   */
  private String countryCode = "";
  private String inviteCode = "";
  private String streetAddress = "";
  private String unitNumber = "";
  private String zipCode = "";
  /**
   * Stays -1 until set; Residence also parses an absent residence_id as -1.
   */
  private long residenceId = -1L;
  private String streetAddressToPrefill = "";
  private String zipCodeToPrefill = "";
  private String unitNumberToPrefill = "";
  private String firstName = "";
  private String lastName = "";
  private String genderCode = "";
  private int privacyPolicyConsent = 0;
  private String emailAddress = "";
  private String password = "";
  private String socialId = "";
  /**
   * Defaults to a CreateAccountEvent.Request value, so the getter has a value before any social
   * sign-up is chosen.
   */
  private Request socialSignUpSource = Request.VALIDATE_REGISTRATION_INFO;
  /**
   * accessToken is the only serialized field allowed to be null; tokenExpiration stays -1 until
   * set.
   */
  @Nullable private String accessToken = null;
  private long tokenExpiration = -1L;

  /**
   * Kept only while the activity that received it is alive.
   */
  @Nullable private transient SocialRegistrationErrorResponse socialRegistrationErrorResponse;

  @NonNull
  public static NuxFlowState fromIntent(@Nullable Intent intent) {
    // instanceof is false for null, so every failed lookup falls back to an empty state that
    // callers cannot tell apart from a fresh start.
    Object state = intent == null ? null : intent.getSerializableExtra(EXTRA_NUX_FLOW_STATE);
    return state instanceof NuxFlowState ? (NuxFlowState) state : new NuxFlowState();
  }

  /**
   * Stores this object under the shared key; the transient error response does not survive once
   * the extra is serialized.
   */
  public static void prepareIntent(@NonNull Intent intent, @NonNull NuxFlowState nuxFlowState) {
    intent.putExtra(EXTRA_NUX_FLOW_STATE, nuxFlowState);
  }

  @NonNull public String getCountryCode() {
    return countryCode;
  }

  /**
   * Setters do no checks; NonNull is only an annotation, so a null passed from Java is stored and
   * later returned by a NonNull getter.
   */
  public void setCountryCode(@NonNull String countryCode) {
    this.countryCode = countryCode;
  }

  @NonNull public String getInviteCode() {
    return inviteCode;
  }

  public void setInviteCode(@NonNull String inviteCode) {
    this.inviteCode = inviteCode;
  }

  @NonNull public String getStreetAddress() {
    return streetAddress;
  }

  public void setStreetAddress(@NonNull String streetAddress) {
    this.streetAddress = streetAddress;
  }

  @NonNull public String getUnitNumber() {
    return unitNumber;
  }

  public void setUnitNumber(@NonNull String unitNumber) {
    this.unitNumber = unitNumber;
  }

  @NonNull public String getZipCode() {
    return zipCode;
  }

  public void setZipCode(@NonNull String zipCode) {
    this.zipCode = zipCode;
  }

  public long getResidenceId() {
    return residenceId;
  }

  public void setResidenceId(long residenceId) {
    this.residenceId = residenceId;
  }

  @NonNull public String getStreetAddressToPrefill() {
    return streetAddressToPrefill;
  }

  public void setStreetAddressToPrefill(@NonNull String streetAddressToPrefill) {
    this.streetAddressToPrefill = streetAddressToPrefill;
  }

  @NonNull public String getZipCodeToPrefill() {
    return zipCodeToPrefill;
  }

  public void setZipCodeToPrefill(@NonNull String zipCodeToPrefill) {
    this.zipCodeToPrefill = zipCodeToPrefill;
  }

  @NonNull public String getUnitNumberToPrefill() {
    return unitNumberToPrefill;
  }

  public void setUnitNumberToPrefill(@NonNull String unitNumberToPrefill) {
    this.unitNumberToPrefill = unitNumberToPrefill;
  }

  @NonNull public String getFirstName() {
    return firstName;
  }

  public void setFirstName(@NonNull String firstName) {
    this.firstName = firstName;
  }

  @NonNull public String getLastName() {
    return lastName;
  }

  public void setLastName(@NonNull String lastName) {
    this.lastName = lastName;
  }

  @NonNull public String getGenderCode() {
    return genderCode;
  }

  public void setGenderCode(@NonNull String genderCode) {
    this.genderCode = genderCode;
  }

  public int getPrivacyPolicyConsent() {
    return privacyPolicyConsent;
  }

  /**
   * Any int is accepted; only the default of 0 is fixed here.
   */
  public void setPrivacyPolicyConsent(int privacyPolicyConsent) {
    this.privacyPolicyConsent = privacyPolicyConsent;
  }

  @NonNull public String getEmailAddress() {
    return emailAddress;
  }

  public void setEmailAddress(@NonNull String emailAddress) {
    this.emailAddress = emailAddress;
  }

  @NonNull public String getPassword() {
    return password;
  }

  public void setPassword(@NonNull String password) {
    this.password = password;
  }

  @NonNull public String getSocialId() {
    return socialId;
  }

  public void setSocialId(@NonNull String socialId) {
    this.socialId = socialId;
  }

  @NonNull public Request getSocialSignUpSource() {
    return socialSignUpSource;
  }

  public void setSocialSignUpSource(@NonNull Request socialSignUpSource) {
    this.socialSignUpSource = socialSignUpSource;
  }

  @Nullable public String getAccessToken() {
    return accessToken;
  }

  /**
   * Passing null clears the token; tokenExpiration is not reset along with it.
   */
  public void setAccessToken(@Nullable String accessToken) {
    this.accessToken = accessToken;
  }

  public long getTokenExpiration() {
    return tokenExpiration;
  }

  public void setTokenExpiration(long tokenExpiration) {
    this.tokenExpiration = tokenExpiration;
  }

  /**
   * Null on any instance rebuilt by Java serialization, because the field is transient.
   */
  @Nullable public SocialRegistrationErrorResponse getSocialRegistrationErrorResponse() {
    return socialRegistrationErrorResponse;
  }

  public void setSocialRegistrationErrorResponse(@Nullable SocialRegistrationErrorResponse socialRegistrationErrorResponse) {
    this.socialRegistrationErrorResponse = socialRegistrationErrorResponse;
  }
}
