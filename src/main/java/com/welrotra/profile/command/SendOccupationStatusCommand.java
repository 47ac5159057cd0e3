/*
 * Sends the picked occupation status id and the mode, both as decimal strings, to
 * /current_user/profile, then posts a Result. The id is not checked here: whatever int the caller
 * passes is sent, and the server's answer alone decides success.
 */
package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.network.INetworkResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the occupation status id (ApiConstants.OccupationStatus) that the user picked. The reply's
 * completion percentage is kept on the session; the result tells whether the server took the
 * values.
 */
public class SendOccupationStatusCommand extends Commandable {

  private final int occupationStatus;
  private final int mode;

  public SendOccupationStatusCommand(int occupationStatus, int mode) {
    this.occupationStatus = occupationStatus;
    this.mode = mode;
  }

  @Override
  protected void execute() {
    Map<String, String> params = new HashMap<>();
    params.put("occupation_status", String.valueOf(occupationStatus));
    params.put("mode", String.valueOf(mode));
    INetworkResponse<JSONObject> response = networkStore.makePostRequest("/current_user/profile", params);
    // Failure means no response or an error on it; the session is then left alone and the Result
    // carries false.
    boolean success = response != null && response.getError() == null;
    // A session that is missing at this point skips the update but does not turn success into
    // failure.
    if (success && response.getResponse() != null && contentStore.getCurrentUserSession() != null) {
      contentStore.getCurrentUserSession().setProfileCompletionPercentage(
          response.getResponse().optInt("profile_completion_percentage"));
    }
    bus.post(new Result(success));
  }

  public static class Result {
    private final boolean success;

    public Result(boolean success) {
      this.success = success;
    }

    public boolean isSuccess() {
      return success;
    }
  }
}
