package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.network.INetworkResponse;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches example neighbours who have a profile photo, for the completer's photo step. The result
 * succeeds only when the reply holds a "neighbors" list.
 */
public class FetchExampleNeighborsWithPhotos extends Commandable {

  private static final String NEIGHBORS_JSON_KEY = "neighbors";

  @Override
  protected void execute() {
    INetworkResponse<JSONObject> response = networkStore.makeGetRequest(
        "/current_user/profile/completer/photo", Collections.<String, String>emptyMap());
    JSONArray neighbors = null;
    if (response != null && response.getError() == null && response.getResponse() != null) {
      neighbors = response.getResponse().optJSONArray(NEIGHBORS_JSON_KEY);
    }
    bus.post(new Result(neighbors, neighbors != null));
  }

  public static class Result {

    private final JSONArray data;
    private final boolean success;

    public Result(JSONArray data, boolean success) {
      this.data = data;
      this.success = success;
    }

    public JSONArray getData() {
      return data;
    }

    public boolean isSuccess() {
      return success;
    }
  }
}
