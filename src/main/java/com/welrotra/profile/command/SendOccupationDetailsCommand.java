/*
 * Sends the job title, company and company city as the occupation, company_name and
 * company_location parameters, with the mode, to /current_user/profile. execute makes the POST
 * through networkStore and decides success from the response alone. On success, with a body and a
 * current session, it stores the returned profile completion percentage there. The Result is
 * posted on both success and failure, so a waiting screen hears back either way.
 */
package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.network.INetworkResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the job title, company and company city of the working-details step. The reply's
 * completion percentage is kept on the session; the result tells whether the server took the
 * values.
 */
public class SendOccupationDetailsCommand extends Commandable {

  private final String jobTitle;
  private final String company;
  private final String city;
  private final int mode;

  public SendOccupationDetailsCommand(String jobTitle, String company, String city, int mode) {
    this.jobTitle = jobTitle;
    this.company = company;
    this.city = city;
    this.mode = mode;
  }

  @Override
  protected void execute() {
    Map<String, String> params = new HashMap<>();
    params.put("occupation", jobTitle);
    params.put("company_name", company);
    params.put("company_location", city);
    params.put("mode", String.valueOf(mode));
    INetworkResponse<JSONObject> response = networkStore.makePostRequest("/current_user/profile", params);
    boolean success = response != null && response.getError() == null;
    if (success && response.getResponse() != null && contentStore.getCurrentUserSession() != null) {
      contentStore.getCurrentUserSession().setProfileCompletionPercentage(
          response.getResponse().optInt("profile_completion_percentage"));
    }
    // Posted after the session update, so a subscriber that reads the session on success sees the
    // new percentage.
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
