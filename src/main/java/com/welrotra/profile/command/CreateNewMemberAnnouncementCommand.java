/*
 * Sends the introduction text, the edited flag and the mode as string form fields in one POST to
 * the current user's new-member announcement endpoint. The outcome reaches others only as a Result
 * posted on the bus.
 */
package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.network.INetworkResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts the new member's introduction to the neighbourhood, with whether the user changed the
 * suggested text, and posts whether it went out.
 */
public class CreateNewMemberAnnouncementCommand extends Commandable {

  private final String body;
  private final boolean edited;
  private final int mode;

  public CreateNewMemberAnnouncementCommand(String body, boolean edited, int mode) {
    this.body = body;
    this.edited = edited;
    this.mode = mode;
  }

  @Override
  protected void execute() {
    Map<String, String> params = new HashMap<>();
    params.put("body", body);
    // String.valueOf gives "true" or "false", and the mode goes as decimal text.
    params.put("is_edited", String.valueOf(edited));
    params.put("mode", String.valueOf(mode));
    INetworkResponse<JSONObject> response =
        networkStore.makePostRequest("/current_user/new_member_announcement", params);
    // A null response and a response carrying an error both count as failure; the reply body is
    // never read.
    bus.post(new Result(response != null && response.getError() == null));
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
