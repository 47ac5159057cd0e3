/*
 * Fetches the events the server lists under "duplicates" for the event details held in a Bundle,
 * then publishes them. execute builds request parameters from the Bundle given at construction and
 * from the current user's session, sends a GET to /events/validate, turns the reply's array into
 * Event objects, and posts them on the bus wrapped in a Result. It uses the inherited bus,
 * networkStore, contentStore and logger fields. Parse failures are logged rather than thrown, so a
 * Result is still posted when the reply is unusable.
 */
package com.welrotra.command;

import android.os.Bundle;

import com.welrotra.exception.WelrotraException;
import com.welrotra.model.Event;
import com.welrotra.network.ApiConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValidateEventDetailsCommand extends Commandable {

  private static final String TAG = "ValidateEventDetailsCommand";

  /**
   * Key of the JSON array in the reply. If a reply lacks it, getJSONArray throws JSONException,
   * which makeNetworkCall logs, and the list stays empty.
   */
  private static final String DUPLICATES_JSON_KEY = "duplicates";

  /**
   * Each EVENT_* constant serves both as the key read from the Bundle and as the request parameter
   * name, so callers must fill the Bundle under these exact keys.
   */
  public static final String EVENT_TITLE = "title";

  public static final String EVENT_LOCATION = "location";

  public static final String EVENT_DESCRIPTION = "description";

  /**
   * Stored in the Bundle as a boolean rather than a string. It is the only event field that is
   * always sent.
   */
  public static final String EVENT_PUBLIC_CALENDAR = "public_calendar";

  public static final String EVENT_LAT = "lat";

  public static final String EVENT_LNG = "lng";

  public static final String EVENT_START_DATE = "start_date";

  public static final String EVENT_START_HOUR = "start_hour";

  public static final String EVENT_START_MINUTE = "start_minute";

  public static final String EVENT_START_AMPM = "start_ampm";

  /**
   * The three end-time keys belong together: makeParams looks at them only when all three are
   * present in the Bundle.
   */
  public static final String EVENT_END_HOUR = "end_hour";

  public static final String EVENT_END_MINUTE = "end_minute";

  public static final String EVENT_END_AMPM = "end_ampm";

  private Bundle bundle;

  public ValidateEventDetailsCommand(Bundle bundle) {
    this.bundle = bundle;
  }

  /**
   * The posted list is never null, but it may be empty when the reply was null or could not be
   * parsed.
   */
  @Override protected void execute() throws WelrotraException {
    List<Event> eventsList = makeNetworkCall();
    bus.post(new ValidateEventDetailsCommand.Result(eventsList));
  }

  /**
   * Returns the events in array order and skips entries that Event.eventFromJSONObject turns into
   * null. A null response gives an empty list. If parsing fails partway, the events added before
   * the failing element are kept; a failure at index 2 of 4 returns at most the first two.
   */
  private List<Event> makeNetworkCall() {
    JSONObject jsonObject =
        (JSONObject) networkStore.makeGetRequest("/events" + "/validate", makeParams()).getResponse();
    List<Event> eventList = new ArrayList<>();

    if (jsonObject != null) {
      try {
        JSONArray jsonArray = jsonObject.getJSONArray(DUPLICATES_JSON_KEY);
        for (int i = 0; i < jsonArray.length(); i++) {
          JSONObject eventObject = jsonArray.getJSONObject(i);
          Event event = Event.eventFromJSONObject(eventObject);
          if (event != null) {
            eventList.add(event);
          }
        }
      } catch (JSONException | IOException e) {
        String errorMessage = "Can't parse event details validation response: <" + jsonObject + ">";
        logger.e(e, errorMessage);
      }
    }

    return eventList;
  }

  /**
   * Builds the flat string map sent with the request. Text fields go through putParam, so null or
   * empty strings are left out rather than sent blank.
   */
  private Map<String, String> makeParams() {
    final Map<String, String> params = new HashMap<>();

    putParam(params, EVENT_TITLE, bundle.getString(EVENT_TITLE));
    putParam(params, EVENT_LOCATION, bundle.getString(EVENT_LOCATION));
    putParam(params, EVENT_DESCRIPTION, bundle.getString(EVENT_DESCRIPTION));
    // getBoolean returns false for a missing key, so this parameter is always present as "true" or
    // "false".
    putParam(params, EVENT_PUBLIC_CALENDAR,
        String.valueOf(bundle.getBoolean(EVENT_PUBLIC_CALENDAR)));
    putParam(params, EVENT_LAT, bundle.getString(EVENT_LAT));
    putParam(params, EVENT_LNG, bundle.getString(EVENT_LNG));
    putParam(params, EVENT_START_DATE, bundle.getString(EVENT_START_DATE));
    putParam(params, EVENT_START_HOUR, bundle.getString(EVENT_START_HOUR));
    putParam(params, EVENT_START_MINUTE, bundle.getString(EVENT_START_MINUTE));
    putParam(params, EVENT_START_AMPM, bundle.getString(EVENT_START_AMPM));

    // Only if all end params are available insert them to params map
    if (bundle.containsKey(EVENT_END_HOUR)
        && bundle.containsKey(EVENT_END_MINUTE)
        && bundle.containsKey(EVENT_END_AMPM)) {
        // putParam still drops any of these three that is null or empty, so a partial end time can
        // be sent.
        putParam(params, EVENT_END_HOUR,  bundle.getString(EVENT_END_HOUR));
        putParam(params, EVENT_END_MINUTE,  bundle.getString(EVENT_END_MINUTE));
        putParam(params, EVENT_END_AMPM,  bundle.getString(EVENT_END_AMPM));
    }

    // The author comes from the logged-in session, not from the Bundle, so a current session must
    // exist here.
    final long authorId = contentStore.getCurrentUserSession().getId();
    params.put("author", String.valueOf(authorId));

    // getLong returns 0 for a missing key, so an absent audience id is sent as "0". Only negative
    // values are left out.
    final long audienceId = bundle.getLong("AUDIENCE_ID_BUNDLE_KEY");
    if (audienceId >= 0) {
      params.put("audience_id", String.valueOf(audienceId));
    }

    // The Bundle must carry this value, because it is compared against NEARBY below without a
    // check.
    ApiConstants.APIAudienceType audienceType =
        (ApiConstants.APIAudienceType) bundle.getSerializable("AUDIENCE_TYPE_BUNDLE_KEY");

    // Selective Nearby Hoods
    long[] audienceNearbyHoodIds = bundle
        .getLongArray("AUDIENCE_NEARBY_HOODS_BUNDLE_KEY");

    // The set drops repeated IDs, so [7, 9, 7] becomes {7, 9}. A missing array gives an empty
    // immutable set, and nothing is added to it because the loop runs only for a non-null array.
    Set<Long> nearbyHoodIds;
    if (audienceNearbyHoodIds == null) {
      nearbyHoodIds = Collections.emptySet();
    } else {
      nearbyHoodIds = new HashSet<>(audienceNearbyHoodIds.length);
    }

    if (audienceNearbyHoodIds != null) {
      for (long id : audienceNearbyHoodIds) {
        nearbyHoodIds.add(id);
      }
    }

    // Send the SELECTIVE_NEARBY audience type only if there are neighbor IDs
    if (audienceType.equals(ApiConstants.APIAudienceType.NEARBY)) {
      // For NEARBY with at least one hood ID, the type is rewritten to SELECTIVE_NEARBY and the
      // IDs go into audience_ids. With no IDs, no audience_type is sent at all.
      if (nearbyHoodIds.size() > 0) {
        params.put("audience_type",
            String.valueOf(ApiConstants.APIAudienceType.SELECTIVE_NEARBY.getId()));
        Iterator<Long> it = nearbyHoodIds.iterator();
        // Joins the IDs with no trailing comma. {7, 9} gives "7,9" or "9,7", because HashSet
        // iteration order is not fixed.
        StringBuilder sb = new StringBuilder();
        if (it.hasNext()) {
          sb.append(it.next());
        }
        while (it.hasNext()) {
          sb.append(",").append(it.next());
        }
        params.put("audience_ids", sb.toString());
      }
    } else {
      // Any type other than NEARBY is sent by its own id, and the nearby hood IDs are ignored.
      params.put("audience_type", String.valueOf(audienceType.getId()));
    }

    return params;
  }

  /**
   * Adds the pair only for a non-null, non-empty value. A key already in the map is overwritten.
   */
  private void putParam(Map<String, String> map, String key, String value) {
    if (value != null && !value.isEmpty()) {
      map.put(key, value);
    }
  }

  /**
   * Posted on the bus by execute; subscribers read the parsed events through getEventsList.
   */
  public static class Result {
    List<Event> eventsList;

    public Result(List<Event> eventsList) {
      this.eventsList = eventsList;
    }

    public List<Event> getEventsList() {
      return eventsList;
    }
  }

}
