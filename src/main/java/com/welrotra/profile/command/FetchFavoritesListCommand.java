package com.welrotra.profile.command;

import com.welrotra.model.UserLiteModel;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the list of neighbourhood favourites that the one-step completer offers, with a
 * neighbour who has picked some of them as an example.
 */
public class FetchFavoritesListCommand extends FetchTagListCommand {

  @Override
  protected void execute() {
    parseData(networkStore.makeGetRequest("/profile/neighborhood_attribute_list", Collections.<String, String>emptyMap()));
    bus.post(new Result(listData, neighbor, neighborExampleData));
  }

  public static class Result {
    private final JSONArray jsonListArray;
    private final UserLiteModel neighbor;
    private final JSONObject exampleData;

    public Result(JSONArray jsonListArray, UserLiteModel neighbor, JSONObject exampleData) {
      this.jsonListArray = jsonListArray;
      this.neighbor = neighbor;
      this.exampleData = exampleData;
    }

    /** Null when the fetch failed. */
    public JSONArray getJsonListArray() {
      return jsonListArray;
    }

    public UserLiteModel getNeighbor() {
      return neighbor;
    }

    public JSONObject getNeighborExampleData() {
      return exampleData;
    }
  }
}
