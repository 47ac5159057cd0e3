/*
 * Holds parsing shared by tag list commands: execute does nothing, and parseData fills the
 * protected fields from a tag list response.
 */
package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.exception.WelrotraException;
import com.welrotra.model.UserLiteModel;
import com.welrotra.network.INetworkResponse;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchTagListCommand extends Commandable {

  private static final String LIST_JSON_KEY = "list";
  private static final String NEIGHBORS_TAG_DICT_JSON_KEY = "neighbor_tag_dict";
  private static final String NEIGHBORS_JSON_KEY = "neighbors";

  protected JSONArray listData;
  protected UserLiteModel neighbor;
  protected JSONObject neighborExampleData;

  @Override
  protected void execute() throws WelrotraException {
  }

  protected void parseData(INetworkResponse<JSONObject> response) {
    // A null response, or one carrying an error, leaves all three fields as they were.
    if (response != null && response.getError() == null) {
      try {
        JSONObject jsonResp = response.getResponse();
        listData = jsonResp.optJSONArray(LIST_JSON_KEY);
        JSONArray neighbors = jsonResp.optJSONArray(NEIGHBORS_JSON_KEY);
        // Only the first neighbor is parsed; the neighbor and its example data stay unset when the
        // array is absent or empty. A parse failure is logged and can leave listData already set
        // while the neighbor fields are not.
        if (neighbors != null && neighbors.length() > 0) {
          neighbor = UserLiteModel.fromJson(neighbors.getJSONObject(0));
          neighborExampleData = jsonResp.optJSONObject(NEIGHBORS_TAG_DICT_JSON_KEY);
        }
      } catch (JSONException | IOException e) {
        String errMessage = "Can't parse tag list: <" + response.getResponse() + ">";
        logger.e(e, errMessage);
      }
    }
  }
}
