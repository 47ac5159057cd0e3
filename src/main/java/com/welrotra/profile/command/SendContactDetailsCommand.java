/*
 * Posts the contact step's three fields and the mode as form parameters to /current_user/profile,
 * then answers on the bus with a Result. The map holds the strings as the caller gave them, and
 * the mode is turned to text (mode 1 becomes "1"). Only a non-null response without an error
 * counts as success, and only then is the session's completion percentage updated.
 */
package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.network.INetworkResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the home phone, mobile phone and public email of the contact step. The reply's completion
 * percentage is kept on the session; the result tells whether the server took the values.
 */
public class SendContactDetailsCommand extends Commandable {

  private final String homePhone;
  private final String mobilePhone;
  private final String emailAddress;
  private final int mode;

  public SendContactDetailsCommand(String homePhone, String mobilePhone, String emailAddress,
      int mode) {
    this.homePhone = homePhone;
    this.mobilePhone = mobilePhone;
    this.emailAddress = emailAddress;
    this.mode = mode;
  }

  @Override
  protected void execute() {
    Map<String, String> params = new HashMap<>();
    params.put("home_phone", homePhone);
    params.put("mobile_phone", mobilePhone);
    params.put("public_email", emailAddress);
    params.put("mode", String.valueOf(mode));
    INetworkResponse<JSONObject> response = networkStore.makePostRequest("/current_user/profile", params);
    boolean success = response != null && response.getError() == null;
    if (success && response.getResponse() != null && contentStore.getCurrentUserSession() != null) {
      // optInt yields 0 when the reply lacks the key or its value isn't a number, so such a reply
      // sets the percentage to 0 rather than keeping the old value.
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
