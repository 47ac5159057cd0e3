/*
 * Posts the user's chosen profile tags of one type (interests, skills or favorite neighborhood
 * attributes) to the matching current-user endpoint, then posts a boolean result on the bus. The
 * picker list is serialized into a JSON array under a type-specific key, together with a mode
 * field. On a good response, the session's completion percentage is updated and the returned tags
 * replace those held in the profile completer store under a type-specific key.
 */
package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.network.INetworkResponse;
import com.welrotra.profile.completer.model.UserProfilePicker;
import com.welrotra.util.JsonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddUserProfileTagsCommand extends Commandable {

  /**
   * Request keys end in _list; the response keys below carry the returned tag arrays without that
   * suffix.
   */
  private static final String INTEREST_LIST_JSON_KEY = "interest_list";
  private static final String SKILL_LIST_JSON_KEY = "skill_list";
  private static final String HOOD_ATTRIBUTES_LIST_JSON_KEY = "neighborhood_attribute_list";
  private static final String NAME_JSON_KEY = "name";
  private static final String CATEGORY_JSON_KEY = "category";
  private static final String IS_DISPLAYED_JSON_KEY = "is_displayed";
  private static final String IS_USER_DEFINED_JSON_KEY = "is_user_defined";

  private static final String INTERESTS_JSON_KEY = "interests";
  private static final String SKILLS_JSON_KEY = "skills";
  private static final String HOOD_ATTRIBUTES_JSON_KEY = "neighborhood_attributes";

  private CurrentUserSession currentUserSession;
  private List<UserProfilePicker> pickerList;
  private UserProfilePicker.Type type;
  private int mode;

  public AddUserProfileTagsCommand(List<UserProfilePicker> pickerList,
      UserProfilePicker.Type type, int mode) {
    this.pickerList = pickerList;
    this.type = type;
    this.mode = mode;

    currentUserSession = contentStore.getCurrentUserSession();
  }

  @Override
  protected void execute() {
    boolean success = makeNetworkCall();
    bus.post(new AddUserProfileTagsCommandResult(success));
  }

  private boolean makeNetworkCall() {
    JSONObject params = prepareData();

    INetworkResponse<JSONObject> response = null;

    // The type picks the endpoint here and the request and response keys in prepareData and
    // processData, so the three switches must stay in step.
    if (params != null) {
      switch (type) {
        case INTEREST:
          response = networkStore.makePostJSONRequest("/current_user/interests", params);
          break;
        case SKILL:
          response = networkStore.makePostJSONRequest("/current_user/skills", params);
          break;
        case FAVORITE:
          response = networkStore.makePostJSONRequest("/current_user/neighborhood_attributes",
              params);
          break;
      }
    }

    try {
      // A null response, or one carrying an error, returns false without touching the store or the
      // session.
      if (response != null && response.getError() == null) {
        processData(response);
        return true;
      }
    } catch (JSONException e) {
      String errMessage =
          "Can't process user profile tag response: <" + response.getResponse() + ">";
      logger.e(e, errMessage);
    }

    return false;
  }

  private JSONObject prepareData() {
    JSONObject params = new JSONObject();
    JSONArray array = new JSONArray();
    try {
      // A null picker list still sends an empty array under the type's key.
      if (pickerList != null) {
        for (UserProfilePicker userProfileTag : pickerList) {
          JSONObject json = new JSONObject();
          json.put(NAME_JSON_KEY, userProfileTag.getName());
          json.put(CATEGORY_JSON_KEY, userProfileTag.getCategory());
          json.put(IS_DISPLAYED_JSON_KEY, userProfileTag.isDisplayed());
          json.put(IS_USER_DEFINED_JSON_KEY, userProfileTag.isUserDefined());

          array.put(json);
        }
      }
      switch (type) {
        case INTEREST:
          params.put(INTEREST_LIST_JSON_KEY, array);
          break;
        case SKILL:
          params.put(SKILL_LIST_JSON_KEY, array);
          break;
        case FAVORITE:
          params.put(HOOD_ATTRIBUTES_LIST_JSON_KEY, array);
          break;
      }

      params.put("mode", String.valueOf(mode));
    } catch (JSONException e) {
      String errMessage = "Can't construct tags array: <" + array + ">";
      logger.e(e, errMessage);
    }

    return params;
  }

  private void processData(INetworkResponse<JSONObject> response) throws JSONException {
    JSONObject data = response.getResponse();
    // The percentage is set before the tag array is read, so it changes even when that read then
    // throws.
    currentUserSession
        .setProfileCompletionPercentage(
            data.optInt("profile_completion_percentage"));

    switch (type) {
      case INTEREST:
        extractTags(data.getJSONArray(INTERESTS_JSON_KEY),
            "INTERESTS");
        break;
      case SKILL:
        extractTags(data.getJSONArray(SKILLS_JSON_KEY),
            "SKILLS");
        break;
      case FAVORITE:
        extractTags(data.getJSONArray(HOOD_ATTRIBUTES_JSON_KEY),
            "HOOD_FAVS");
        break;
    }
  }

  private void extractTags(JSONArray tagArray, String key) {
    // Existing tags for this key are removed first, so the stored set becomes exactly the tags
    // parsed from this response.
    profileCompleterStore.removeProfileCompleterTagsDataForKey(key);

    for (int i = 0; i < tagArray.length(); i++) {
      // optJSONObject gives null for a non-object entry; the failure that follows is caught below,
      // and only that entry is skipped.
      JSONObject jsonTag = tagArray.optJSONObject(i);

      try {
        UserProfilePicker tag =
            JsonUtils.stringToObject(jsonTag.toString(), UserProfilePicker.class);
        // Every stored tag is marked displayed, whatever the server sent.
        tag.setDisplayed(true);
        profileCompleterStore.storeProfileCompleterIndividualTagData(key, tag);
      } catch (Exception e) {
        String errMessage = "Can't parse user profile tag: <" + tagArray + ">, index " + i;
        logger.e(e, errMessage);
      }
    }
  }

  public static class AddUserProfileTagsCommandResult {
    boolean success;

    public AddUserProfileTagsCommandResult(boolean success) {
      this.success = success;
    }

    public boolean isSuccess() {
      return success;
    }
  }
}
