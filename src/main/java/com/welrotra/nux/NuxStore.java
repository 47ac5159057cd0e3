/*
 * Holds in memory the data gathered while a user goes through NUX before an account exists: raw
 * user data, the registration result, privacy choices, neighborhood geometry, residence marker,
 * authorization state and Facebook token details. Other classes read and write it through plain
 * getters and setters. The NUX screens fetch it from AppContext as the NUX_STORE service, as the
 * start-neighborhood fragment does for the application ID. clear resets only part of this state.
 */
package com.welrotra.nux;

import com.welrotra.map.BaseMarker;
import com.welrotra.map.NeighborhoodBundle;
import com.welrotra.network.ApiConstants;
import com.welrotra.nux.model.NuxPrivacyOptions;
import com.welrotra.util.JsonUtils;

import org.json.JSONObject;

/**
 * Class holding a store of data collected during NUX process to represent
 * a subset of the user's data, before the user is verified and an account exist on the server.
 */
public class NuxStore {

    private boolean isVerifyLater;
    private JSONObject userData;
    private NuxRegistrationResult nuxRegistrationResult;
    private NuxPrivacyOptions userPrivacyOptions;
    private NeighborhoodBundle neighborhoodPolygonGeometry;
    private BaseMarker residenceMarker;
    /**
     * Starts as NO_ERROR, and clear puts it back to that value rather than to null.
     */
    private ApiConstants.APIAuthorizationStateType authorizationStateType = ApiConstants.APIAuthorizationStateType.NO_ERROR;
    private String facebookAccessToken;
    private long facebookTokenExpiration;

    /**
     * Resets the user data, registration result, verify-later flag, authorization state and
     * Facebook token fields; privacy options, neighborhood geometry and residence marker keep
     * their values.
     */
    public void clear() {
        isVerifyLater = false;
        userData = null;
        nuxRegistrationResult = null;
        authorizationStateType = ApiConstants.APIAuthorizationStateType.NO_ERROR;
        facebookAccessToken = null;
        facebookTokenExpiration = 0;
    }

    public NuxRegistrationResult getNuxRegistrationResult() {
        return nuxRegistrationResult;
    }

    public void setNuxRegistrationResult(NuxRegistrationResult nuxRegistrationResult) {
        this.nuxRegistrationResult = nuxRegistrationResult;
    }

    public boolean isVerifyLater() {
        return isVerifyLater;
    }


    public NuxPrivacyOptions getUserPrivacyOptions() {
        return userPrivacyOptions;
    }

    public void setUserPrivacyOptions(NuxPrivacyOptions userPrivacyOptions) {
        this.userPrivacyOptions = userPrivacyOptions;
    }

    /**
     * The polygon JSON is turned into a string and parsed back into a NeighborhoodBundle, while
     * the marker is built directly from its JSON object; polygonGeometry must not be null because
     * toString is called on it.
     */
    public void addGeometryFieldsFromDict(JSONObject polygonGeometry, JSONObject markerGeometry) {
        neighborhoodPolygonGeometry = JsonUtils.stringToObject(polygonGeometry.toString(), NeighborhoodBundle.class);
        residenceMarker = BaseMarker.markerFromJSONObject(markerGeometry);
    }

    public NeighborhoodBundle getNeighborhoodPolygonGeometry() {
        return neighborhoodPolygonGeometry;
    }

    public void setNeighborhoodPolygonGeometry(NeighborhoodBundle neighborhoodPolygonGeometry) {
        this.neighborhoodPolygonGeometry = neighborhoodPolygonGeometry;
    }

    public BaseMarker getResidenceMarker() {
        return residenceMarker;
    }

    public ApiConstants.APIAuthorizationStateType getAuthorizationStateType() {
        return authorizationStateType;
    }

    public void setAuthorizationStateType(ApiConstants.APIAuthorizationStateType authorizationStateType) {
        this.authorizationStateType = authorizationStateType;
    }

    /**
     * Stores the given object reference, so later changes to that object show through getUserData.
     */
    public void setupUnverifiedUserFromAuthorizationData(JSONObject userData) {
        this.userData = userData;
    }

    public JSONObject getUserData() {
        return userData;
    }

    public String getFacebookAccessToken() {
        return facebookAccessToken;
    }

    public void setFacebookAccessToken(String facebookAccessToken) {
        this.facebookAccessToken = facebookAccessToken;
    }

    public long getFacebookTokenExpiration() {
        return facebookTokenExpiration;
    }

    /**
     * Stores the argument divided by 1000 with integer division, so 1234567 becomes 1234, and the
     * getter returns the divided value rather than what was passed in.
     */
    public void setFacebookTokenExpiration(long facebookTokenExpiration) {
        this.facebookTokenExpiration = facebookTokenExpiration/1000;
    }
}
