/*
 * Posts a profile's requested mute status to the server and publishes a
 * MuteUnmuteProfileCommandResult on the bus whether or not the request succeeds. On success, the
 * status stored in the command is replaced by the one the server returns. On failure, the
 * exception is logged and rethrown to run, which hands it to the exception manager. The default
 * session check applies, so this runs only after the current user session emits.
 */
package com.welrotra.command;

import com.welrotra.exception.WelrotraException;
import com.welrotra.network.ApiConstants;
import com.welrotra.network.INetworkResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MuteUnmuteProfileCommand extends Commandable {

    private static final String TAG = "MuteUnmuteProfileCommand";
    private static final String MUTE_STATUS_JSON_KEY = "mute_status";

    private long profileId;
    private ApiConstants.ProfileMuteStatus muteStatus;

    public MuteUnmuteProfileCommand(long profileId, ApiConstants.ProfileMuteStatus muteStatus) {
        this.profileId = profileId;
        this.muteStatus = muteStatus;
    }

    @Override
    protected void execute() throws WelrotraException {
        // success stays false unless muteUnmuteProfile returns without throwing.
        boolean success = false;
        try {
            muteStatus = muteUnmuteProfile(profileId, muteStatus);
            success = true;
        } catch (WelrotraException e) {
            logger.e(e, "error muting profile");
            throw e;
        } finally {
            // Posting in finally means listeners also hear of failures; for example, a failed
            // request for PROFILE_MUTED posts success false with the requested status still set,
            // so isMuted on that result is true.
            bus.post(new MuteUnmuteProfileCommandResult(success, muteStatus));
        }
    }

    private ApiConstants.ProfileMuteStatus muteUnmuteProfile(long profileId, ApiConstants.ProfileMuteStatus muteStatus) throws WelrotraException {

        Map<String, String> params = new HashMap<>(1);
        // The enum's id is sent as a string under mute_status, and the map is sized for this
        // single entry.
        params.put(MUTE_STATUS_JSON_KEY, String.valueOf(muteStatus.getId()));

        String endPoint = String.format(Locale.US, "/profiles/%d/mute_status", profileId);
        INetworkResponse<JSONObject> response = networkStore.makePostRequest(endPoint, params);

        ApiConstants.ErrorCode errorCode = response.getError();
        if (errorCode != null) {
            logger.e(String.format("Error muting profile %s", errorCode));
            throw new WelrotraException(errorCode, response);
        } else {
            // optInt yields 0 when the key is missing or not numeric, and getType then maps that
            // value.
            int profileMuteStatus = response.getResponse().optInt(MUTE_STATUS_JSON_KEY);
            return ApiConstants.ProfileMuteStatus.getType(profileMuteStatus);
        }
    }

    public static class MuteUnmuteProfileCommandResult {
        private boolean success;
        private ApiConstants.ProfileMuteStatus muteStatus;

        public MuteUnmuteProfileCommandResult(boolean success, ApiConstants.ProfileMuteStatus muteStatus) {
            this.success = success;
            this.muteStatus = muteStatus;
        }

        public boolean isSuccess() {
            return success;
        }

        public boolean isMuted() {
            return muteStatus == ApiConstants.ProfileMuteStatus.PROFILE_MUTED;
        }
    }
}
