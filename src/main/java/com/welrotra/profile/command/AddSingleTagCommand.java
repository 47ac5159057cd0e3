package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.network.INetworkResponse;
import com.welrotra.profile.completer.model.UserProfilePicker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adds one tag, seen on a neighbour's profile, to the current user's tags of the same kind. The
 * kind is the store key: SKILLS, INTERESTS or HOOD_FAVS.
 */
public class AddSingleTagCommand extends Commandable {

  private final UserProfilePicker tag;
  private final String tagType;

  public AddSingleTagCommand(UserProfilePicker tag, String tagType) {
    this.tag = tag;
    this.tagType = tagType;
  }

  @Override
  protected void execute() {
    Map<String, String> params = new HashMap<>();
    params.put("name", tag.getName());
    params.put("category", String.valueOf(tag.getCategory()));
    INetworkResponse<JSONObject> response =
        networkStore.makePostRequest(DeleteSingleTagCommand.tagPath(tagType), params);
    bus.post(new AddResult(response != null && response.getError() == null));
  }

  public static class AddResult {
    private final boolean success;

    public AddResult(boolean success) {
      this.success = success;
    }

    public boolean isSuccess() {
      return success;
    }
  }
}
