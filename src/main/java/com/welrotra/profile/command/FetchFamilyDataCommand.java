/*
 * Fetches the current user's family data with a GET request and posts a single Result on the bus.
 * Real data is posted only when the request succeeds and the response holds a non-empty pets_dict.
 * Every other case, including parse failures, posts a Result with all fields null.
 */
package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.model.UserLiteModel;
import com.welrotra.network.INetworkResponse;

import java.io.IOException;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchFamilyDataCommand extends Commandable {

  private static final String PETS_DICT_JSON_KEY = "pets_dict";
  private static final String NEIGHBORS_FAMILY_JSON_KEY = "neighbor_family_dict";
  private static final String NEIGHBORS_JSON_KEY = "neighbors";
  private static final String POSSIBLE_SPOUSES_JSON_KEY = "possible_spouses";

  @Override
  protected void execute() {
    JSONObject response = null;
    JSONObject petsData = null;
    UserLiteModel neighbor = null;
    JSONObject neighborData = null;
    JSONArray possibleSpouses = null;

    INetworkResponse<JSONObject> networkResponse =
        networkStore.makeGetRequest("/current_user/family", Collections.<String, String>emptyMap());

    try {
      if (networkResponse != null && networkResponse.getError() == null) {
        response = networkResponse.getResponse();
        petsData = response.optJSONObject(PETS_DICT_JSON_KEY);
        JSONArray neighbors = response.optJSONArray(NEIGHBORS_JSON_KEY);
        possibleSpouses = response.optJSONArray(POSSIBLE_SPOUSES_JSON_KEY);
        // Only the first entry of neighbors is used, and the neighbor family dictionary is read
        // only when such an entry exists, so both stay null otherwise.
        if (neighbors != null && neighbors.length() > 0) {
          neighbor = UserLiteModel.fromJson(neighbors.getJSONObject(0));
          neighborData = response.optJSONObject(NEIGHBORS_FAMILY_JSON_KEY);
        }

        if (petsData != null && petsData.length() > 0) {
          // The first argument is the whole response object: UserProfileCompleterData.extractPets
          // reads pets_dict out of it.
          bus.post(new Result(response, neighbor, neighborData, possibleSpouses));
          return;
        }
      }
    } catch (JSONException | IOException e) {
      String errMessage =
          "Can't parse family data: "
              + "<" + networkResponse.getResponse() + ">";
      logger.e(e, errMessage);
      // A parse failure is logged and posts a Result whose fields are all null.
      bus.post(new Result(null, null, null, null));
      return;
    }

    // Reached on a failed request or an empty or missing pets_dict, even when neighbors or
    // possible spouses were present.
    bus.post(new Result(null, null, null, null));
  }

  /**
   * Fields are passed straight through from execute, where exampleData receives
   * neighbor_family_dict.
   */
  public static class Result {

    private JSONObject petsData;
    private UserLiteModel neighbor;
    private JSONObject exampleData;
    private JSONArray possibleSpouses;

    public Result(JSONObject petsData, UserLiteModel neighbor, JSONObject exampleData, JSONArray possibleSpouses) {
      this.petsData = petsData;
      this.neighbor = neighbor;
      this.exampleData = exampleData;
      this.possibleSpouses = possibleSpouses;
    }

    public JSONObject getPetsData() {
      return petsData;
    }

    public UserLiteModel getNeighbor() {
      return neighbor;
    }

    public JSONObject getExampleData() {
      return exampleData;
    }

    public JSONArray getPossibleSpouses() {
      return possibleSpouses;
    }
  }
}
