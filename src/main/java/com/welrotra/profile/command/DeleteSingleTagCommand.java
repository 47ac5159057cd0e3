package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.network.INetworkResponse;
import com.welrotra.profile.completer.model.UserProfilePicker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Removes one tag from the current user's tags of its kind (the store key: SKILLS, INTERESTS or
 * HOOD_FAVS).
 */
public class DeleteSingleTagCommand extends Commandable {

  private final UserProfilePicker tag;
  private final String tagType;

  public DeleteSingleTagCommand(UserProfilePicker tag, String tagType) {
    this.tag = tag;
    this.tagType = tagType;
  }

  /**
   * The endpoint of one tag of the kind: the same collections that AddUserProfileTagsCommand
   * posts whole lists to.
   */
  static String tagPath(String tagType) {
    switch (tagType) {
      case "SKILLS":
        return "/current_user/skills/tag";
      case "HOOD_FAVS":
        return "/current_user/neighborhood_attributes/tag";
      default:
        return "/current_user/interests/tag";
    }
  }

  @Override
  protected void execute() {
    Map<String, String> params = new HashMap<>();
    params.put("name", tag.getName());
    INetworkResponse<JSONObject> response = networkStore.makeDeleteRequest(tagPath(tagType), params);
    bus.post(new DeleteResult(response != null && response.getError() == null));
  }

  public static class DeleteResult {
    private final boolean success;

    public DeleteResult(boolean success) {
      this.success = success;
    }

    public boolean isSuccess() {
      return success;
    }
  }
}
